/*
 * Drops touches that land inside two configurable rectangles while the deal flag is on, and
 * dispatches all other touches normally. setTopLocation, setStartLocation and setIntercept only
 * store values. dispatchTouchEvent reads those values on the next event.
 */
package com.renrilin.health.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.LinearLayoutCompat

class SleepMusicLinearlayout : LinearLayoutCompat {
    /**
     * Bounds are in this view's own touch coordinates and are compared inclusively. They all
     * default to 0, so until they are set each region is the single point (0,0).
     */
    var topLeft = 0
    var topTop = 0
    var topEnd = 0
    var topBottom = 0

    var startLeft = 0
    var startTop = 0
    var startEnd = 0
    var startBottom = 0
    var deal: Boolean = true
    constructor(context: Context):this(context, null)
    constructor(context: Context, attrs: AttributeSet?):this(
        context, attrs, 0
    )
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    fun setTopLocation(topLeft: Int, topTop: Int, topEnd: Int, topBottom: Int) {
        this.topLeft = topLeft
        this.topTop = topTop
        this.topEnd = topEnd
        this.topBottom = topBottom
    }

    fun setStartLocation(startLeft: Int, startTop: Int, startEnd: Int, startBottom: Int) {
        this.startLeft = startLeft
        this.startTop = startTop
        this.startEnd = startEnd
        this.startBottom = startBottom
    }

    fun setIntercept(deal: Boolean){
        this.deal = deal
    }

    // While deal is set, touches inside the top or start region are not dispatched to children
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning false reports the event as unhandled by this whole layout. For a down event,
        // Android then stops sending the rest of that gesture here.
        if (ev.x >= topLeft && ev.x <= topEnd && ev.y >= topTop && ev.y <= topBottom && deal) {
            return false
        }
        if (ev.x >= startLeft && ev.x <= startEnd && ev.y >= startTop && ev.y <= startBottom && deal) {
            return false
        }
        return super.dispatchTouchEvent(ev)
    }
}
