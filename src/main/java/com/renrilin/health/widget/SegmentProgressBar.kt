/*
 * Draws a horizontal bar split into coloured segments whose widths are proportional to the
 * integers in scaleList, each painted with the colour at the same index in colorList. Either
 * setData overload swaps the lists and calls invalidate. onDraw then recomputes every offset from
 * scratch, so totalScale, xDistance, lastWidth and width_2 are only scratch state for the current
 * pass. The outer ends of the bar are rounded: the first and last non-empty segments are paths
 * with quarter-circle corners, inner ones are plain rectangles, and a segment holding the whole
 * total becomes one rounded rectangle. One Path and one Paint are reused across all segments.
 */
package com.renrilin.health.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

class SegmentProgressBar : View {
    /**
     * Segment height is 20 dp converted to whole pixels, while radius below stays a raw pixel
     * value with no density conversion.
     */
    private var lineHeight: Float = dp2px(20).toFloat()
    private var radius: Float = 10f
    private var mPaint: Paint = Paint()
    /**
     * Default weights and colours pair up by index; with the defaults each segment takes a third
     * of the bar.
     */
    private var scaleList = arrayListOf(3, 3, 3)
    private var colorList = arrayListOf(0xFF1FA2FF.toInt(), 0xFFE99D42.toInt(),0xFFBD3124.toInt())
    private var totalScale = 0
    private var mPath = Path()
    /**
     * Pixels per scale unit, rewritten by onDraw on every pass.
     */
    var xDistance = 0
    /**
     * Left edge of the segment being drawn, taken from the previous right edge.
     */
    var lastWidth = 0f
    /**
     * Running right edge of the segment being drawn; the JvmName annotation gives its setter the
     * JVM name setWidth.
     */
    @set:JvmName("setWidth")
    var width_2 = 0f

    /**
     * Replaces both lists by reference and redraws. colorList needs at least as many entries as
     * scaleList, because onDraw reads colorList[i] for every index of scaleList.
     */
    fun setData(colorList: ArrayList<Int>, scaleList: ArrayList<Int>) {
        this.colorList = colorList
        this.scaleList = scaleList
        invalidate()
    }

    /**
     * Keeps the current colours, so the new scaleList must not be longer than colorList.
     */
    fun setData(scaleList: ArrayList<Int>) {
        this.scaleList = scaleList
        invalidate()
    }


    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Fill style with anti-aliasing keeps the arcs of the rounded ends smooth.
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
        mPath = Path()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Reset on every pass because the loop accumulates into these fields; without it a second
        // draw would start where the previous one ended.
        totalScale = 0
        lastWidth = 0f
        width_2 = 0f

