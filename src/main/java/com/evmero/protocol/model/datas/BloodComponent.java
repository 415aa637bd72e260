/*
 * Public mutable fields and a no-argument constructor let the values be filled one at a time;
 * every value except uricAcid also has a getter, so uricAcid is read from the field directly.
 */
package com.evmero.protocol.model.datas;

/**
 * Blood lipids and uric acid: uric acid in umol/L, the others in mmol/L.
 */
public class BloodComponent {
    public float uricAcid;
    public float tCHO;
    public float tAG;
    public float hDL;
    public float lDL;

    /**
     * Leaves all five values at 0.0f, which cannot be told apart from a measured zero.
     */
    public BloodComponent() {
    }

    /**
     * uricAcid comes first, then the four lipid values in field order.
     */
    public BloodComponent(float uricAcid, float tCHO, float tAG, float hDL, float lDL) {
        this.uricAcid = uricAcid;
        this.tCHO = tCHO;
        this.tAG = tAG;
        this.hDL = hDL;
        this.lDL = lDL;
    }

    public float getTCHO() {
        return tCHO;
    }

    public float getTAG() {
        return tAG;
    }

    public float getHDL() {
        return hDL;
    }

    public float getLDL() {
        return lDL;
    }

    @Override
    public String toString() {
        return "BloodComponent{uricAcid=" + uricAcid + ", tCHO=" + tCHO + ", tAG=" + tAG + ", hDL=" + hDL + ", lDL=" + lDL + "}";
    }
}
