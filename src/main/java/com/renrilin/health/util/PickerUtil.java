/*
 * Builds and immediately shows wheel pickers for dates, clock times, countdown durations, height,
 * weight, body fat, exercise amounts and small fixed choices, returning each picker after show()
 * so the caller can keep and dismiss it. Every public method follows one path: fill the wheel
 * lists or date range, create a library builder whose select callback turns the chosen wheel
 * indices into a Date or a display string for the listener, and inflate a custom layout whose
 * cancel and confirm views only forward to the listener's onCancel and onConfirm. It then builds
 * the picker, optionally repositions the dialog window through one of the private setDialog
 * helpers, and shows it. Nothing here dismisses a picker or reads its selection when confirm is
 * tapped, so that work rests with the listener and the returned view. The methods share no state;
 * each call creates fresh lists and a fresh picker.
 */
package com.renrilin.health.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;
import com.renrilin.health.base.OnPickerDateListener;
import com.renrilin.health.base.OnPickerStringListener;
import com.renrilin.health.ui.plan.view_model.RunPlanBean;
import com.renrilin.health.ui.sleephelp.vm.SleepHomeVM;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PickerUtil {

    /**
     * Birthday picker with year, month and day wheels, opened on today and limited to the span
     * from March 1 of the year 120 years back up to today; the chosen Date goes to onTimeSelect.
     */
    public static TimePickerView initBirthdayPicker(Context context, OnPickerDateListener onPickerDateListener) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar.set with three fields keeps the current hour, minute and second from
        // getInstance, so only the date part of the start moves back 120 years.
        startDate.set(selectedDate.get(Calendar.YEAR) - 120, Calendar.MARCH, 1);
        Calendar endDate = Calendar.getInstance();
        // The end is today's date, so no future birthday can be scrolled to; setDate(selectedDate)
        // opens the wheels on this upper bound.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {
            //choose result
            if (onPickerDateListener != null)
                onPickerDateListener.onTimeSelect(date);
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_choose_year_month_day, v -> {
                    // These click handlers call the listener without the null check used in the
                    // select callback, so a non-null listener is required once the layout is
                    // inflated.
                    v.findViewById(R.id.iv_cancel).setOnClickListener(v1 -> onPickerDateListener.onCancel());
                    v.findViewById(R.id.iv_confirm).setOnClickListener(v1 -> onPickerDateListener.onConfirm());
                })
                .setContentTextSize(18)//字体缩放,默认为18f
                .setLineSpacingMultiplier(4f)//设置选项之间间距
                .setItemVisibleCount(3)//设置中间文字可见个数
                .isDialog(false)//是否以对话框显示
                .setOutSideCancelable(true)//点击外部是否可以销毁 true 可以销毁
                .setType(new boolean[]{true, true, true, false, false, false})// 分别对应年月日时分秒，默认全部显示
                .isCenterLabel(false)  //设置是否显示标签
                .setDividerColor(Color.parseColor("#F3F3F3"))  //设置分割线的颜色
                .setTextColorOut(Color.parseColor("#B2B2B4"))  //设置外部滚轮text的颜色
                .setTextColorCenter(Color.parseColor("#333333"))  //设置中心滚轮text的颜色
                .build();
        // show() runs before returning, so the caller gets an already visible picker and keeps the
        // reference to dismiss it.
        pvTime.show();
        return pvTime;
    }

    /**
     * Only the hour, minute and second wheels are enabled, yet the range below is a full date-time
     * span built from fixed clock times in April and in the month after the current one.
     */
    public static TimePickerView initDate(Context context, OnPickerDateListener onPickerDateListener) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // The start is April of the current year, on today's day of month, at 10:13:13; a day that
        // April lacks, such as the 31st, rolls into the next month because Calendar is lenient by
        // default.
        startDate.set(selectedDate.get(Calendar.YEAR), Calendar.APRIL, selectedDate.get(Calendar.DATE), 10, 13, 13);
        Calendar endDate = Calendar.getInstance();
        // The end is one month after the current month at 10:12:13, one minute earlier on the
        // clock than the start; in December, MONTH + 1 rolls into January of the next year.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH) + 1, selectedDate.get(Calendar.DATE), 10, 12, 13);
        //起止时间颠倒时交换
        if (startDate.compareTo(endDate)>0){
            // temp holds the old end so that startDate can receive it after endDate has been
            // pointed at the old start, leaving the range ascending.
            Calendar temp = (Calendar) endDate.clone();
            endDate = startDate;
            startDate = temp;
        }
        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {
            //choose result
            if (onPickerDateListener != null) {
                // The library hands over the Date made from the wheel positions; only this
                // callback tolerates a null listener.
                onPickerDateListener.onTimeSelect(date);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_choose_year_month_day, v -> {
                    v.findViewById(R.id.iv_cancel).setOnClickListener(v1 -> onPickerDateListener.onCancel());
                    v.findViewById(R.id.iv_confirm).setOnClickListener(v1 -> onPickerDateListener.onConfirm());
                })
                .setContentTextSize(18)//字体缩放,默认为18f
                .setLineSpacingMultiplier(4f)//设置选项之间间距
                .setItemVisibleCount(3)//设置中间文字可见个数
                .isDialog(false)//是否以对话框显示
                .setOutSideCancelable(true)//点击外部是否可以销毁 true 可以销毁
                .setType(new boolean[]{false, false, false, true, true, true})// 分别对应年月日时分秒，默认全部显示
                .isCenterLabel(false)  //设置是否显示标签
                .setDividerColor(Color.parseColor("#F3F3F3"))  //设置分割线的颜色
                .setTextColorOut(Color.parseColor("#B2B2B4"))  //设置外部滚轮text的颜色
                .setTextColorCenter(Color.parseColor("#333333"))  //设置中心滚轮text的颜色
                .build();
        pvTime.show();
        return pvTime;
    }

    /**
     * Centered dialog with hour and minute wheels only; its range is computed exactly as in
     * initDate, and it uses the layout whose tv_cancel and tv_confirm views forward to the
     * listener.
     */
    public static TimePickerView initHourAndMin(Context context, OnPickerDateListener onPickerDateListener) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR), Calendar.APRIL, selectedDate.get(Calendar.DATE), 10, 13, 13);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH) + 1, selectedDate.get(Calendar.DATE), 10, 12, 13);
        //起止时间颠倒时交换
        if (startDate.compareTo(endDate)>0){
            Calendar temp = (Calendar) endDate.clone();
            endDate = startDate;
            startDate = temp;
        }
        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {
            //choose result
            if (onPickerDateListener != null) {
                onPickerDateListener.onTimeSelect(date);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_choose_day_minutes, v -> {
                    v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> onPickerDateListener.onCancel());
                    v.findViewById(R.id.tv_confirm).setOnClickListener(v1 -> onPickerDateListener.onConfirm());
                })
                .setContentTextSize(18)//字体缩放,默认为18f
                .setLineSpacingMultiplier(4f)//设置选项之间间距
                .setItemVisibleCount(3)//设置中间文字可见个数
                .isDialog(true)//是否以对话框显示
                .setOutSideCancelable(true)//点击外部是否可以销毁 true 可以销毁
                .setType(new boolean[]{false, false, false, true, true, false})// 设置时分显示
                .isCenterLabel(false)  //设置是否显示标签
                .setDividerColor(Color.parseColor("#F3F3F3"))  //设置分割线的颜色
                .setTextColorOut(Color.parseColor("#B2B2B4"))  //设置外部滚轮text的颜色
                .setTextColorCenter(Color.parseColor("#333333"))  //设置中心滚轮text的颜色
                .build();

        //重置 Dialog 的属性，居中显示
        setDialogCenterAttr(pvTime.getDialog(), pvTime.getDialogContainerLayout());
        // show() comes after setDialogCenterAttr, so the window already has center gravity, half
        // dimming and 23dp side margins on its container when it first appears.
        pvTime.show();
        return pvTime;
    }

    /**
     * 选择小时数
     */
    public static OptionsPickerView<String> initCountDownHours(SleepHomeVM.PlayType playType, Long durationMillis, Context context,OnPickerStringListener onPickerListener) {

        // These two lists feed the visible wheels and may be trimmed by the sleep-plan duration
        // below.
        final ArrayList<String> hours = new ArrayList<>();
        final ArrayList<String> minutes = new ArrayList<>();

        // The defaults give the full 0–23 hours and 0–59 minutes; only SLEEP_PLAN with a non-zero
        // duration narrows them, and every other play type keeps them. playType and durationMillis
        // must be non-null, because the switch dereferences one and the != 0 comparison unboxes
        // the other.
        int maxHour = 23;
        int maxMinute = 59;
        switch (playType) {
            case SLEEP_PLAN: {
                if (durationMillis != 0) {
                    // This is whole hours, truncated: 5,400,000 ms (90 minutes) gives 1, so the
                    // hour wheel offers 0 and 1 hour.
                    maxHour = (int) (durationMillis / 1000 / 60 / 60);
                    LogUtil.d("maxHour = " + maxHour);
                    if (maxHour >= 24) {
                        maxHour = 23;
                    }
                    // This is total minutes, not the remainder after the hours, capped at 59: the
                    // same 90 minutes gives 90 and then 59, while 1,800,000 ms gives maxHour 0 and
                    // maxMinute 30. A negative duration makes both limits negative, and the loops
                    // below then add nothing.
                    maxMinute = (int) (durationMillis / 1000 / 60);
                    if (maxMinute >= 60) {
                        maxMinute = 59;
                    }
                    LogUtil.d("maxMinute = " + maxMinute);
                }
            }
            break;
        }
        // The bounds are inclusive: maxHour 1 yields "0小时" and "1小时".
        for (int i = 0; i <= maxHour; i++) {
            hours.add(String.valueOf(i) + "小时");
        }
        for (int i = 0; i <= maxMinute; i++) {
            minutes.add(String.valueOf(i) + "分钟");
        }

        // These full-length lists are used only to turn indices back into text; index i holds the
        // same string as in the trimmed lists, because both start at 0 with the same suffix, so
        // the lookups agree for every index the trimmed wheels can report.
        final ArrayList<String> allHoursList = new ArrayList<>();
        final ArrayList<String> allMinutesList = new ArrayList<>();
        for(int i = 0; i <= 23; i++) {
            allHoursList.add(String.valueOf(i) + "小时");
        }
        for (int i = 0; i <= 59; i++) {
            allMinutesList.add(String.valueOf(i) + "分钟");
        }


        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String textSelected =allHoursList.get(options1) + "-" + allMinutesList.get(option2);
                // The callback delivers "<h>小时-<m>分钟", e.g. "1小时-30分钟" for indices 1 and 30; a
                // caller that needs numbers must split on "-" and strip the suffixes.
                onPickerListener.onStringSelect(textSelected);
            }
        })
                .setLayoutRes(R.layout.dialog_choose_day_minutes, v -> {
                    v.findViewById(R.id.tv_cancel).setOnClickListener(v12 -> onPickerListener.onCancel());
                    v.findViewById(R.id.tv_confirm).setOnClickListener(v1 ->  onPickerListener.onConfirm());
                })
                .setContentTextSize(18)//字体缩放,默认为18f
                .setLineSpacingMultiplier(4f)//设置选项之间间距
                .setItemVisibleCount(2)//设置中间文字可见个数
                .isDialog(true)//是否以对话框显示
                .setOutSideCancelable(true)//点击外部是否可以销毁 true 可以销毁
                .isCenterLabel(false)  //设置是否显示标签
                .setDividerColor(Color.parseColor("#F3F3F3"))  //设置分割线的颜色
                .setTextColorOut(Color.parseColor("#B2B2B4"))  //设置外部滚轮text的颜色
                .setTextColorCenter(Color.parseColor("#333333"))  //设置中心滚轮text的颜色
                .build();
        // The dialog window is centered with zero side margins before the wheels are filled and
        // shown.
        setDialogAttrCenter(pvOptions.getDialog(), pvOptions.getDialogContainerLayout());
        // The third list is null, so only the hour and minute wheels get data.
        pvOptions.setNPicker(hours,minutes,null);
        // The picker preselects 0 hours and 1 minute, so its initial value is one minute rather
        // than zero.
        pvOptions.setSelectOptions(0, 1, 0);

        pvOptions.show();
        return pvOptions;
    }

    /**
     * 选择小时数
     */
    public static OptionsPickerView<String> initCountDownHours(Context context, OnPickerStringListener onPickerListener) {

        // Unrestricted countdown: always 24 hour entries and 60 minute entries, and the callback
        // indexes the same lists the wheels display.
        final ArrayList<String> hours = new ArrayList<>();
        final ArrayList<String> minutes = new ArrayList<>();

        for(int i = 0; i <= 23; i++) {
            hours.add(String.valueOf(i) + "小时");
        }
        for (int i = 0; i <= 59; i++) {
            minutes.add(String.valueOf(i) + "分钟");
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String textSelected =hours.get(options1) + "-" + minutes.get(option2);
                // The output has the same "<h>小时-<m>分钟" format as the duration-limited overload,
                // e.g. "0小时-1分钟" for the initial position.
                onPickerListener.onStringSelect(textSelected);
            }
        })
                .setLayoutRes(R.layout.dialog_choose_day_minutes, v -> {
                    v.findViewById(R.id.tv_cancel).setOnClickListener(v12 -> onPickerListener.onCancel());
                    v.findViewById(R.id.tv_confirm).setOnClickListener(v1 ->  onPickerListener.onConfirm());
                })
                .setContentTextSize(18)//字体缩放,默认为18f
                .setLineSpacingMultiplier(4f)//设置选项之间间距
                .setItemVisibleCount(2)//设置中间文字可见个数
                .isDialog(true)//是否以对话框显示
                .setOutSideCancelable(true)//点击外部是否可以销毁 true 可以销毁
                .isCenterLabel(false)  //设置是否显示标签
                .setDividerColor(Color.parseColor("#F3F3F3"))  //设置分割线的颜色
                .setTextColorOut(Color.parseColor("#B2B2B4"))  //设置外部滚轮text的颜色
                .setTextColorCenter(Color.parseColor("#333333"))  //设置中心滚轮text的颜色
                .build();
        setDialogAttrCenter(pvOptions.getDialog(), pvOptions.getDialogContainerLayout());
        pvOptions.setNPicker(hours,minutes,null);
        // The picker starts on 0 hours and 1 minute, matching the other overload.
        pvOptions.setSelectOptions(0, 1, 0);

        pvOptions.show();
        return pvOptions;
    }



    /**
     * Hour and minute dialog with the same range rule as initDate but a roomier style: text size
     * 22, three times line spacing, five visible rows, white dividers and a transparent
     * background, so the dialog_choose_hour_minute_day layout supplies the backdrop; its
     * txt_cancel and txt_save views forward to the listener.
     */
    public static TimePickerView initMonthAndMinute(Context context, OnPickerDateListener onPickerDateListener) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR), Calendar.APRIL, selectedDate.get(Calendar.DATE), 10, 13, 13);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH) + 1, selectedDate.get(Calendar.DATE), 10, 12, 13);
        //起止时间颠倒时交换
        if (startDate.compareTo(endDate)>0){
            Calendar temp = (Calendar) endDate.clone();
            endDate = startDate;
            startDate = temp;
        }
        TimePickerView pvTime = new TimePickerBuilder(context, (date, v) -> {
            //choose result
            if (onPickerDateListener != null) {
                onPickerDateListener.onTimeSelect(date);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_choose_hour_minute_day, v -> {
                    v.findViewById(R.id.txt_cancel).setOnClickListener(v1 -> onPickerDateListener.onCancel());
                    v.findViewById(R.id.txt_save).setOnClickListener(v1 -> onPickerDateListener.onConfirm());
                })
                .setContentTextSize(22)//字体缩放,默认为18f
                .setLineSpacingMultiplier(3f)//设置选项之间间距 倍数
                .setItemVisibleCount(5)//设置中间文字可见个数

                .isDialog(true)//是否以对话框显示
                .setOutSideCancelable(true)//点击外部是否可以销毁 true 可以销毁
                .setType(new boolean[]{false, false, false, true, true, false})// 设置时分显示
                .isCenterLabel(false)  //设置是否显示标签
                .setDividerColor(Color.parseColor("#FFFFFF"))  //设置分割线的颜色
                .setTextColorOut(Color.parseColor("#B2B2B4"))  //设置外部滚轮text的颜色
                .setTextColorCenter(Color.parseColor("#333333"))  //设置中心滚轮text的颜色
                .setBgColor(Color.TRANSPARENT)
                .build();

        //重置 Dialog 的属性，居中显示
        setDialogCenterAttr(pvTime.getDialog(), pvTime.getDialogContainerLayout());
        // Window centering and the 23dp container margins are applied before show(), so the first
        // frame is already positioned.
        pvTime.show();
        return pvTime;
    }

    /**
     * Two-entry option picker; the select callback returns the label text itself, 男 or 女, rather
     * than an index.
     */
    public static OptionsPickerView initSexPicker(Context context, OnPickerStringListener onPickerListener) {
        final ArrayList<String> sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String textSelected = sexList.get(options1);
                onPickerListener.onStringSelect(textSelected);
            }
        })
                .setLayoutRes(R.layout.dialog_choose_sex, v -> {
                    v.findViewById(R.id.iv_cancel).setOnClickListener(v12 -> onPickerListener.onCancel());
                    v.findViewById(R.id.iv_confirm).setOnClickListener(v1 ->  onPickerListener.onConfirm());
                })
                .setContentTextSize(18)//字体缩放,默认为18f
                .setLineSpacingMultiplier(4f)//设置选项之间间距
                .setItemVisibleCount(3)//设置中间文字可见个数
                .isDialog(false)//是否以对话框显示
                .setOutSideCancelable(true)//点击外部是否可以销毁 true 可以销毁
                .isCenterLabel(false)  //设置是否显示标签
                .setDividerColor(Color.parseColor("#F3F3F3"))  //设置分割线的颜色
                .setTextColorOut(Color.parseColor("#B2B2B4"))  //设置外部滚轮text的颜色
                .setTextColorCenter(Color.parseColor("#333333"))  //设置中心滚轮text的颜色
                .build();
        // Only the first wheel gets data, so the picker has a single column.
        pvOptions.setNPicker(sexList,null,null);
        // Index 0, 男, is the initial selection.
        pvOptions.setSelectOptions(0,0,0);
        pvOptions.show();
        return pvOptions;
    }

    /**
     * Yes/no picker built the same way as initSexPicker; the listener receives 是 or 否 as text.
     */
    public static OptionsPickerView initIsDiabetesPicker(Context context, OnPickerStringListener onPickerListener) {
        final ArrayList<String> diabetesList = new ArrayList<>();
        diabetesList.add("是");
        diabetesList.add("否");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String textSelected = diabetesList.get(options1);
            onPickerListener.onStringSelect(textSelected);
        })
                .setLayoutRes(R.layout.dialog_choose_is_diabetes, v -> {
                    v.findViewById(R.id.iv_cancel).setOnClickListener(v12 -> onPickerListener.onCancel());
                    v.findViewById(R.id.iv_confirm).setOnClickListener(v1 ->  onPickerListener.onConfirm());
                })
                .setContentTextSize(18)//字体缩放,默认为18f
                .setLineSpacingMultiplier(4f)//设置选项之间间距
                .setItemVisibleCount(3)//设置中间文字可见个数
                .isDialog(false)//是否以对话框显示
                .setOutSideCancelable(true)//点击外部是否可以销毁 true 可以销毁
                .isCenterLabel(false)  //设置是否显示标签
                .setDividerColor(Color.parseColor("#F3F3F3"))  //设置分割线的颜色
                .setTextColorOut(Color.parseColor("#B2B2B4"))  //设置外部滚轮text的颜色
                .setTextColorCenter(Color.parseColor("#333333"))  //设置中心滚轮text的颜色
                .build();
        pvOptions.setNPicker(diabetesList,null,null);
        // The picker starts on 是, the first entry.
        pvOptions.setSelectOptions(0,0,0);
        pvOptions.show();
        return pvOptions;
    }

    /**
     * Callers build their pickers with isDialog(true) before calling this. The Dialog is
     * dereferenced before the window null check, so it must be non-null. The method centers the
     * window with the library's slide animation and half dimming, then gives the picker container
     * a bottom-gravity frame with 23dp left and right margins.
     */
    private static void setDialogCenterAttr(Dialog dialog, ViewGroup dialogLayout) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
            window.setGravity(Gravity.CENTER);//居中显示
            window.setDimAmount(0.5f);//设置灰色背景区域[0,1]
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        //调整 Picker 位置 和 间距
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // Both margins are 23dp converted by AppUtil.dp2px, with the application instance as the
        // context rather than the dialog's.
        layoutParams.leftMargin = AppUtil.dp2px(MyApplication.getInstance(), 23);
        layoutParams.rightMargin = AppUtil.dp2px(MyApplication.getInstance(), 23);
        dialogLayout.setLayoutParams(layoutParams);
    }

    /**
     * Bottom-anchored variant: the same animation and dimming as setDialogCenterAttr, but BOTTOM
     * window gravity and zero side margins, so the container spans the full width.
     */
    private static void setDialogAttr(Dialog dialog, ViewGroup dialogLayout) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
            window.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            window.setDimAmount(0.5f);//设置灰色背景区域[0,1]
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        //调整 Picker 位置 和 间距
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        dialogLayout.setLayoutParams(layoutParams);
    }

    /**
     * Differs from setDialogCenterAttr only in its zero side margins; the countdown pickers use it
     * so their container runs edge to edge inside a centered window.
     */
    private static void setDialogAttrCenter(Dialog dialog, ViewGroup dialogLayout) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
            window.setGravity(Gravity.CENTER);//居中显示
            window.setDimAmount(0.5f);//设置灰色背景区域[0,1]
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        //调整 Picker 位置 和 间距
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        dialogLayout.setLayoutParams(layoutParams);
    }

    /**
     * Height picker: whole centimetres from 50 to 300 (251 entries) in the first wheel and a
     * one-entry unit wheel, returning text such as "170cm".
     */
    public static OptionsPickerView initHeightPicker(Context context, OnPickerStringListener onPickerListener) {
        List<String> heightList = new ArrayList<>();
        // Entry i holds 50 + i, which is why index 120 below means 170.
        for(int i = 50; i <= 300; i++) {
            heightList.add(String.valueOf(i));
        }
        final List<String> units = new ArrayList<>();
        units.add("cm");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String textSelected = heightList.get(options1) + units.get(option2);
            onPickerListener.onStringSelect(textSelected);
        })
                .setLayoutRes(R.layout.dialog_choose_height, v -> {

                    v.findViewById(R.id.iv_cancel).setOnClickListener(v12 -> onPickerListener.onCancel());
                    v.findViewById(R.id.iv_confirm).setOnClickListener(v1 ->  onPickerListener.onConfirm());
                })
                .setContentTextSize(18)//字体缩放,默认为18f
                .setLineSpacingMultiplier(4f)//设置选项之间间距
                .setItemVisibleCount(3)//设置中间文字可见个数
                .isDialog(false)//是否以对话框显示
                .setOutSideCancelable(true)//点击外部是否可以销毁 true 可以销毁
                .isCenterLabel(false)  //设置是否显示标签
                .setDividerColor(Color.parseColor("#F3F3F3"))  //设置分割线的颜色
                .setTextColorOut(Color.parseColor("#B2B2B4"))  //设置外部滚轮text的颜色
                .setTextColorCenter(Color.parseColor("#333333"))  //设置中心滚轮text的颜色
                .build();
        pvOptions.setNPicker(heightList,units,null);
        // Index 120 (50 + 120) starts the picker at 170 cm.
        pvOptions.setSelectOptions(120, 0, 0);
        pvOptions.show();
        return pvOptions;
    }

    /**
     * Three-wheel weight picker: whole kilograms from 1 to 229, one decimal digit from .0 to .9,
     * and a fixed "kg" unit; the callback joins them, so indices 74, 5 and 0 give "75.5kg".
     */
    public static OptionsPickerView initWeightPicker(Context context, OnPickerStringListener onPickerListener) {
        //int weight
        List<String> weightList = new ArrayList<>();
        // Entry i is i + 1, so an index is always the value minus one.
        for(int i = 1; i <= 229; i++) {
            weightList.add(String.valueOf(i));
        }
        //decimal
        List<String> floatList = new ArrayList<>();
        for(int i = 0; i < 10; i++) {
            floatList.add("." + i);
        }
        final List<String> units = new ArrayList<>();
        units.add("kg");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String textSelected = weightList.get(options1) + floatList.get(option2) + units.get(options3);
            onPickerListener.onStringSelect(textSelected);
        })
                .setLayoutRes(R.layout.dialog_choose_weight, v -> {
                    v.findViewById(R.id.iv_cancel).setOnClickListener(v12 -> onPickerListener.onCancel());
                    v.findViewById(R.id.iv_confirm).setOnClickListener(v1 ->  onPickerListener.onConfirm());
                })
                .setContentTextSize(18)//字体缩放,默认为18f
                .setLineSpacingMultiplier(4f)//设置选项之间间距
                .setItemVisibleCount(3)//设置中间文字可见个数
                .isDialog(false)//是否以对话框显示
                .setOutSideCancelable(true)//点击外部是否可以销毁 true 可以销毁
                .isCenterLabel(false)  //设置是否显示标签
                .setDividerColor(Color.parseColor("#F3F3F3"))  //设置分割线的颜色
                .setTextColorOut(Color.parseColor("#B2B2B4"))  //设置外部滚轮text的颜色
                .setTextColorCenter(Color.parseColor("#333333"))  //设置中心滚轮text的颜色
                .build();
        pvOptions.setNPicker(weightList,floatList,units);
        // Index 74 opens the picker at 75.0 kg.
        pvOptions.setSelectOptions(74, 0, 0);
        pvOptions.show();
        return pvOptions;
    }

    /**
     * 目标体重选择，整数部分上限为当前体重的整数部分减一
     */
    public static OptionsPickerView initWeightTargetPicker(Context context, float currentWeight, OnPickerStringListener onPickerListener) {
        // 229 matches the top of initWeightPicker; it is replaced below by the integer part of
        // currentWeight minus one, so every offered target is at least 1 kg under today's whole
        // weight.
        int maxRange = 229;
        // String.valueOf(float) gives text such as "60.5", whose part before the dot is "60", so
        // maxRange becomes 59 and the wheel offers 1–59. A currentWeight below 2 leaves the list
        // empty, and text with no integer prefix, such as "NaN" or "Infinity", makes parseInt
        // throw NumberFormatException.
        String[] split = String.valueOf(currentWeight).split("\\.");
        if (split.length>0) {
            maxRange = Integer.parseInt(split[0])-1;
        }
        //int weight
        List<String> weightList = new ArrayList<>();
        for(int i = 1; i <= maxRange; i++) {
            weightList.add(String.valueOf(i));
        }
        //decimal
        List<String> floatList = new ArrayList<>();
        for(int i = 0; i < 10; i++) {
            floatList.add("." + i);
        }
        final List<String> units = new ArrayList<>();
        units.add("kg");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String textSelected = weightList.get(options1) + floatList.get(option2) + units.get(options3);
            // The output has the same "<int>.<d>kg" form as initWeightPicker, e.g. "59.0kg" when
            // currentWeight is 60.5.
            onPickerListener.onStringSelect(textSelected);
        })
                .setLayoutRes(R.layout.dialog_choose_weight, v -> {
                    v.findViewById(R.id.iv_cancel).setOnClickListener(v12 -> onPickerListener.onCancel());
                    v.findViewById(R.id.iv_confirm).setOnClickListener(v1 ->  onPickerListener.onConfirm());
                })
                .setContentTextSize(18)//字体缩放,默认为18f
                .setLineSpacingMultiplier(4f)//设置选项之间间距
                .setItemVisibleCount(3)//设置中间文字可见个数
                .isDialog(false)//是否以对话框显示
                .setOutSideCancelable(true)//点击外部是否可以销毁 true 可以销毁
                .isCenterLabel(false)  //设置是否显示标签
                .setDividerColor(Color.parseColor("#F3F3F3"))  //设置分割线的颜色
                .setTextColorOut(Color.parseColor("#B2B2B4"))  //设置外部滚轮text的颜色
                .setTextColorCenter(Color.parseColor("#333333"))  //设置中心滚轮text的颜色
                .build();
        pvOptions.setNPicker(weightList,floatList,units);
        pvOptions.setSelectOptions(74, 0, 0);
        pvOptions.show();
        return pvOptions;
    }



    /**
     * Body-fat picker: whole percent from 5 to 79, one decimal digit and a "%" unit, returning
     * text such as "20.0%"; the list named weightList holds the percentages.
     */
    public static OptionsPickerView initBodyFatPicker(Context context, OnPickerStringListener onPickerListener) {
        List<String> weightList = new ArrayList<>();
        // Entry i holds 5 + i, so an index is the value minus five.
        for(int i = 5; i <= 79; i++) {
            weightList.add(String.valueOf(i));
        }
        List<String> floatList = new ArrayList<>();
        for(int i = 0; i < 10; i++) {
            floatList.add("." + i);
        }
        final List<String> units = new ArrayList<>();
        units.add("%");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String textSelected = weightList.get(options1) + floatList.get(option2) + units.get(options3);
            onPickerListener.onStringSelect(textSelected);
        })
                .setLayoutRes(R.layout.dialog_choose_body_fat, v -> {
                    v.findViewById(R.id.iv_cancel).setOnClickListener(v12 -> onPickerListener.onCancel());
                    v.findViewById(R.id.iv_confirm).setOnClickListener(v1 ->  onPickerListener.onConfirm());
                })
                .setContentTextSize(18)//字体缩放,默认为18f
                .setLineSpacingMultiplier(4f)//设置选项之间间距
                .setItemVisibleCount(3)//设置中间文字可见个数
                .isDialog(false)//是否以对话框显示
                .setOutSideCancelable(true)//点击外部是否可以销毁 true 可以销毁
                .isCenterLabel(false)  //设置是否显示标签
                .setDividerColor(Color.parseColor("#F3F3F3"))  //设置分割线的颜色
                .setTextColorOut(Color.parseColor("#B2B2B4"))  //设置外部滚轮text的颜色
                .setTextColorCenter(Color.parseColor("#333333"))  //设置中心滚轮text的颜色
                .build();
        pvOptions.setNPicker(weightList,floatList,units);
        // Index 15 (5 + 15) opens the picker at 20.0%.
        pvOptions.setSelectOptions(15, 0, 0);
        pvOptions.show();
        return pvOptions;
    }

    /**
     * 运动选择
     */
    public static OptionsPickerView<String> initRunPicker(Context context, RunPlanBean runPlanBean, OnPickerStringListener onPickerListener) {


        //时长
        boolean isTimeType = false;
        // Exercise amount picker: one wheel of minutes or of counts, with a header and a calorie
        // estimate in the dialog_run layout that update as the wheel turns.
        String description;
        String unit;
        int scope = 0;
        int step = 0;

        // A target count of 0 marks a time-based exercise; any other value, including a negative
        // one, takes the count branch.
        if (runPlanBean.getTargetCount() == 0) {
            isTimeType = true;
        }

        //时间类
        if (isTimeType){
            // Time branch: 1 to 300 minutes in steps of 1 (300 entries), with the header string
            // formatted from caloriesBurned and minutesUnit.
            description = context.getString(R.string.time_kcal_string, runPlanBean.getCaloriesBurned(),runPlanBean.getMinutesUnit());
            scope = 300;
            unit = "分钟";
            step = 1;
        } else {
            // Count branch: 10 to 30000 in steps of 10 (3000 entries), with the header formatted
            // from caloriesBurned and countUnit.
            description = context.getString(R.string.count_kcal_string, runPlanBean.getCaloriesBurned(),runPlanBean.getCountUnit());
            scope = 30000;
            unit = "个";
            step = 10;
        }
        final ArrayList<String> chartList = new ArrayList<>();
        String showText ;
        // Each entry is "<value> <unit>" with a single space, e.g. "25 分钟" or "120 个"; the wheel
        // listener below relies on that space to parse the value back.
        for (int i = step; i<=scope; i+=step) {
            showText = i+" "+unit;
            chartList.add(showText);
        }



        // These effectively final copies let the lambdas below capture values that were assigned
        // inside branches.
        String finalDescription = description;
        String finalUnit = unit;
        int finalStep = step;
        boolean finalIsTimeType = isTimeType;
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String textSelected =chartList.get(options1) ;
            // The listener receives the whole entry, unit included, e.g. "25 分钟", not just the
            // number.
            onPickerListener.onStringSelect(textSelected);
        })
                .setLayoutRes(R.layout.dialog_run, v -> {

                    // The header icon is loaded through GlideUtil from the bean's URL.
                    ImageView ivICon = v.findViewById(R.id.iv_icon);
                    GlideUtil.loadImg(context, runPlanBean.getIconUrl(), ivICon);

                    ((TextView)v.findViewById(R.id.tv_name)).setText(runPlanBean.getExerciseName());
                    ((TextView)v.findViewById(R.id.tv_count)).setText(finalDescription);


                    TextView runTime = v.findViewById(R.id.txt_run_time);
                    TextView txt_unit = v.findViewById(R.id.txt_unit);
                    TextView txt_run_kcal = v.findViewById(R.id.txt_run_kcal);
                    // The initial value shown is step, which equals the entry at index 0 selected
                    // below, so the header and the wheel agree before any scroll.
                    runTime.setText(String.valueOf(finalStep));
                    txt_unit.setText(finalUnit);
                    //消耗卡路里预估
                    String kcalEvaluteString;
                    if (finalIsTimeType) {
                        // The estimate is caloriesBurned / unit × value, done in float after the
                        // cast: 100 kcal per 30 minutes at 1 minute gives 3.333…, which "%.1f"
                        // renders as 3.3. String.format uses the default locale, so the decimal
                        // separator can differ by device.
                        kcalEvaluteString = String.format("%.1f",(float)runPlanBean.getCaloriesBurned()/runPlanBean.getMinutesUnit()*finalStep);
                    } else {
                        kcalEvaluteString = String.format("%.1f",(float)runPlanBean.getCaloriesBurned()/runPlanBean.getCountUnit()*finalStep);
                    }
                    txt_run_kcal.setText(context.getString(R.string.cost_kcal_string, kcalEvaluteString));

                    WheelView wheelView1 = v.findViewById(R.id.options1);
                    // This replaces the first wheel's selection handler, so the value and calorie
                    // text follow scrolling; it reads the number before the first space of the
                    // entry at the new index.
                    wheelView1.setOnItemSelectedListener(index -> {
                        String string = chartList.get(index);
                        int startPos = string.indexOf(" ");
                        int timeCount = 0;
                        if (startPos!=-1) {
                            //value
                            try {
                                // For "25 分钟" the substring is "25"; if parsing fails, timeCount
                                // stays 0 and the estimate shows 0.0.
                                timeCount = Integer.parseInt(string.substring(0,startPos));
                            }  catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        runTime.setText(String.valueOf(timeCount));
                        //卡路里评估
                        String kcal;
                        if (finalIsTimeType) {
                            // This is the same formula as the initial estimate, with the parsed
                            // value in place of step: 100 kcal per 30 minutes at 25 minutes gives
                            // 83.3.
                            kcal = String.format("%.1f",(float)runPlanBean.getCaloriesBurned()/runPlanBean.getMinutesUnit()*timeCount);
                        } else {
                            kcal = String.format("%.1f",(float)runPlanBean.getCaloriesBurned()/runPlanBean.getCountUnit()*timeCount);
                        }
                        txt_run_kcal.setText(context.getString(R.string.cost_kcal_string, kcal));
                    });

                    // The dismiss icon and the confirm button forward to onCancel and onConfirm,
                    // like the close controls of the other pickers.
                    v.findViewById(R.id.iv_dismiss).setOnClickListener(v12 -> onPickerListener.onCancel());
                    v.findViewById(R.id.btn_confirm).setOnClickListener(v1 ->  onPickerListener.onConfirm());
                })
                .setContentTextSize(18)//字体缩放,默认为18f
                .setLineSpacingMultiplier(4f)//设置选项之间间距
                .setItemVisibleCount(3)//设置中间文字可见个数
                .isDialog(false)//是否以对话框显示
                .setOutSideCancelable(true)//点击外部是否可以销毁 true 可以销毁
                .isCenterLabel(false)  //设置是否显示标签
                .setDividerColor(Color.parseColor("#00000000"))  //设置分割线的颜色
                .setTextColorOut(Color.parseColor("#999999"))  //设置外部滚轮text的颜色
                .setTextColorCenter(Color.parseColor("#666666"))  //设置中心滚轮text的颜色
                .setBgColor(Color.parseColor("#00000000"))
                .setDecorView((ViewGroup) (((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content)))
                .build();
        // The picker was built against the content view of the Activity passed as context, so any
        // other Context fails the cast during building; only the first wheel is filled here.
        pvOptions.setNPicker(chartList,null,null);
        // The picker starts on index 0, the smallest amount: 1 minute or 10 counts.
        pvOptions.setSelectOptions(0, 0, 0);
        pvOptions.show();
        return pvOptions;
    }


    /**
     * 周期天数选择
     */
    public static OptionsPickerView initCycleOption(Context context, OnPickerStringListener onPickerListener) {
        final ArrayList<String> daysList = new ArrayList<>();
        daysList.add("7");
        daysList.add("15");
        daysList.add("30");
        daysList.add("60");
        daysList.add("90");

        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String textSelected = daysList.get(options1);
                onPickerListener.onStringSelect(textSelected);
            }
        })
                .setLayoutRes(R.layout.dialog_choose_cycle, v -> {
                    v.findViewById(R.id.iv_cancel).setOnClickListener(v12 -> onPickerListener.onCancel());
                    v.findViewById(R.id.iv_confirm).setOnClickListener(v1 ->  onPickerListener.onConfirm());
                })
                .setContentTextSize(18)//字体缩放,默认为18f
                .setLineSpacingMultiplier(4f)//设置选项之间间距
                .setItemVisibleCount(3)//设置中间文字可见个数
                .isDialog(false)//是否以对话框显示
                .setOutSideCancelable(true)//点击外部是否可以销毁 true 可以销毁
                .isCenterLabel(false)  //设置是否显示标签
                .setDividerColor(Color.parseColor("#F3F3F3"))  //设置分割线的颜色
                .setTextColorOut(Color.parseColor("#B2B2B4"))  //设置外部滚轮text的颜色
                .setTextColorCenter(Color.parseColor("#333333"))  //设置中心滚轮text的颜色
                .build();
        pvOptions.setNPicker(daysList,null,null);
        // The picker defaults to 7, the first entry.
        pvOptions.setSelectOptions(0,0,0);
        pvOptions.show();
        return pvOptions;
    }
}
