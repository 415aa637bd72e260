/*
 * Binding adapters for screen-specific widgets: a card elevation toggle, BMI and body-fat bands
 * that set a label and colors, a spannable food recommendation line, progress setters for
 * TargetProgressView and calorie text. Each adapter reads only its arguments and writes to the
 * view directly. In every banded adapter the middle band includes both of its limits.
 */
package com.renrilin.health.adapter.binding_adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.BindingAdapter;

import com.renrilin.health.R;
import com.renrilin.health.widget.TargetProgressView;

public class DifferentBindingAdapter {

    /**
     * Elevation is in pixels: 20 when even is true, otherwise 0, which flattens the card.
     */
    @BindingAdapter("setCardElevation20Or0")
    public static void setCardElevation20Or0(CardView cardView, boolean even) {
        if (even) {
            cardView.setCardElevation(20);
        } else {
            cardView.setCardElevation(0);
        }
    }

    /**
     * Bands are below 18.5, 18.5 to 23.9, and above 23.9. NaN fails every test, so the color stays
     * as it was while the text still shows "NaN". For example, 22.0 gets the standard color and
     * shows "22.0".
     */
    @BindingAdapter("setBmiText")
    public static void setBmiText(TextView textView, double bmi) {
        if (bmi < 18.5) {
            textView.setTextColor(textView.getResources().getColor(R.color.assessment_thinnish));
        } else if (bmi >= 18.5 && bmi <= 23.9) {
            textView.setTextColor(textView.getResources().getColor(R.color.assessment_standard));
        } else if (bmi > 23.9) {
            textView.setTextColor(textView.getResources().getColor(R.color.assessment_fat));
        }
        textView.setText(String.valueOf(bmi));
    }

    @BindingAdapter("setBmiState")
    public static void setBmiState(TextView textView, double bmi) {
        // The bands match setBmiText; a NaN bmi leaves the previous label in place.
        if (bmi < 18.5) {
            textView.setText("偏低");
        } else if (bmi >= 18.5 && bmi <= 23.9) {
            textView.setText("正常");
        } else if (bmi > 23.9) {
            textView.setText("偏高");
        }
    }

    @BindingAdapter("setBodyFatText")
    public static void setBodyFatText(TextView textView, double v) {
        // The middle band is 18.5 to 24.9. Everything else above it, including NaN, falls to the
        // last branch, so 30 gets the red label, color and background.
        if (v < 18.5) {
            textView.setText("偏低");
            textView.setTextColor(textView.getResources().getColor(R.color.color_purple));
            textView.setBackgroundResource(R.drawable.shape_4_1a_purple);
        } else if (v >= 18.5 && v <= 24.9) {
            textView.setText("正常");
            textView.setTextColor(textView.getResources().getColor(R.color.color_ood292));
            textView.setBackgroundResource(R.drawable.shape_4_1a_00d292);
        } else {
            textView.setText("偏高");
            textView.setTextColor(textView.getResources().getColor(R.color.color_red));
            textView.setBackgroundResource(R.drawable.shape_4_1a_red);
        }
    }

    @BindingAdapter("setRecommendToEat")
    public static void setRecommendToEat(TextView tv, String name, String amount) {
        // Without an amount, the line is a three-character prefix plus the name, and the span runs
        // from index 3, just after the prefix, to one character before the end. With an amount,
        // its text minus the last character must parse as an int, or parseInt throws
        // NumberFormatException. For example, "200g" parses to 200, so the line becomes "200g/"
        // plus the name with "200g" colored; "0g" parses to 0 and falls back to the prefix form.
        ForegroundColorSpan grayColor = new ForegroundColorSpan(Color.parseColor("#333333"));
        if (TextUtils.isEmpty(amount)) {
            String txt = "推荐吃" + name;
            SpannableString ss = new SpannableString(txt);
            ss.setSpan(grayColor, 3, txt.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(ss);
        } else {
            SpannableString ss;
            // amount ends with a unit character; the rest is the number
            int i = Integer.parseInt(amount.substring(0, amount.length() - 1));
            if (i > 0) {
                String txt = amount + "/" + name;
                ss = new SpannableString(txt);
                ss.setSpan(grayColor, 0, amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                String txt = "推荐吃" + name;
                ss = new SpannableString(txt);
                ss.setSpan(grayColor, 3, txt.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tv.setText(ss);
        }
    }


    @BindingAdapter("setTargetProgressViewIntTargetProgress")
    public static void setTargetProgressViewIntTargetProgress(TargetProgressView targetProgressView, int targetProgress) {
        targetProgressView.setTargetProgress(targetProgress);
    }

    /**
     * Takes a double, as the Double variant below does, and narrows it to float before passing it
     * on.
     */
    @BindingAdapter("setTargetProgressViewFloatTargetProgress")
    public static void setTargetProgressViewFloatTargetProgress(TargetProgressView targetProgressView, double targetProgress) {
        targetProgressView.setTargetProgress((float) targetProgress);
    }

    @BindingAdapter("setTargetProgressViewDoubleTargetProgress")
    public static void setTargetProgressViewDoubleTargetProgress(TargetProgressView targetProgressView, double targetProgress) {
        targetProgressView.setTargetProgress((float) targetProgress);
    }

    @BindingAdapter("setTargetProgressViewIntProgress")
    public static void setTargetProgressViewIntProgress(TargetProgressView targetProgressView, int progress) {
        targetProgressView.setProgress(progress);
    }

    @BindingAdapter("setTargetProgressViewFloatProgress")
    public static void setTargetProgressViewFloatProgress(TargetProgressView targetProgressView, float progress) {
        targetProgressView.setProgress(progress);
    }

    @BindingAdapter("setTargetProgressViewDoubleProgress")
    public static void setTargetProgressViewDoubleProgress(TargetProgressView targetProgressView, double progress) {
        targetProgressView.setProgress((float) progress);
    }

    /**
     * A null Integer is written as "null" before the unit suffix, while 120 shows 120 followed by
     * the suffix.
     */
    @BindingAdapter("setIntegerKcalText")
    public static void setIntegerKcalText(TextView textView, Integer integer) {
        textView.setText(integer + "大卡");
    }

    /**
     * Double values keep their decimal form, so 120 shows as "120.0" before the suffix, and null
     * shows as "null".
     */
    @BindingAdapter("setDoubleKcalText")
    public static void setDoubleKcalText(TextView textView, Double v) {
        textView.setText(v + "大卡");
    }
}
