// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: shows a picker's layout at the bottom of the screen or in a dialog.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.utils.PickerViewAnimateUtil;
import com.contrarywind.view.WheelView;

public class BasePickerView {

    protected final PickerOptions options;
    protected final View customView;
    private final FrameLayout contentContainer;
    private FrameLayout rootView;
    private Dialog dialog;
    private boolean showing;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        contentContainer = new FrameLayout(context);
        contentContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        contentContainer.setClickable(true);
        customView = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
        contentContainer.addView(customView);
        FrameLayout outer = new FrameLayout(context);
        outer.addView(contentContainer);
        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(outer);
            if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(options.cancelable);
            dialog.setOnDismissListener(d -> showing = false);
        } else {
            rootView = outer;
            rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rootView.setBackgroundColor(0x60000000);
            rootView.setOnClickListener(v -> {
                if (options.cancelable) dismiss();
            });
        }
    }

    /** Styles and returns the wheel with this id in the custom layout (null when the layout has none). */
    protected WheelView wheel(int id) {
        WheelView wheel = customView.findViewById(id);
        if (wheel != null) options.style(wheel);
        return wheel;
    }

    protected void applyBackground(int containerId) {
        View container = customView.findViewById(containerId);
        if (options.bgColorWheel != null && container != null) container.setBackgroundColor(options.bgColorWheel);
    }

    protected void onCustomLayoutReady() {
        if (options.customListener != null) options.customListener.customLayout(customView);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public boolean isDialog() {
        return options.isDialog;
    }

    public boolean isShowing() {
        return isDialog() ? dialog.isShowing() : showing;
    }

    public void show() {
        if (isShowing()) return;
        showing = true;
        if (isDialog()) {
            dialog.show();
            return;
        }
        ViewGroup decor = options.decorView != null ? options.decorView : activity(options.context).findViewById(android.R.id.content);
        decor.addView(rootView);
        contentContainer.startAnimation(AnimationUtils.loadAnimation(options.context, PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, true)));
    }

    /**
     * Removes the layout at once, with no exit animation and no dismiss listener called, whereas
     * the library animates it out and then notifies its OnDismissListener.
     */
    public void dismiss() {
        if (isDialog()) {
            dialog.dismiss();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        showing = false;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) throw new IllegalStateException("a picker shown in a window needs an Activity context");
        return (Activity) context;
    }
}
