/*
 * Enumerates weather conditions keyed by numeric codes. valueOfCode turns a code into a constant,
 * getDescription turns a constant into a Chinese label, and getVpType turns it into a random
 * integer. The getVpType ranges are adjacent and together cover 0 to 155; each weather group draws
 * uniformly from its own range, and constants without their own case share the top range with
 * CLOUDY. Codes missing from the list resolve to UNKNOWN.
 */
package com.renrilin.health.bean;

import java.util.Random;

public enum HFWeatherType {
    SUNNY(100),
    CLOUDY(101),
    FEW_CLOUDY(102),//少云
    PARTLY_CLOUDY(103),//晴间多云
    OVERCAST(104),//阴
    /**
     * Codes 150 to 153 are the night forms of 100 to 103. getDescription gives them the same text
     * as the day forms, except NIGHT_PARTLY_CLOUDY, which reads 晴转多云 instead of 晴间多云.
     */
    NIGHT_SUNNY(150),
    NIGHT_CLOUDY(151),
    NIGHT_FEW_CLOUDY(152),
    NIGHT_PARTLY_CLOUDY(153),
    SHOWERS(300),//阵雨
    HEAVY_SHOWERS(301),//强阵雨
    THUNDER_SHOWERS(302),//雷阵雨
    HEAVY_THUNDER_SHOWERS(303),//强雷阵雨
    THUNDER_SHOWERS_WITH_HAIL(304),//雷阵雨伴有冰雹
    LIGHT_RAIN(305),//小雨
    MODERATE_RAIN(306),//中雨
    HEAVY_RAIN(307),//大雨
    EXTREME_RAIN(308),//极端降雨
    DRIZZLE(309),//毛毛雨/细雨
    RAINSTORM(310),//暴雨
    HEAVY_RAINSTORM(311),//大暴雨
    SEVERAL_RAINSTORM(312),//特大暴雨
    FREEZING_RAIN(313),//冻雨
    LIGHT_TO_MODERATE_RAIN(314),//小到中雨
    MODERATE_TO_HEAVY_RAIN(315),//中到大雨
    HEAVY_TO_RAINSTORM(316),//大到暴雨
    RAINSTORM_TO_HEAVY_RAINSTORM(317),//暴雨到大暴雨
    HEAVY_RAINSTORM_TO_SEVERAL_RAINSTORM(318),//大暴雨到特大暴雨
    /**
     * Night forms of 300 and 301, described and grouped in getVpType exactly like SHOWERS and
     * HEAVY_SHOWERS.
     */
    NIGHT_SHOWERS(350),
    NIGHT_HEAVY_SHOWERS(351),
    RAIN(399), //雨
    LIGHT_SNOW(400),//小雪
    MODERATE_SNOW(401),//中雪
    HEAVY_SNOW(402),//大雪
    BLIZZARD(403),//暴雪
    RAIN_WITH_SNOW(404),//雨夹雪
    PRECIPITATION_WITH_SNOW(405),//雨雪天气
    SHOWERS_WITH_SNOW(406),//阵雨夹雪
    FLURRIES(407),//阵雪
    LIGHT_TO_MODERATE_SNOW(408),//小到中雪
    MODERATE_TO_HEAVY_SNOW(409),//中到大雪
    HEAVY_TO_BLIZZARD(410),//大到暴雪
    /**
     * Night forms of 406 and 407, with the same descriptions and getVpType range as
     * SHOWERS_WITH_SNOW and FLURRIES.
     */
    NIGHT_SHOWERS_WITH_SNOW(456),
    NIGHT_FLURRIES(457),
    SNOW(499),
    /**
     * The 5xx codes skip 505 and 506, so valueOfCode(505) returns UNKNOWN.
     */
    FOG(500),//薄雾
    MIST(501),//雾
    HAZE(502),//霾
    DUST_RISING(503),//扬沙
    FLOATING_DUST(504),//浮尘
    SANDSTORM(507),//沙尘暴
    STRONG_SANDSTORM(508),//强沙尘暴
    DENSE_FOG(509),//浓雾
    STRONG_DENSE_FOG(510),//强浓雾
    MODERATE_HAZE(511),//中度霾
    SEVERE_HAZE(512),//重度霾
    EXTREME_HAZE(513),//严重霾
    HEAVY_FOG(514),//大雾
    EXTREME_DENSE_FOG(515),//特强浓雾
    /**
     * HOT and COLD have their own labels but, like every 5xx constant, fall to the 101 to 155
     * range in getVpType.
     */
    HOT(900),
    COLD(901),
    /**
     * valueOfCode returns this both for code 999 and for any code not listed.
     */
    UNKNOWN(999);

    /**
     * Set once by the constructor. valueOfCode compares against it, and because all codes here
     * differ, each code maps to exactly one constant.
     */
    private int code;

