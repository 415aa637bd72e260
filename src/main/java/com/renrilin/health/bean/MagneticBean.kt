/*
 * Holds a scheduled entry's start time, date, duration and state, and turns them into display
 * text. getParseState keeps state 1, otherwise judging the entry by its date and time against the
 * clock, and getStateStr maps that result to a localized string.
 */
package com.renrilin.health.bean

import android.content.Context

import com.renrilin.health.R
import com.renrilin.health.util.DateUtil

import java.text.ParseException

data class MagneticBean(
    var time: String,
    var duration: Int = 0,
    var timeId: Int = 0,
    var state : Int = 0,
    var intensity: Int = 0,
    var date : String = ""
) {
    fun getBeginTimeStr(): String {
        return try {
            // Expects time as HH:mm:ss, so 08:30:00 shows as 08:30; if parsing throws, the raw
            // time string is returned.
            val date = DateUtil.getStringToDate(time, "HH:mm:ss")
            DateUtil.dateToString(date, "HH:mm")
        } catch (e: Exception) {
            e.printStackTrace()
            time
        }

    }

    fun getParseState(): Int {
        var state = state
        if (state != 1) {
            val currentTime = System.currentTimeMillis()
            var date: Long = 0
            try {
                // Needs date as yyyy-MM-dd; a ParseException is rethrown unchecked, so a malformed
                // date or time fails the call.
                val d = DateUtil.getStringToDate(this.date + " " + time, "yyyy-MM-dd HH:mm:ss")
                date = d.time
            } catch (e: ParseException) {
                throw RuntimeException(e)
            }

            // A start equal to now still counts as not started; any state other than 1 becomes 0
            // or 2.
            if (currentTime <= date) {
                state = 0 //未开始
            } else {
                state = 2 //已过期
            }
        }
        return state
    }

    fun getStateStr(context: Context):String{
        val parseState = getParseState()
        when(parseState){

            0 -> {
               return context.getString(R.string.state_un_begin)
            }
            1 -> {
                return context.getString(R.string.state_finished)
            }
            else -> {
                return context.getString(R.string.state_expire)
            }
        }


    }

}
