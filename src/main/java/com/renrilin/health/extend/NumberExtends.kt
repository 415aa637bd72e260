/*
 * Extension properties for converting between strings, numeric types and BigDecimal. The string
 * parsers fall back to zero on text that does not parse, while conversions between numeric types
 * follow Kotlin's own conversion rules.
 */
package com.renrilin.health.extend

import java.math.BigDecimal

/**
 * 转换成数字
 */
val String.i get() = toIntOrNull() ?: 0

val String.f get() = toFloatOrNull() ?: 0f

val String.d get() = toDoubleOrNull() ?: 0.toDouble()

val String.l get() = toLongOrNull() ?: 0L

val String.bd get() = toBigDecimalOrNull() ?: BigDecimal.ZERO

/**
 * Unlike the String parsers above, this throws NumberFormatException for text that is not a number
 * or lies outside -128..127, such as "200".
 */
val String.b get() = toByte()

val Int.s get() = toString()

/**
 * Pads to at least two digits: 5 becomes "05", while 123 stays "123".
 */
val Int.s2 get() = String.format("%02d", this)

val Int.bd get() = toBigDecimal()

val Float.s get() = this.toString()

val Float.db get() = BigDecimal(this.toString())

/**
 * Rounds to the given number of places using the default locale; for example, 3.14159f with 2
 * gives "3.14".
 */
fun Float.toDecimalPlaceString(places: Int): String {
    if (places < 0) {
        throw IllegalArgumentException("Decimal places must be non-negative")
    }
    // 使用格式化输出，确保小数位数固定
    return String.format("%.${places}f", this)
}

val Double.s get() = this.toString()

val Double.db get() = BigDecimal(this.toString())

val Long.s get() = this.toString()

val Long.bd get() = toBigDecimal()

fun Int.getChineseName(): String {
    val chineseNumber = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十")
    // Only 0 to 10 map to a Chinese numeral; 11 or -1 come back as plain digits.
    return if (this in 0..10) {
        chineseNumber[this]
    } else {
        this.toString()
    }
}

/**
 * Keeps only the low eight bits, so 300 becomes 44.
 */
val Int.b get() = this.toByte()

val Float.d get() = this.toDouble()

val Int.d get() = toDouble()

val Long.d get() = toDouble()

val Double.f get() = toFloat()

val Int.f get() = toFloat()

val Long.f get() = toFloat()

val Byte.i get() = toInt()

val Double.i get() = toInt()

val Float.i get() = toInt()

val Long.i get() = toInt()

val Double.l get() = toLong()

val Float.l get() = toLong()

val Int.l get() = toLong()
