/*
 * Health card data filled from JSON straight into public fields, with no accessors.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

/**
 * healthLevelResult reads the key healthLevelDesc1 and healthLevelDesc reads healthLevelDesc2, so
 * a field's name is not its key.
 */
public class BaseCardData {
    /**
     * 健康等级
     */
    @SerializedName("healthLevel")
    public int healthLevel;

    /**
     * 卡片结果
     */
    @SerializedName("healthLevelDesc1")
    public String healthLevelResult;

    /**
     * 卡片描述
     */
    @SerializedName("healthLevelDesc2")
    public String healthLevelDesc;
    /**
     * 颜色
     */
    @SerializedName("color")
    public String color;
}
