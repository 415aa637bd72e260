/*
 * Shows a calendar dialog limited to the span of a plan list, marking today in red, past plan days
 * in blue and upcoming plan days in grey. setDate must supply the start date and list before the
 * dialog is first shown, because onCreate reads the list to build the range and markers. The month
 * arrows page the calendar, and onMonthChange dims whichever arrow would leave the range. A tapped
 * day is turned into a zero-padded date string, passed to the registered listener, and the dialog
 * then closes.
 */
package com.renrilin.health.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthViewPager;
import com.socks.library.KLog;
import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.databinding.DialogLoseFatCalendarBinding;
import com.renrilin.health.network.result.UserPlanListResult;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DateUtil;

import java.text.ParseException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogLoseFatCalendar extends Dialog implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {
    private DialogLoseFatCalendarBinding binding;
    private OnCalendarSelectListener onCalendarSelectListener;
    /**
     * Read in order: the first entry's date becomes the range start and the last entry's the range
     * end, so the list is expected in ascending date order and must not be empty.
     */
    private List<UserPlanListResult.DataDTO> userPlanList;
    /**
     * Year-month keys from getYearAndMonth for the first and last plan dates, compared in
     * onMonthChange to find the range edges.
     */
    private String startYearMonth,endYearMonth;
    /**
     * Alpha of a disabled arrow; onMonthChange compares against this exact float to detect the
     * dimmed state, which holds because the same value is always assigned.
     */
    private float unClickAlpha=0.2f;
    /**
     * Date to open on, stored by setDate and applied in initView, or at once when the view already
     * exists.
     */
    private int mYear,mMonth,mDay;
    /**
     * Window gravity and vertical offset used by setAttributes.
     */
    int gravity,margin;

    public DialogLoseFatCalendar(Context context,int gravity,int margin) {
        super(context);
        this.gravity=gravity;
        this.margin=margin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // The binding is created first because every later step reads it; initView runs last and
        // needs userPlanList to have been supplied through setDate.
        binding = DialogLoseFatCalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setClickListener();
        setDismiss();
        setAttributes();
        initView();
    }

    private void initView() {

        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);

        int year = binding.calendarView.getCurYear();
        int month = binding.calendarView.getCurMonth();
        int day = binding.calendarView.getCurDay();
        binding.txtMonthDay.setText(year + "\u5e74" + month + "\u6708");


        //现在日期
        String nowDate=DateUtil.getDateToString(System.currentTimeMillis(),"yyyy-MM-dd");

        //开始和结束日期
        String startDate=userPlanList.get(0).getSportDate();
        // Plan dates are expected as yyyy-MM-dd; splitting on '-' yields the year, month and day
        // parts used for the range and the markers.
        String endDate=userPlanList.get(userPlanList.size()-1).getSportDate();

        String[] startDateList=startDate.split("-");
        String[] endDateList=endDate.split("-");

        // Taken once, so every plan date is compared against the same instant.
        long nowTime=System.currentTimeMillis();
        startYearMonth=getYearAndMonth(Integer.parseInt(startDateList[0]),Integer.parseInt(startDateList[1]));
        endYearMonth=getYearAndMonth(Integer.parseInt(endDateList[0]),Integer.parseInt(endDateList[1]));

        // Limits scrolling and selection to the first through the last plan day.
        binding.calendarView.setRange(Integer.parseInt(startDateList[0]),Integer.parseInt(startDateList[1]),Integer.parseInt(startDateList[2]),
                Integer.parseInt(endDateList[0]),Integer.parseInt(endDateList[1]),Integer.parseInt(endDateList[2]));

        binding.calendarView.scrollToCalendar(mYear,mMonth,mDay);

        // 设置日期
        Map<String, Calendar> map = new HashMap<>();
        // Today's red marker goes in first, with today's formatted date as its text; the map is
        // keyed by the calendar's string form, so a second entry for the same day would replace
        // it.
        map.put(getSchemeCalendar(year, month, day, 0xFFFF2424, nowDate).toString(),
                getSchemeCalendar(year, month, day, 0xFFFF2424, nowDate));

        //标记有训练计划的天数
        for (int i = 0; i < userPlanList.size(); i++) {
            String sportDate=userPlanList.get(i).getSportDate();
            String[] sportDateSplit=sportDate.split("-");

            long sportTime;
            try {
                // Parsed to midnight of that day. Today's date is skipped so its red marker stays;
                // any other date earlier than now is past and gets blue, and a later one gets
                // grey. For example, a plan day yesterday parses to a time below nowTime and is
                // drawn blue.
                sportTime = DateUtil.getStringToDate(sportDate,"yyyy-MM-dd").getTime();


                //判断当天跟sportDate是否是同一天，是就不用添加Map了
                if (!TextUtils.equals(nowDate,sportDate)) {
                    //过去
                    if(nowTime>sportTime){
                        map.put(getSchemeCalendar(Integer.parseInt(sportDateSplit[0]), Integer.parseInt(sportDateSplit[1]), Integer.parseInt(sportDateSplit[2]), 0xFF24ACFF, sportDate).toString(),
                                getSchemeCalendar(Integer.parseInt(sportDateSplit[0]), Integer.parseInt(sportDateSplit[1]), Integer.parseInt(sportDateSplit[2]), 0xFF24ACFF, sportDate));
                    }
                    //未来
                    else{
                        map.put(getSchemeCalendar(Integer.parseInt(sportDateSplit[0]), Integer.parseInt(sportDateSplit[1]), Integer.parseInt(sportDateSplit[2]), 0xFF666666, sportDate).toString(),
                                getSchemeCalendar(Integer.parseInt(sportDateSplit[0]), Integer.parseInt(sportDateSplit[1]), Integer.parseInt(sportDateSplit[2]), 0xFF666666, sportDate));
                    }
                }
            } catch (ParseException e) {
                // A plan date that fails to parse propagates as an unchecked exception out of
                // onCreate.
                throw new RuntimeException(e);
            }


        }
        // All marker colors and texts are handed to the calendar in one call, after the map is
        // complete.
        binding.calendarView.setSchemeDate(map);

        MonthViewPager viewPager = binding.calendarView.getMonthViewPager();
        // The cast requires the month pager's parent to be a FrameLayout; the 40dp top margin
        // moves the month grid down inside the calendar view.
        FrameLayout.LayoutParams fl_lp = (FrameLayout.LayoutParams) viewPager.getLayoutParams();
        fl_lp.setMargins(0, AppUtil.dp2px(getContext(), 40), 0, 0);
        viewPager.setLayoutParams(fl_lp);
    }

    /**
     * Builds a marker-only Calendar; the loop above calls it twice with the same arguments, once
     * for the map key and once for the value.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }


    private void setClickListener() {
        // Arrows page one month at a time; onMonthChange then updates which arrows are enabled.
        binding.ivNextMonth.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                binding.calendarView.scrollToNext(false);
            }
        });
        binding.ivPreMonth.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                binding.calendarView.scrollToPre(false);
            }
        });
    }


    private void setDismiss() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void setAttributes() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width=ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity =gravity;
        // Pixel offset of the window from the edge chosen by gravity.
        lp.y=margin;

        dialogWindow.setAttributes(lp);
        // Clearing the window background leaves only the layout's own drawing visible.
        dialogWindow.setBackgroundDrawable(null);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation); // 添加动画
    }


    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean b) {
        // The header updates for every selection; reporting and closing happen only when b is
        // true.
        binding.txtMonthDay.setText(calendar.getYear() + "\u5e74" + calendar.getMonth() + "\u6708");
        if (!b) {
            return;
        }

        if (onCalendarSelectListener != null) {
            String month;
            String day;

            // Month and day are zero-padded to match the yyyy-MM-dd form, so month 3 and day 9
            // yield "-03-09".
            if(calendar.getMonth()<10){
                month="0"+calendar.getMonth();
            }else{
                month=String.valueOf(calendar.getMonth());
            }

            if(calendar.getDay()<10){
                day="0"+calendar.getDay();
            }else{
                day=String.valueOf(calendar.getDay());
            }
            onCalendarSelectListener.onCalendarSelect(calendar.getYear()+"-"+month+"-"+day,calendar.getYear(), calendar.getMonth(), calendar.getDay());
        }
        // The dialog always closes after a tapped selection, even when no listener is set.
        dismissDialog();
    }

    /**
     * Appends a two-digit month to the year, so month 7 becomes "07" after the year; the fixed
     * width lets plain string equality match startYearMonth and endYearMonth.
     */
    private String getYearAndMonth(int year,int month){
        String yearMonth;
        String monthA;
        if(month<10){
            monthA="0"+month;
        }else{
            monthA=String.valueOf(month);
        }
        yearMonth=year+monthA;
        return yearMonth;
    }


    @Override
    public void onMonthChange(int year, int month) {
        KLog.d("year = "+year+" month = "+month);
        String yearAndMonth=getYearAndMonth(year,month);

        // Both arrows are re-enabled first, so leaving an edge month restores them; then at most
        // one is dimmed. When start and end fall in the same month, only the previous arrow is
        // dimmed, because the start check comes first.
        if(binding.ivPreMonth.getAlpha()==unClickAlpha) {
            binding.ivPreMonth.setAlpha(1f);
            binding.ivPreMonth.setClickable(true);
        }
        if(binding.ivNextMonth.getAlpha()==unClickAlpha) {
            binding.ivNextMonth.setAlpha(1f);
            binding.ivNextMonth.setClickable(true);
        }

        if(yearAndMonth.equals(startYearMonth)){
            if(binding.ivPreMonth.getAlpha()==1f) {
                binding.ivPreMonth.setAlpha(unClickAlpha);
                binding.ivPreMonth.setClickable(false);
            }
        }else if(yearAndMonth.equals(endYearMonth)){
            if(binding.ivNextMonth.getAlpha()==1f) {
                binding.ivNextMonth.setAlpha(unClickAlpha);
                binding.ivNextMonth.setClickable(false);
            }
        }else{
            if(binding.ivPreMonth.getAlpha()==unClickAlpha) {
                binding.ivPreMonth.setAlpha(1f);
                binding.ivPreMonth.setClickable(true);
            }
            if(binding.ivNextMonth.getAlpha()==unClickAlpha) {
                binding.ivNextMonth.setAlpha(1f);
                binding.ivNextMonth.setClickable(true);
            }
        }
        binding.txtMonthDay.setText(year + "\u5e74" + month + "\u6708");
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener onCalendarSelectListener) {
        this.onCalendarSelectListener = onCalendarSelectListener;
    }

    public interface OnCalendarSelectListener {
        /**
         * Receives the chosen day as a zero-padded yyyy-MM-dd string plus its numeric year, month
         * and day.
         */
        void onCalendarSelect(String selectDate,int year,int month,int day);
    }

    public void setDate(int year,int month,int day,List<UserPlanListResult.DataDTO> userPlanList){
        // Before onCreate, only the fields are stored and initView uses them. Afterwards the
        // calendar scrolls at once, but the new list does not rebuild the range or the markers.
        this.userPlanList=userPlanList;
        this.mYear=year;
        this.mMonth=month;
        this.mDay=day;
        if(binding!=null) {
            binding.calendarView.scrollToCalendar(mYear, mMonth, mDay);
        }
    }
}
