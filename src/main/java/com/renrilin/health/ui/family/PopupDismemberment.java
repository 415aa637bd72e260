/*
 * Popup anchored to a given view that displays itself as soon as it is constructed. Its offsets
 * are converted with AppUtil.dp2px, and the stored anchor and offsets let showPopupWindow show it
 * again at the same place.
 */
package com.renrilin.health.ui.family;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.renrilin.health.util.AppUtil;

public class PopupDismemberment extends PopupWindow {
    private View dependView;
    private int offsetX;
    private int offsetY;
    private Activity activity;

    public PopupDismemberment(Activity context, View popView, View dependView, int offX, int offY) {
        // Sized to wrap its content.
        super(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = context;
        this.dependView = dependView;
        this.offsetX = offX;
        this.offsetY = offY;
        //设置弹出窗体的背景
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置弹出窗体可获取焦点
        setFocusable(true);
        //设置可以触摸弹出窗体以外的区域
        setOutsideTouchable(true);
        setTouchable(true);
        setAnimationStyle(-1);

        // Creating an instance is enough to display it, using START|TOP gravity against the
        // anchor.
        showAsDropDown(dependView, AppUtil.dp2px(context, offsetX), AppUtil.dp2px(context, offsetY), Gravity.START | Gravity.TOP);
    }

    /**
     * 隐藏窗口
     */
    public void dismissPopupWindow() {
        // Dismisses only while showing, so repeated calls are harmless.
        if (isShowing()) {
            dismiss();
        }
    }

    public void showPopupWindow() {
        // Reuses the stored anchor and offsets; it has no effect while the popup is already
        // showing.
        showAsDropDown(dependView, AppUtil.dp2px(activity, offsetX), AppUtil.dp2px(activity, offsetY), Gravity.START | Gravity.TOP);
    }
}
