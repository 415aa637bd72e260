/*
 * Pairs each weekday with a Chinese character and an English key used for lookup.
 */
package com.renrilin.health.model

enum class DayOfWeek(val chineseName: String, val englishName: String) {
    MONDAY("一", "MONDAY"),
    TUESDAY("二", "TUESDAY"),
    WEDNESDAY("三", "WEDNESDAY"),
    THURSDAY("四", "THURSDAY"),
    FRIDAY("五", "FRIDAY"),
    SATURDAY("六", "SATURDAY"),
    SUNDAY("日", "SUNDAY")
}

/**
 * Exact, case-sensitive match on englishName; an unknown key gives null.
 */
fun getChineseName(abbreviation: String): String? {
    return DayOfWeek.values().find { it.englishName == abbreviation }?.chineseName
}