    HFWeatherType(int code) {
        this.code = code;
    }

    public int getCode() {
        // valueOfCode(t.getCode()) returns t for every constant, because the codes are unique.
        return code;
    }

    /**
     * @return 天气类型的中文描述
     */
    public String getDescription() {
        String description;
        switch (this) {
            case SUNNY:
                description = "晴";
                break;
            case CLOUDY:
                description = "多云";
                break;
            case FEW_CLOUDY:
                description = "少云";
                break;
            case PARTLY_CLOUDY:
                description = "晴间多云";
                break;
            case OVERCAST:
                description = "阴";
                break;
            case NIGHT_SUNNY:
                description = "晴";
                break;
            case NIGHT_CLOUDY:
                description = "多云";
                break;
            case NIGHT_FEW_CLOUDY:
                description = "少云";
                break;
            case NIGHT_PARTLY_CLOUDY:
                description = "晴转多云";
                break;
            case SHOWERS:
                description = "阵雨";
                break;
            case HEAVY_SHOWERS:
                description = "强阵雨";
                break;
            case THUNDER_SHOWERS:
                description = "雷阵雨";
                break;
            case HEAVY_THUNDER_SHOWERS:
                description = "强雷阵雨";
                break;
            case THUNDER_SHOWERS_WITH_HAIL:
                description = "雷阵雨伴有冰雹";
                break;
            case LIGHT_RAIN:
                description = "小雨";
                break;
            case MODERATE_RAIN:
                description = "中雨";
                break;
            case HEAVY_RAIN:
                description = "大雨";
                break;
            case EXTREME_RAIN:
                description = "极端降雨";
                break;
            case DRIZZLE:
                description = "毛毛雨/细雨";
                break;
            case RAINSTORM:
                description = "暴雨";
                break;
            case HEAVY_RAINSTORM:
                description = "大暴雨";
                break;
            case SEVERAL_RAINSTORM:
                description = "特大暴雨";
                break;
            case FREEZING_RAIN:
                description = "冻雨";
                break;
            case LIGHT_TO_MODERATE_RAIN:
                description = "小到中雨";
                break;
            case MODERATE_TO_HEAVY_RAIN:
                description = "中到大雨";
                break;
            case HEAVY_TO_RAINSTORM:
                description = "大到暴雨";
                break;
            case RAINSTORM_TO_HEAVY_RAINSTORM:
                description = "暴雨到大暴雨";
                break;
            case HEAVY_RAINSTORM_TO_SEVERAL_RAINSTORM:
                description = "大暴雨到特大暴雨";
                break;
            case NIGHT_SHOWERS:
                description = "阵雨";
                break;
            case NIGHT_HEAVY_SHOWERS:
                description = "强阵雨";
                break;
            case RAIN:
                description = "雨";
                break;
            case LIGHT_SNOW:
                description = "小雪";
                break;
            case MODERATE_SNOW:
                description = "中雪";
                break;
            case HEAVY_SNOW:
                description = "大雪";
                break;
            case BLIZZARD:
                description = "暴雪";
                break;
            case RAIN_WITH_SNOW:
                description = "雨夹雪";
                break;
            case PRECIPITATION_WITH_SNOW:
                description = "雨雪天气";
                break;
            case SHOWERS_WITH_SNOW:
                description = "阵雨夹雪";
                break;
            case FLURRIES:
                description = "阵雪";
                break;
            case LIGHT_TO_MODERATE_SNOW:
                description = "小到中雪";
                break;
            case MODERATE_TO_HEAVY_SNOW:
                description = "中到大雪";
                break;
            case HEAVY_TO_BLIZZARD:
                description = "大到暴雪";
                break;
            case NIGHT_SHOWERS_WITH_SNOW:
                description = "阵雨夹雪";
                break;
            case NIGHT_FLURRIES:
                description = "阵雪";
                break;
            case SNOW:
                description = "雪";
                break;
            case FOG:
                description = "薄雾";
                break;
            case MIST:
                description = "雾";
                break;
            case HAZE:
                description = "霾";
                break;
            case DUST_RISING:
                description = "扬沙";
                break;
            case FLOATING_DUST:
                description = "浮尘";
                break;
            case SANDSTORM:
                description = "沙尘暴";
                break;
            case STRONG_SANDSTORM:
                description = "强沙尘暴";
                break;
            case DENSE_FOG:
                description = "浓雾";
                break;
            case STRONG_DENSE_FOG:
                description = "强浓雾";
                break;
            case MODERATE_HAZE:
                description = "中度霾";
                break;
            case SEVERE_HAZE:
                description = "重度霾";
                break;
            case EXTREME_HAZE:
                description = "严重霾";
                break;
            case HEAVY_FOG:
                description = "大雾";
                break;
            case EXTREME_DENSE_FOG:
                description = "特强浓雾";
                break;
            case HOT:
                description = "热";
                break;
            case COLD:
                description = "冷";
                break;
            // UNKNOWN shares the default branch, so it reads 未知 like any constant that lacks a
            // case.
            case UNKNOWN:
            default:
                description = "未知";
                break;
        }
        return description;
    }

