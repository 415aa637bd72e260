/*
 * A dimmed "More" dropdown menu that shows a list of titles under an anchor view. The constructor
 * dims the host activity's window, copies the titles, configures the PopupWindow, shows it at once
 * through showWhere and only then builds the list in initView. Window alpha is shared state:
 * showing sets it to 0.5 and the dismiss listener set in initView puts it back to 1. Callers can
 * re-show it with showPopupWindow after a dismissal and attach item clicks with
 * setOnItemClickListener, which has an adapter to act on once construction finishes.
 */
package com.renrilin.health.widget.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renrilin.health.R;
import com.renrilin.health.adapter.DidoMorePopupWindowAdapter;
import com.renrilin.health.databinding.PopupWindowDidoMoreBinding;
import com.renrilin.health.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * More弹窗
 */
public class DidoMorePopupWindow extends PopupWindow {

    private PopupWindowDidoMoreBinding binding;
    /**
     * Holds a copy of the caller's titles, so later changes to the caller's list do not reach the
     * adapter.
     */
    private List<String> mTitles = new ArrayList<>();
    private DidoMorePopupWindowAdapter mAdapter;
    private Activity activity;

    private View dependView;
    private int offsetX;
    private int offsetY;

    public DidoMorePopupWindow(Activity activity, View dependView, List<String> titles) {
        // The default offsets -68 and -10 go to showWhere, which passes them through
        // AppUtil.dp2px. Negative values move the popup left of and up from its drop-down spot
        // under dependView.
        this(activity, dependView, -68, -10, titles);
    }

    public DidoMorePopupWindow(Activity context, View dependView, List<String> titles, int offsetX, int offsetY) {
        // The same parameters in a different order, reordered to reach the main constructor.
        this(context, dependView, offsetX, offsetY, titles);
    }

    public DidoMorePopupWindow(Activity context, View dependView, int offsetX, int offsetY, List<String> titles) {
        // The activity is dimmed before the popup exists. Only the dismiss listener from initView
        // restores it.
        setAlpha(context, 0.5f);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_window_dido_more, null);
        binding = PopupWindowDidoMoreBinding.bind(view);
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        this.activity = context;
        this.dependView = dependView;
        this.offsetX = offsetX;
        this.offsetY = offsetY;

        mTitles.clear();
        // A null titles list makes addAll throw before the popup is shown.
        mTitles.addAll(titles);
        setBackgroundDrawable(new ColorDrawable(0x0000));
        setFocusable(true);
        // A background drawable together with outside-touchable lets a touch outside the popup
        // dismiss it, and that dismissal runs the alpha-restoring listener.
        setOutsideTouchable(true);
        setTouchable(true);
        setAnimationStyle(-1);
        // 设置动画 Style
        setAnimationStyle(R.style.popup_window_animation);
        // The popup is shown before initView attaches the adapter, so the list fills in while it
        // is already on screen.
        showWhere();
        initView();
    }

    private void setAlpha(Activity context, float alpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().setAttributes(lp);
    }

    public void initView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this.activity));
        mAdapter = new DidoMorePopupWindowAdapter();
        binding.recyclerview.setAdapter(mAdapter);
        mAdapter.setList(mTitles);

        // Restores full opacity after any dismissal, whether it comes from an outside touch or
        // from dismissPopupWindow.
        setOnDismissListener(() -> setAlpha(activity, 1f));
    }

    public void dismissPopupWindow() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void showPopupWindow() {
        // Dims again, because the previous dismissal set alpha back to 1.
        setAlpha(activity, 0.5f);
        showWhere();
    }

    private void showWhere() {
        int x = AppUtil.dp2px(this.activity, offsetX);
        int y = AppUtil.dp2px(this.activity, offsetY);
        showAsDropDown(this.dependView, x, y, Gravity.START | Gravity.TOP);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // mAdapter is null only while initView has not yet run during construction.
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(listener);
        }
    }
}
