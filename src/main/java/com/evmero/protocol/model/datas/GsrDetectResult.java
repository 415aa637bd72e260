/*
 * Holds four integer readings and a DepressionRisk value from one detection result, created empty
 * and filled through setters before being read or printed.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.DepressionRisk;

public class GsrDetectResult {
    /**
     * Raw int with no range enforced by the setter.
     */
    private int emotionLevel;
    private int skinMoisture;
    private int snsActivation;
    private int cortisolValue;
    /**
     * The only non-primitive field; null until setDepressionRisk is called, and printed as null in
     * that case.
     */
    private DepressionRisk depressionRisk;

    /**
     * All four ints start at 0, which this class cannot tell apart from a real zero reading.
     */
    public GsrDetectResult() {
    }

    public int getEmotionLevel() {
        return emotionLevel;
    }

    public void setEmotionLevel(int emotionLevel) {
        this.emotionLevel = emotionLevel;
    }

    public int getSkinMoisture() {
        return skinMoisture;
    }

    public void setSkinMoisture(int skinMoisture) {
        this.skinMoisture = skinMoisture;
    }

    public int getSnsActivation() {
        return snsActivation;
    }

    public void setSnsActivation(int snsActivation) {
        this.snsActivation = snsActivation;
    }

    public int getCortisolValue() {
        return cortisolValue;
    }

    public void setCortisolValue(int cortisolValue) {
        this.cortisolValue = cortisolValue;
    }

    public DepressionRisk getDepressionRisk() {
        return depressionRisk;
    }

    public void setDepressionRisk(DepressionRisk depressionRisk) {
        this.depressionRisk = depressionRisk;
    }

    @Override
    public String toString() {
        return "GsrDetectResult{" + "emotionLevel=" + emotionLevel + ", " + "skinMoisture=" + skinMoisture + ", " + "snsActivation=" + snsActivation + ", " + "cortisolValue=" + cortisolValue + ", " + "depressionRisk=" + depressionRisk + "}";
    }
}
