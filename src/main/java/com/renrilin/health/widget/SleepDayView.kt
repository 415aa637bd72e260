/*
 * Draws one sleep session as a timeline of rounded blocks, one per interval between consecutive
 * entries, placed in a height band chosen by the mode of the interval's first entry. Entry times
 * are treated as minutes of the day. The scale in pixels per minute is the view width divided by
 * the span from the first to the last entry, and that span wraps through midnight when their
 * day-of-month values differ. onMeasure must run before drawing, because it sets xEnd and yEnd,
 * which fix the drawing extent. Each drawn block is also recorded in daySleepModelBeanList, which
 * is rebuilt on every draw.
 */
package com.renrilin.health.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.renrilin.health.R
import com.renrilin.health.bean.DaySleepModelBean
import com.renrilin.health.ui.sleep.DaySleepDataBean
import com.renrilin.health.util.DateUtil
import kotlin.math.abs

class SleepDayView : View {

    private var viewWidth = 0 //view的具体宽度
    private var viewHeight = 0 //view的具体高度


    /**
     * The drawing origin stays at 0,0 and the far corner comes from onMeasure, so abs(xStart-xEnd)
     * and abs(yStart-yEnd) are the view width and height.
     */
    private var xStart = 0f
    private var yStart = 0f
    private var xEnd = 0f
    private var yEnd = 0f
    private var daySleepDistance: Double = 0.0
    private  var daySleepDataBeans:List<DaySleepDataBean>  = ArrayList()
    private var deepSleepColors = 0XFF1FA2FF.toInt()  //深度睡眠颜色
    private var lightSleepColors = 0XFF5FEFC3.toInt() //浅度睡眠颜色
    private var soberSleepColors = 0XFFFFAC52.toInt() //清醒睡眠颜色
    private  lateinit var dataPaint: Paint
    private val daySleepModelBeanList = ArrayList<DaySleepModelBean>()
    /**
     * Day-of-month of the first and last entries, refreshed as a side effect of isSameDate and
     * read by the loop in drawDaySleepView.
     */
    var dateStart =0
    var dateEnd =0


