/*
 * Mutable Gson payload of profile fields, each with a getter and setter, and only the default
 * constructor, so a caller sets just the fields it edits. Reference fields left unset stay null,
 * but sex and height are primitive ints and start at 0.
 */
package com.renrilin.health.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * Profile fields the user edits.
 */
public class UserInfoRequestBody {
    @SerializedName("avatarUrl")
    private String avatarUrl;
    @SerializedName("nickName")
    private String nickName;
    /**
     * A primitive int: a sex field that was never set holds 0, not null.
     */
    @SerializedName("sex")
    private int sex;
    /**
     * The birthday is an already formatted string; the class does not parse or validate it.
     */
    @SerializedName("birthday")
    private String birthday;
    /**
     * weight is a boxed Double and height an int. Weight can therefore be null or fractional,
     * while height is always a whole number that starts at 0.
     */
    @SerializedName("weight")
    private Double weight;
    @SerializedName("height")
    private int height;
    /**
     * province, city and region are independent strings; nothing here checks that they belong
     * together.
     */
    @SerializedName("province")
    private String province;
    @SerializedName("city")
    private String city;
    @SerializedName("region")
    private String region;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
