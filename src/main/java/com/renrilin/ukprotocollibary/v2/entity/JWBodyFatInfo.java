/*
 * One body-fat measurement in which each measure has a float value, an int level and an int max
 * level; it reaches FunctionDataListener.onBodyFatDataReceived.
 */
package com.renrilin.ukprotocollibary.v2.entity;

public class JWBodyFatInfo extends JWHealthData {
    public float weight, bmi, bodyFat, muscle, bodyWater, boneMass, protein, bmr;
    public int weightLevel, bmiLevel, bodyFatLevel, muscleLevel, bodyWaterLevel, boneMassLevel, proteinLevel, bmrLevel;
    public int weightMaxLevel, bmiMaxLevel, bodyFatMaxLevel, muscleMaxLevel, bodyWaterMaxLevel, boneMassMaxLevel, proteinMaxLevel, bmrMaxLevel;
}