    public int getVpType() {
        // A new Random is created on each call, so repeated calls on the same constant usually
        // return different values within its range.
        Random random = new Random();
        switch (this) {
            case SUNNY://晴
            case NIGHT_SUNNY://晴
                // nextInt(n) yields 0 to n-1, so each range runs from base to base+n-1; here
                // nextInt(5) gives 0 to 4.
                return random.nextInt(5);//0-4
            case CLOUDY://多云
                // CLOUDY uses the same 101 to 155 range as the default branch, which is 55
                // possible values.
                return 101 + random.nextInt(55);//101-155
            case FEW_CLOUDY://少云
            case NIGHT_FEW_CLOUDY://少云
            case OVERCAST://阴
                // OVERCAST shares the 13 to 16 range with the few-cloud codes.
                return 13 + random.nextInt(4);//13-16
            case PARTLY_CLOUDY://晴间多云
            case NIGHT_PARTLY_CLOUDY://晴转多云
                return 5 + random.nextInt(8);//5-12
            case SHOWERS://阵雨
            case HEAVY_SHOWERS://强阵雨
            case NIGHT_SHOWERS://阵雨
            case NIGHT_HEAVY_SHOWERS://强阵雨
                return 17 + random.nextInt(4);//17-20
            case THUNDER_SHOWERS://雷阵雨
            case HEAVY_THUNDER_SHOWERS://强雷阵雨
                return 21 + random.nextInt(4);//21-24
            case THUNDER_SHOWERS_WITH_HAIL://雷阵雨伴有冰雹
                // Only the hail case uses this range of eight values, from 25 + 0 through 25 + 7 =
                // 32.
                return 25 + random.nextInt(8);//25-32
            case LIGHT_RAIN://小雨
            case DRIZZLE://毛毛雨
            case LIGHT_TO_MODERATE_RAIN://小到中雨
            case RAIN://雨
                return 33 + random.nextInt(8);//33-40
            case MODERATE_RAIN://中雨
            case MODERATE_TO_HEAVY_RAIN://中到大雨
                return 41 + random.nextInt(8);//41-48
            case HEAVY_RAIN://大雨
            case FREEZING_RAIN://冻雨
                // FREEZING_RAIN is grouped with HEAVY_RAIN here, although its label is 冻雨.
                return 49 + random.nextInt(8);//49-56
            case EXTREME_RAIN://极端降雨
            case RAINSTORM://暴雨
            case HEAVY_RAINSTORM://大暴雨
            case SEVERAL_RAINSTORM://特大暴雨
            case HEAVY_TO_RAINSTORM://大到暴雨
            case RAINSTORM_TO_HEAVY_RAINSTORM://暴雨到大暴雨
            case HEAVY_RAINSTORM_TO_SEVERAL_RAINSTORM://大暴雨到特大暴雨
                // Seven storm-level rain codes share the widest rain range: 57 + nextInt(16) gives
                // 57 to 72.
                return 57 + random.nextInt(16);//57-72
            case LIGHT_SNOW://小雪
            case LIGHT_TO_MODERATE_SNOW://小到中雪
            case SNOW://雪
                // 73 + nextInt(12) gives 73 to 84, ending just below the 85 where the next group
                // starts.
                return 73 + random.nextInt(12);//73-84
            case MODERATE_SNOW://中雪
            case HEAVY_SNOW://大雪
            case BLIZZARD://暴雪
            case RAIN_WITH_SNOW://雨夹雪
            case PRECIPITATION_WITH_SNOW://雨雪天气
            case SHOWERS_WITH_SNOW://阵雨夹雪
            case FLURRIES://阵雪
            case MODERATE_TO_HEAVY_SNOW://中到大雪
            case HEAVY_TO_BLIZZARD://大到暴雪
            case NIGHT_SHOWERS_WITH_SNOW://阵雨夹雪
            case NIGHT_FLURRIES://阵雪
                return 85 + random.nextInt(16);//85-100
            // These three are listed explicitly but give the same result as any unlisted constant,
            // such as FOG, HAZE, SANDSTORM or HOT.
            case UNKNOWN://未知
            case COLD://冷
            case MIST://雾
            default:
                // Returns 101 to 155, the same range as CLOUDY.
                return 101 + random.nextInt(55);
        }
    }

    public static HFWeatherType valueOfCode(int code) {
        // Linear scan over all 62 constants in declaration order; the first equal code wins.
        for (HFWeatherType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        // For example, valueOfCode(200) or valueOfCode(-1) returns UNKNOWN, never null.
        return UNKNOWN;
    }
}
