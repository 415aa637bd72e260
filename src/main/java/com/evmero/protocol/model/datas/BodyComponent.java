/*
 * A mutable bean of fourteen integer measures set by the constructor, plus id, idType, timeBean
 * and duration, which only their setters fill. Until those setters run, the three ints stay at 0
 * and timeBean stays null, so toString then prints timeBean=null.
 */
package com.evmero.protocol.model.datas;

/**
 * One body-composition record (0x93 0x06), values as the watch sends them.
 */
public class BodyComponent {
    /**
     * Each measure is stored exactly as passed; no scaling or unit conversion happens in this
     * class.
     */
    private int moisture;
    private int fat;
    private int bone;
    private int muscle;
    private int protein;
    private int skeletal;
    private int bmi;
    private int visfat;
    private int bmr;
    private int obesity;
    private int pulse;
    private int metabolic;
    private int mineral;
    private int vassage;
    /**
     * Not set by the constructor; it stays 0 until setId runs, so a 0 here cannot tell an unset id
     * from a real id of 0.
     */
    private int id;
    /**
     * Like id, it stays 0 until setIdType runs.
     */
    private int idType;
    /**
     * Null until setTimeBean runs, so any caller of getTimeBean must handle null.
     */
    private TimeData timeBean;
    /**
     * Stays 0 until setDuration runs.
     */
    private int duration;

    /**
     * Fourteen int arguments in field order, and any two swapped still compile, so keep the order
     * moisture, fat, bone, muscle, protein, skeletal, bmi, visfat, bmr, obesity, pulse, metabolic,
     * mineral, vassage when calling.
     */
    public BodyComponent(int moisture, int fat, int bone, int muscle, int protein, int skeletal, int bmi, int visfat, int bmr, int obesity, int pulse, int metabolic, int mineral, int vassage) {
        this.moisture = moisture;
        this.fat = fat;
        this.bone = bone;
        this.muscle = muscle;
        this.protein = protein;
        this.skeletal = skeletal;
        this.bmi = bmi;
        this.visfat = visfat;
        this.bmr = bmr;
        this.obesity = obesity;
        this.pulse = pulse;
        this.metabolic = metabolic;
        this.mineral = mineral;
        this.vassage = vassage;
    }

    public int getMoisture() {
        return moisture;
    }

    public void setMoisture(int moisture) {
        this.moisture = moisture;
    }

    public int getFat() {
        return fat;
    }

    public void setFat(int fat) {
        this.fat = fat;
    }

    public int getBone() {
        return bone;
    }

    public void setBone(int bone) {
        this.bone = bone;
    }

    public int getMuscle() {
        return muscle;
    }

    public void setMuscle(int muscle) {
        this.muscle = muscle;
    }

    public int getProtein() {
        return protein;
    }

    public void setProtein(int protein) {
        this.protein = protein;
    }

    public int getSkeletal() {
        return skeletal;
    }

    public void setSkeletal(int skeletal) {
        this.skeletal = skeletal;
    }

    public int getBmi() {
        return bmi;
    }

    public void setBmi(int bmi) {
        this.bmi = bmi;
    }

    public int getVisfat() {
        return visfat;
    }

    public void setVisfat(int visfat) {
        this.visfat = visfat;
    }

    public int getBmr() {
        return bmr;
    }

    public void setBmr(int bmr) {
        this.bmr = bmr;
    }

    public int getObesity() {
        return obesity;
    }

    public void setObesity(int obesity) {
        this.obesity = obesity;
    }

    public int getPulse() {
        return pulse;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
    }

    public int getMetabolic() {
        return metabolic;
    }

    public void setMetabolic(int metabolic) {
        this.metabolic = metabolic;
    }

    public int getMineral() {
        return mineral;
    }

    public void setMineral(int mineral) {
        this.mineral = mineral;
    }

    public int getVassage() {
        return vassage;
    }

    public void setVassage(int vassage) {
        this.vassage = vassage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdType() {
        return idType;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public TimeData getTimeBean() {
        return timeBean;
    }

    public void setTimeBean(TimeData timeBean) {
        this.timeBean = timeBean;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        // Prints all eighteen fields in declaration order; timeBean goes through string
        // conversion, so it prints as null when unset.
        return "BodyComponent{" + "moisture=" + moisture + ", " + "fat=" + fat + ", " + "bone=" + bone + ", " + "muscle=" + muscle + ", " + "protein=" + protein + ", " + "skeletal=" + skeletal + ", " + "bmi=" + bmi + ", " + "visfat=" + visfat + ", " + "bmr=" + bmr + ", " + "obesity=" + obesity + ", " + "pulse=" + pulse + ", " + "metabolic=" + metabolic + ", " + "mineral=" + mineral + ", " + "vassage=" + vassage + ", " + "id=" + id + ", " + "idType=" + idType + ", " + "timeBean=" + timeBean + ", " + "duration=" + duration + "}";
    }
}
