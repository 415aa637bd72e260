/*
 * A plain holder of a sample rate and the lead arrays; the setter keeps the given array itself and
 * the getter returns that same reference, with no copy either way.
 */
package com.evmero.protocol.multi_lead.data;

/**
 * Waveforms of a multi-lead ECG: one sample array per lead, all at the same frequency (Hz).
 */
public class EcgWaveformsInfo {
    private int frequency;
    private int[][] leads;

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int[][] getLeads() {
        return leads;
    }

    public void setLeads(int[][] leads) {
        this.leads = leads;
    }
}
