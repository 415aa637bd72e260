/*
 * Holds a single read-only integer color value.
 */
package com.renrilin.health.bean

class TestBean(color: Int) {
    val color = color
}
