/*
 * A fixed list of findings; each constant's ordinal follows this order, from NORMAL at 0 to
 * UNKNOWN at 8.
 */
package com.evmero.protocol.multi_lead.enums;

/**
 * Findings a multi-lead ECG analysis can report.
 */
public enum EDisease {
    NORMAL, SINUS_TACHYCARDIA, SINUS_BRADYCARDIA, SINUS_ARRHYTHMIA, ATRIAL_FIBRILLATION, ATRIAL_PREMATURE_BEAT,
    VENTRICULAR_PREMATURE_BEAT, ST_ABNORMALITY, UNKNOWN
}
