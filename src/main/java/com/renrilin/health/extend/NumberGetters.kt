package com.renrilin.health.extend

/*
 * The conversions of NumberExtends.kt (s, i, d, f, b, s2, getChineseName) in the getter form
 * getX(value) / value.getX() that Kotlin code here calls them by.
 */

fun getS(value: Int) = value.s

fun getS(value: Long) = value.s

@JvmName("getSOfInt")
fun Int.getS() = s

@JvmName("getSOfLong")
fun Long.getS() = s

fun getS2(value: Int) = value.s2

fun getI(value: Long) = value.i

fun getI(value: Float) = value.i

fun getI(value: Byte) = value.i

@JvmName("getIOfString")
fun String.getI() = i

@JvmName("getIOfFloat")
fun Float.getI() = i

fun getD(value: Float) = value.d

@JvmName("getDOfFloat")
fun Float.getD() = d

fun getF(value: Int) = value.f

fun getB(value: Int) = value.b

fun getChineseName(value: Int) = value.getChineseName()
