/*
 * The time spans sleep statistics can cover; value is sent as the rangeBiz request parameter.
 */
package com.renrilin.health.ui.sleep

enum class SleepRange(val value:String) {
    DAY("Day"),
    WEEK("Week"),
    MONTH("Month"),
    YEAR("Year")
}
