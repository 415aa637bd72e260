/*
 * Names five assessment stages: steps one to four, then a result.
 */
package com.renrilin.health.common;

public enum FragmentAssessmentType {
    FRAGMENT_ASSESSMENT_STEP1, FRAGMENT_ASSESSMENT_STEP2, FRAGMENT_ASSESSMENT_STEP3, FRAGMENT_ASSESSMENT_STEP4, FRAGMENT_ASSESSMENT_RESULT
}
