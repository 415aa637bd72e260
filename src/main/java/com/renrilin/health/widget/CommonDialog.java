/*
 * Builds the window once in the constructor: no title, transparent background, no decor padding,
 * the animation style from resources and wrap-content size, so the window looks like the caller's
 * view. Later size and placement changes all go through the window's attributes: setWidth reads
 * them with getLayoutParams, changes the width and writes them back with setLayoutParams.
 */
package com.renrilin.health.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.renrilin.health.R;

/**
 * Dialog around a caller's view (the caller wires the view's own buttons), as wide as the view by
 * default: setGravity places it, setWidth / setWidthPercent size it, and getLayoutParams gives the
 * window parameters to adjust (before or after showDialog).
 */
public class CommonDialog extends Dialog {
    private final View view;

    public CommonDialog(Context context, View view) {
        super(context);
        this.view = view;
        // Must precede setContentView; Android rejects window features requested after content is
        // added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With the background cleared and no decor padding, the view's own edges and corners are
        // the dialog's edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public View getView() {
        return view;
    }

    public WindowManager.LayoutParams getLayoutParams() {
        return getWindow().getAttributes();
    }

    public void setLayoutParams(WindowManager.LayoutParams lp) {
        getWindow().setAttributes(lp);
    }

    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    /** Width in px (or a LayoutParams constant such as MATCH_PARENT). */
    public void setWidth(int width) {
        // The attributes object is changed and then set again, because the window applies changes
        // through setAttributes.
        WindowManager.LayoutParams lp = getLayoutParams();
        lp.width = width;
        setLayoutParams(lp);
    }

    /** Width as a share of the screen width, e.g. 0.8f. */
    public void setWidthPercent(float percent) {
        // A share of the full screen width in pixels: 0.8 on a 1080 px wide screen gives 864 px.
        setWidth((int) (getContext().getResources().getDisplayMetrics().widthPixels * percent));
    }

    public void setWidthPercentDefault() {
        setWidthPercent(0.8f);
    }

    public void showDialog() {
        // Guarded so repeated calls neither show twice nor dismiss a dialog that is not showing.
        if (!isShowing()) show();
    }

    public void dismissDialog() {
        if (isShowing()) dismiss();
    }
}
