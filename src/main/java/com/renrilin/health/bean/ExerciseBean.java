/*
 * Holds one boolean flag, false after the no-arg constructor; it is set by the other constructor
 * or by setHome.
 */
package com.renrilin.health.bean;

public class ExerciseBean {


    private boolean isFragmentExerciseStatistics;

    public ExerciseBean() {

    }

    public ExerciseBean(boolean isFragmentExerciseStatistics) {
        this.isFragmentExerciseStatistics = isFragmentExerciseStatistics;
    }

    public boolean isFragmentExerciseStatistics() {
        return isFragmentExerciseStatistics;
    }

    /**
     * Writes the same flag that isFragmentExerciseStatistics returns.
     */
    public void setHome(boolean fragmentExerciseStatistics) {
        isFragmentExerciseStatistics = fragmentExerciseStatistics;
    }
}