    constructor(context: Context) : this( context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Keeps the list by reference and redraws; entries need to be in time order, because block
     * positions accumulate from one entry to the next.
     */
    fun setDaySleepDataBeans(daySleepDataBeans:List<DaySleepDataBean> ){
        this.daySleepDataBeans= daySleepDataBeans
        invalidate()
    }

    /**
     * Compares only the day-of-month of the first and last entries, parsed from 'yyyy-MM-dd
     * HH:mm:ss' strings, and stores both values for later use.
     */
    private fun isSameDate(daySleepDataBeans:List<DaySleepDataBean> ):Boolean{
        dateStart = DateUtil.formatConversion("yyyy-MM-dd HH:mm:ss","dd",daySleepDataBeans[0].date).toInt()
        dateEnd = DateUtil.formatConversion("yyyy-MM-dd HH:mm:ss","dd",daySleepDataBeans[daySleepDataBeans.size-1].date).toInt()
        return dateStart==dateEnd
    }
    private fun getDaySleepDistance( daySleepDataBeans: List<DaySleepDataBean>): Float {
        if (daySleepDataBeans.isEmpty()){
            return 0f
        }
        // Example: first entry at 23:00 (1380) on the 14th and last at 07:00 (420) on the 15th
        // gives (1440-1380)+420 = 480 minutes; with a 960 px width the scale is 2 px per minute.
        var distance=if (isSameDate(daySleepDataBeans)){
            (daySleepDataBeans[daySleepDataBeans.size-1].time-daySleepDataBeans[0].time)
        }else{
            (24*60-daySleepDataBeans[0].time)+(daySleepDataBeans[daySleepDataBeans.size-1].time)
        }
        return (abs(xStart-xEnd)/ distance)
    }

    private  fun init() {
        // Theme colours from resources replace the hard-coded defaults; the paint's orange is
        // overwritten per block before anything is drawn.
        deepSleepColors=resources.getColor(R.color.purple_deep_sleep)
        lightSleepColors=resources.getColor(R.color.blue_light_sleep)
        soberSleepColors=resources.getColor(R.color.yellow_sober_colors)
        dataPaint= Paint()
        dataPaint.style= Paint.Style.FILL
        dataPaint.strokeWidth=dp2px(4).toFloat()
        dataPaint.color=0XFFFF931F.toInt()


    }

    /**
     * 读取测量的数据，对view进行测量，得到view的具体宽度和高度
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The raw spec sizes are stored whatever the measure mode, and they become the drawing
        // extent through xEnd and yEnd.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec) //得到宽度的测量值
        viewHeight = MeasureSpec.getSize(heightMeasureSpec) //得到高度的测量值
        xEnd=viewWidth.toFloat()
        yEnd=viewHeight.toFloat()

    }

    /**
     * view的具体绘制逻辑
     * @param canvas
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawDaySleepView(canvas )

    }

    private fun drawDaySleepView( canvas: Canvas) {
        if (daySleepDataBeans.isEmpty()){
            return
        }
        // Computed first because it also calls isSameDate, which sets dateStart before the loop
        // compares against it.
        daySleepDistance = getDaySleepDistance(daySleepDataBeans).toDouble()
        var left:Float=xStart
        var right:Double=0.0
        var beginTime:Int=daySleepDataBeans[0].time
        var rightTmpTime=0//当前时间
        daySleepModelBeanList.clear()
        var lastDay=-1
        var currentDay=0
        // Starts at index 1: each pass draws the interval from entry i-1 to entry i, so the last
        // entry only marks an end and its own mode is never drawn.
        for (i in 1 until daySleepDataBeans.size){
            val daySleepDataBean= daySleepDataBeans[i]

            currentDay=DateUtil.formatConversion("yyyy-MM-dd HH:mm:ss","dd",daySleepDataBeans[i].date).toInt()

            rightTmpTime=if (isSameDate(daySleepDataBeans)){
                daySleepDataBean.time
            }else{
                if (currentDay==dateStart){
                    daySleepDataBean.time-daySleepDataBeans[0].time
                }else{
                    24*60-daySleepDataBeans[0].time+daySleepDataBeans[i].time
                }

            }

            // When the day changes between entries, or the first interval already lies on the next
            // day, the elapsed minutes wrap through midnight: 23:50 (1430) to 00:20 (20) gives
            // 20+1440-1430 = 30 minutes, which is 60 px at 2 px per minute.
            right=if (isSameDate(daySleepDataBeans)){
                (left.plus((daySleepDataBean.time-beginTime)*daySleepDistance))
            }else{
                if (currentDay==lastDay){
                    (left.plus((daySleepDataBean.time-beginTime)*daySleepDistance))
                }else{
                    if (lastDay!=-1 || currentDay!=dateStart){
                        (left.plus((daySleepDataBean.time+(24*60-beginTime))*daySleepDistance))
                    }else{
                        (left.plus((daySleepDataBean.time-beginTime)*daySleepDistance))
                    }
                }

            }
            beginTime=daySleepDataBean.time
            var radius:Float =dp2px(7).toFloat()
            // Bands are in twelfths of the view height: at 240 px, mode 3 fills 180–240, mode 1
            // fills 120–180 and mode 2 fills 60–120. Any other mode draws nothing, but left still
            // moves to right, so a gap remains.
            when (daySleepDataBeans[i-1].mode) {
                3 -> {
                    //黄色为清醒睡眠
                    dataPaint.color=soberSleepColors
                    var rectF: RectF? =null
                    rectF= RectF(left,  Math.abs(yStart - yEnd )/12*9 ,  right.toFloat(), Math.abs(yStart - yEnd )/12*12f  )
                    canvas.drawRoundRect( rectF,radius, radius,dataPaint)
                    daySleepModelBeanList.add(DaySleepModelBean(dataPaint.color,rectF!! ,right, left ))
                }
                1 -> {
                    //浅度睡眠矩形色块
                    dataPaint.color=lightSleepColors
                    var rectF: RectF? =null

                    rectF= RectF(left, Math.abs(yStart - yEnd )/12*6 ,right.toFloat(), Math.abs(yStart - yEnd )/12*9f)
                    canvas.drawRoundRect( rectF,radius, radius,dataPaint)
                    daySleepModelBeanList.add(DaySleepModelBean(dataPaint.color,rectF!! ,right, left ))
                }
                2 -> {
                    //深度睡眠矩形色块
                    dataPaint.color=deepSleepColors
                    var rectF: RectF = RectF(left,  Math.abs(yStart - yEnd )/12*3 , right.toFloat(), Math.abs(yStart - yEnd )/12*6f )
                    canvas.drawRoundRect( rectF,radius, radius,dataPaint)
                    daySleepModelBeanList.add(DaySleepModelBean(dataPaint.color,rectF!! ,right, left ))
                }
            }
            // The next block starts at this block's right edge, so positions accumulate along the
            // list.
            left=right.toFloat()
            lastDay=currentDay
        }


    }


    /**
     * Same dp-to-pixel conversion as in the segment bar; the 7 dp corner radius and the 4 dp
     * stroke width both go through it.
     */
    fun dp2px(dpVal:Int): Int { return TypedValue.applyDimension(TypedValue. COMPLEX_UNIT_DIP,dpVal.toFloat(), resources.displayMetrics).toInt() }



}
