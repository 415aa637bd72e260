/*
 * Describes one diet entry: record date, eat type, food id, unit, calories and remark, plus an
 * entry id and a state. It has no @SerializedName annotations, so any JSON keys follow how the
 * serializer names fields. The six-argument constructor leaves userDietId and state at 0, while
 * the eight-argument one sets both. InsertUserDietBatchRequest holds a list of this type.
 */
package com.renrilin.health.network.request;

public class UpdateUserDietRequest {

    /**
     * All numeric fields are primitive, so none can be null, and an unset id or state is 0 rather
     * than absent.
     */
    private int userDietId;
    private String recordDate;
    private int eatType;
    private int foodId;
    private String unit;
    /**
     * kcal is a double, so fractional values such as 125.5 are kept.
     */
    private double kcal;
    private String remark;
    private int state;

    public UpdateUserDietRequest() {
    }


    public UpdateUserDietRequest(String recordDate, int eatType, int foodId, String unit, double kcal, String remark) {
        this.recordDate = recordDate;
        this.eatType = eatType;
        this.foodId = foodId;
        this.unit = unit;
        this.kcal = kcal;
        this.remark = remark;
    }

    public UpdateUserDietRequest(int userDietId, String recordDate, int eatType, int foodId, String unit, double kcal, String remark, int state) {
        this.userDietId = userDietId;
        this.recordDate = recordDate;
        this.eatType = eatType;
        this.foodId = foodId;
        this.unit = unit;
        this.kcal = kcal;
        this.remark = remark;
        this.state = state;
    }

    public int getUserDietId() {
        return userDietId;
    }

    public void setUserDietId(int userDietId) {
        this.userDietId = userDietId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public int getEatType() {
        return eatType;
    }

    public void setEatType(int eatType) {
        this.eatType = eatType;
    }

    public int getFoodId() {
        return foodId;
    }

    public void setFoodId(int foodId) {
        this.foodId = foodId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getKcal() {
        return kcal;
    }

    public void setKcal(double kcal) {
        this.kcal = kcal;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