        for (i in scaleList) {
            totalScale += i
        }
        // Integer division: with width 100 and scales 3,3,3 each unit is 11 px, so the segments
        // end at 99 and the last pixel stays unpainted. A total of zero leaves the bar empty.
        if (totalScale == 0) return
        xDistance = width / totalScale
        // Example with width 300 and scales 2,3,4: the total is 9 and xDistance is 33, so the
        // segments span 0–66, 66–165 and 165–297.
        for (i in scaleList.indices) {
            lastWidth = width_2
            width_2 += xDistance * scaleList[i]
            mPaint.color = colorList[i]

            // when takes the first matching branch, so in a three-element list index 1 goes to the
            // 1 branch, and the size-2 branch is reached only when the list has four or more
            // entries.
            when (i) {
                // first segment: rounded on the left, fully rounded when it fills the whole bar
                0 -> {
                    // A zero-weight segment draws nothing; width_2 advanced by zero, so later
                    // offsets are unaffected.
                    if (scaleList[0] != 0) {
                        if (scaleList[0] != totalScale) {
                            mPath.reset()

                            // The path is traced clockwise: from the left edge at height radius, a
                            // quarter arc up to (radius, 0), across the top to width_2, down the
                            // square right side, back along the bottom, then up through the
                            // lower-left arc. arcTo joins each arc to the current point with a
                            // straight line.
                            mPath.moveTo(0f, radius)

                            mPath.arcTo(RectF(0f, 0f, 2 * radius, 2 * radius), 180f, 90f)
                            mPath.lineTo(width_2, 0f)

                            mPath.lineTo(width_2, lineHeight)

                            mPath.lineTo(0f + radius, lineHeight)
                            mPath.arcTo(
                                RectF(
                                    0f,
                                    lineHeight - 2 * radius,
                                    2f * radius,
                                    lineHeight.toFloat()
                                ), 90f, 90f
                            )
                            mPath.close()
                            canvas.drawPath(mPath, mPaint)
                        } else {
                            // The only non-empty segment covers the whole bar, so it is drawn as
                            // one rectangle rounded on all four corners, spanning the view's own
                            // height.
                            canvas.drawRoundRect(
                                0f,
                                0f,
                                width_2,
                                height.toFloat(),
                                radius,
                                radius,
                                mPaint
                            )
                        }
                    }
                }
                // second segment: takes over the rounded ends of empty neighbours
                1 -> {
                    if (scaleList[1] != 0) {
                        // Middle segment of three with both neighbours empty, e.g. scales 0,5,0:
                        // it alone spans 0 to width_2 and is rounded on every corner.
                        if (scaleList[0] == 0 && scaleList.size == 3 && scaleList[scaleList.size - 1] == 0) {
                            canvas.drawRoundRect(
                                0f,
                                0f,
                                width_2,
                                height.toFloat(),
                                radius,
                                radius,
                                mPaint
                            )
                        } else {
                            if (scaleList[0] != 0) {
                                // The first segment is present but the third is empty, so this
                                // segment becomes the right end and gets the same right-corner
                                // arcs as the last-segment branch.
                                if (scaleList.size == 3 && scaleList[scaleList.size - 1] == 0) {
                                    mPath.reset()
                                    mPath.moveTo(lastWidth, 0f)
                                    mPath.lineTo(width_2 - radius, 0f)
                                    mPath.arcTo(
                                        RectF(
                                            width_2 - 2 * radius,
                                            0f,
                                            width_2,
                                            radius * 2
                                        ), 270f, 90f
                                    )
                                    mPath.lineTo(
                                        width_2,
                                        lineHeight - radius
                                    )
                                    mPath.arcTo(
                                        RectF(
                                            width_2 - radius * 2,
                                            lineHeight - radius * 2,
                                            width_2,
                                            lineHeight.toFloat()
                                        ), 0f, 90f
                                    )
                                    mPath.lineTo(lastWidth, lineHeight)
                                    mPath.close()
                                    canvas.drawPath(mPath, mPaint)
                                } else {
                                    // Non-empty first segment and either a non-empty third or a
                                    // list that is not three long: a plain rectangle from
                                    // lastWidth to width_2.
                                    canvas.drawRect(
                                        RectF(
                                            lastWidth,
                                            0f,
                                            width_2,
                                            lineHeight
                                        ), mPaint
                                    )
                                }
                            } else {
                                // With the first segment empty, lastWidth is 0 here, so this
                                // segment becomes the left end and repeats the left-rounded path
                                // of branch 0.
                                mPath.reset()

                                mPath.moveTo(0f, radius)

                                mPath.arcTo(RectF(0f, 0f, 2 * radius, 2 * radius), 180f, 90f)
                                mPath.lineTo(width_2, 0f)

                                mPath.lineTo(width_2, lineHeight)

                                mPath.lineTo(0f + radius, lineHeight)
                                mPath.arcTo(
                                    RectF(
                                        0f,
                                        lineHeight - 2 * radius,
                                        2 * radius,
                                        lineHeight.toFloat()
                                    ), 90f, 90f
                                )
                                mPath.close()
                                canvas.drawPath(mPath, mPaint)
                            }
                        }
                    }
                }
                // second to last segment: rounded on the right when the last one is empty
                scaleList.size - 2 -> {
                    if (scaleList[scaleList.size - 2] != 0) {
                        // The last segment is non-empty, so this is an inner piece with square
                        // corners.
                        if (scaleList[scaleList.size - 1] != 0) {
                            canvas.drawRect(
                                RectF(
                                    lastWidth,
                                    0f,
                                    width_2,
                                    lineHeight
                                ), mPaint
                            )
                        } else {
                            // The last segment is empty, so this one closes the bar with rounded
                            // right corners: top edge to width_2 - radius, arc down onto the right
                            // side, straight down, arc into the bottom, then back to lastWidth.
                            mPath.reset()

                            mPath.moveTo(lastWidth, 0f)

                            mPath.lineTo(width_2 - radius, 0f)

                            mPath.arcTo(
                                RectF(
                                    width_2 - radius * 2,
                                    0f,
                                    width_2,
                                    2 * radius
                                ), 270f, 90f
                            )
                            mPath.lineTo(width_2, lineHeight - radius)
                            mPath.arcTo(
                                RectF(
                                    width_2 - radius * 2,
                                    lineHeight - radius * 2,
                                    width_2,
                                    lineHeight
                                ),
                                0f,
                                90f
                            )

                            mPath.lineTo(lastWidth, lineHeight)

                            mPath.close()
                            canvas.drawPath(mPath, mPaint)
                        }
                    }
                }
                // last segment: rounded on the right, fully rounded when it fills the whole bar
                scaleList.size - 1 -> {
                    if (scaleList[scaleList.size - 1] != 0) {
                        // The right-end path mirrors the left one, square at lastWidth with arcs
                        // at the top and bottom of width_2. Because width_2 is a multiple of
                        // xDistance, the rounded end can stop a few pixels short of the view
                        // width.
                        if (scaleList[scaleList.size - 1] != totalScale) {
                            mPath.reset()

                            mPath.moveTo(lastWidth, 0f)

                            mPath.lineTo(width_2 - radius, 0f)

                            mPath.arcTo(
                                RectF(
                                    width_2 - radius * 2,
                                    0f,
                                    width_2,
                                    radius * 2
                                ), 270f, 90f
                            )
                            mPath.lineTo(width_2, lineHeight - radius)
                            mPath.arcTo(
                                RectF(
                                    width_2 - radius * 2,
                                    lineHeight - radius * 2,
                                    width_2,
                                    lineHeight.toFloat()
                                ), 0f, 90f
                            )

                            mPath.lineTo(lastWidth, lineHeight)

                            mPath.close()
                            canvas.drawPath(mPath, mPaint)
                        } else {
                            // Only the last segment carries weight, so lastWidth is 0 and one
                            // fully rounded rectangle covers the bar.
                            canvas.drawRoundRect(
                                0f,
                                0f,
                                width_2,
                                height.toFloat(),
                                radius,
                                radius,
                                mPaint
                            )
                        }
                    }
                }
                else -> {
                    // Indices strictly between 1 and size-2 exist only in lists of five or more
                    // entries and are drawn as square rectangles.
                    if (scaleList[i] != 0) {
                        canvas.drawRect(RectF(lastWidth, 0f, width_2, lineHeight), mPaint)
                    }
                }
            }
        }

    }

    /**
     * Converts dp to pixels with the current display density and truncates the fraction; at
     * density 2.75, 20 dp gives 55 px.
     */
    fun dp2px(dpVal: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpVal.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

}
