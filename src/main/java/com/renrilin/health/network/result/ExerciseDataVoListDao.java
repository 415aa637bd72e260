/*
 * Read-only Gson model of one exercise entry that does not extend the common envelope. It has no
 * setters and no constructor arguments, so it is filled only by deserialization.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class ExerciseDataVoListDao {
    /**
     * caloriesBurned is boxed and may be null, while minutesUnit is a primitive int that reads 0
     * when its key is absent.
     */
    @SerializedName("caloriesBurned")
    private Double caloriesBurned;
    @SerializedName("countUnit")
    private String countUnit;
    @SerializedName("exerciseName")
    private String exerciseName;
    @SerializedName("iconUrl")
    private String iconUrl;
    @SerializedName("minutesUnit")
    private int minutesUnit;

    public Double getCaloriesBurned() {
        return caloriesBurned;
    }

    public String getCountUnit() {
        return countUnit;
    }

    public String getExerciseName() {
        return exerciseName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMinutesUnit() {
        return minutesUnit;
    }
}
