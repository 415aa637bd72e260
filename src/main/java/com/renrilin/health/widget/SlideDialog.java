/*
 * Builds a bottom-sheet dialog in code: a white panel rounded at the top, a bar with Cancel and
 * Confirm, and an EasyPickerView below it over the same list. Confirm looks up the picker's
 * current index in that list; Cancel only dismisses and notifies. The window is made full width,
 * pinned to the bottom and given the BottomDialog_Animation style.
 */
package com.renrilin.health.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrilin.health.R;

import java.util.List;

/**
 * Bottom dialog with a wheel of the given texts and Cancel / Confirm: Confirm reports the text on
 * the centre line to onAgree, Cancel calls onCancel; either closes it. isCancelable decides whether a
 * touch outside closes it, isBackCancelable whether the back key does.
 */
public class SlideDialog extends Dialog {
    private final List<String> list;
    private final EasyPickerView pickerView;
    private OnSelectListener onSelectListener;

    public SlideDialog(Context context, List<String> list, boolean isCancelable, boolean isBackCancelable) {
        super(context);
        this.list = list;
        // Must run before setContentView, which the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // Radii go in pairs clockwise from the top-left, so only the top two corners are rounded.
        bg.setCornerRadii(new float[]{12 * dp, 12 * dp, 12 * dp, 12 * dp, 0, 0, 0, 0});
        root.setBackground(bg);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button(context, "取消", 0xFF999999, dp);
        TextView confirm = button(context, "确定", 0xFF2EB8AF, dp);
        View gap = new View(context);
        bar.addView(cancel);
        // A zero-width view with weight 1 takes up the free space, pushing Confirm to the right
        // edge.
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        root.addView(bar);
        pickerView = new EasyPickerView(context);
        pickerView.setDataList(list);
        root.addView(pickerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (200 * dp)));
        setContentView(root);
        cancel.setOnClickListener(v -> {
            dismiss();
            // onCancel comes only from this button; closing by the back key or an outside touch
            // does not call it.
            if (onSelectListener != null) onSelectListener.onCancel();
        });
        confirm.setOnClickListener(v -> {
            dismiss();
            // An empty list reports nothing, so there is never an index lookup on it.
            if (onSelectListener != null && !this.list.isEmpty()) onSelectListener.onAgree(this.list.get(pickerView.getCurIndex()));
        });
        setCanceledOnTouchOutside(isCancelable);
        setCancelable(isBackCancelable);
        Window window = getWindow();
        // Clearing the default window background lets the rounded panel show its own corners, and
        // zero decor padding lets the panel reach the screen edges.
        window.setBackgroundDrawable(null);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    private static TextView button(Context context, String text, int color, float dp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setPadding((int) (20 * dp), (int) (14 * dp), (int) (20 * dp), (int) (14 * dp));
        return view;
    }

    public void setOnSelectClickListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public interface OnSelectListener {
        void onAgree(String select);

        void onCancel();
    }
}
