/*
 * Holds the reply describing a user's calorie intake: planned calories per meal and for the day,
 * calories eaten per meal and for extra meals, calories from steps, and a set of food-group
 * strings. Gson fills one DataDTO from the data object, and the getters hand the values out
 * unchanged. No total or remainder is worked out here, so a caller wanting eaten versus planned
 * must combine the fields itself. For example, breakfastEatenKcal 300 against breakfastKcal 500
 * leaves 200.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class GetUserEatenKcalResult extends BaseCommonResult{


    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * All the calorie fields are primitive ints, so a key the server leaves out reads as 0 rather
     * than null. A caller cannot tell a missing value from a real zero.
     */
    public static class DataDTO {

        @SerializedName("breakfastKcal")
        private int breakfastKcal;
        @SerializedName("lunchKcal")
        private int lunchKcal;
        @SerializedName("supperKcal")
        private int supperKcal;
        /**
         * Holds the value the server sent, not a sum of the three meal fields. Nothing here keeps
         * it equal to breakfastKcal plus lunchKcal plus supperKcal.
         */
        @SerializedName("dayKcal")
        private int dayKcal;
        @SerializedName("breakfastEatenKcal")
        private int breakfastEatenKcal;
        @SerializedName("lunchEatenKcal")
        private int lunchEatenKcal;
        @SerializedName("supperEatenKcal")
        private int supperEatenKcal;
        /**
         * Unlike breakfast, lunch and supper, this eaten value has no planned counterpart among
         * the fields.
         */
        @SerializedName("addMealEatenKcal")
        private int addMealEatenKcal;
        @SerializedName("stepCalory")
        private int stepCalory;
        /**
         * The food-group fields are Strings taken as they arrive, with no parsing. They are null
         * when absent, so callers must check them before display or conversion.
         */
        @SerializedName("stapleFood")
        private String stapleFood;
        @SerializedName("fishMeatEgg")
        private String fishMeatEgg;
        @SerializedName("vegetable")
        private String vegetable;
        @SerializedName("fruit")
        private String fruit;
        @SerializedName("beanProduct")
        private String beanProduct;
        @SerializedName("milchigs")
        private String milchigs;
        @SerializedName("nut")
        private String nut;

        public int getBreakfastKcal() {
            return breakfastKcal;
        }

        public void setBreakfastKcal(int breakfastKcal) {
            this.breakfastKcal = breakfastKcal;
        }

        public int getLunchKcal() {
            return lunchKcal;
        }

        public void setLunchKcal(int lunchKcal) {
            this.lunchKcal = lunchKcal;
        }

        public int getSupperKcal() {
            return supperKcal;
        }

        public void setSupperKcal(int supperKcal) {
            this.supperKcal = supperKcal;
        }

        public int getDayKcal() {
            return dayKcal;
        }

        public void setDayKcal(int dayKcal) {
            this.dayKcal = dayKcal;
        }

        public int getBreakfastEatenKcal() {
            return breakfastEatenKcal;
        }

        public void setBreakfastEatenKcal(int breakfastEatenKcal) {
            this.breakfastEatenKcal = breakfastEatenKcal;
        }

        public int getLunchEatenKcal() {
            return lunchEatenKcal;
        }

        public void setLunchEatenKcal(int lunchEatenKcal) {
            this.lunchEatenKcal = lunchEatenKcal;
        }

        public int getSupperEatenKcal() {
            return supperEatenKcal;
        }

        public void setSupperEatenKcal(int supperEatenKcal) {
            this.supperEatenKcal = supperEatenKcal;
        }

        public int getAddMealEatenKcal() {
            return addMealEatenKcal;
        }

        public void setAddMealEatenKcal(int addMealEatenKcal) {
            this.addMealEatenKcal = addMealEatenKcal;
        }

        public int getStepCalory() {
            return stepCalory;
        }

        public void setStepCalory(int stepCalory) {
            this.stepCalory = stepCalory;
        }

        public String getStapleFood() {
            return stapleFood;
        }

        public void setStapleFood(String stapleFood) {
            this.stapleFood = stapleFood;
        }

        public String getFishMeatEgg() {
            return fishMeatEgg;
        }

        public void setFishMeatEgg(String fishMeatEgg) {
            this.fishMeatEgg = fishMeatEgg;
        }

        public String getVegetable() {
            return vegetable;
        }

        public void setVegetable(String vegetable) {
            this.vegetable = vegetable;
        }

        public String getFruit() {
            return fruit;
        }

        public void setFruit(String fruit) {
            this.fruit = fruit;
        }

        public String getBeanProduct() {
            return beanProduct;
        }

        public void setBeanProduct(String beanProduct) {
            this.beanProduct = beanProduct;
        }

        public String getMilchigs() {
            return milchigs;
        }

        public void setMilchigs(String milchigs) {
            this.milchigs = milchigs;
        }

        public String getNut() {
            return nut;
        }

        public void setNut(String nut) {
            this.nut = nut;
        }
    }
}
