/*
 * Builds a hint dialog entirely in code: a padded white label on translucent black with rounded
 * corners, centred in a window with no title, no window background and no dimming, which a touch
 * outside closes.
 */
package com.renrilin.health.ui.exercise.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.renrilin.health.util.AppUtil;

/**
 * A small centred hint ("长按停止") shown when the stop control is released before the long press completes.
 */
public class DialogLongPressStop extends Dialog {

    public DialogLongPressStop(Context context, String text) {
        super(context);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(15);
        // The vertical padding and corner radius are half of this value; e.g. at density 2 that
        // gives 32 px at the sides, 16 px at top and bottom, and a 16 px radius.
        int padding = AppUtil.dp2px(context, 16);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xB3000000);
        bg.setCornerRadius(padding / 2f);
        textView.setBackground(bg);
        Window window = getWindow();
        if (window != null) {
            // requestFeature has to run before setContentView, which is why the window is set up
            // before the content is set.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(null);
            window.setGravity(Gravity.CENTER);
            window.setDimAmount(0f);
        }
        setContentView(textView);
        setCanceledOnTouchOutside(true);
    }

    /**
     * show and dismiss are guarded by isShowing, so repeated calls from touch events neither stack
     * dialogs nor dismiss one that is not shown.
     */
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
}
