// Stand-in for XPopup (com.lxj.xpopup), not served: a popup laid over the activity's window, with a dimmed backdrop.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private View content;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The popup's content view; by default inflated from getImplLayoutId(). */
    protected View createContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Where the content sits in the window (gravity of its FrameLayout params). */
    protected abstract int contentGravity();

    /** Called once, when the popup is first shown and its content exists. */
    protected void onCreate() {
    }

    /** Called when the popup is dismissed. */
    protected void onDestroy() {
    }

    protected void placeContent(FrameLayout.LayoutParams params) {
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        if (content == null) {
            content = createContent();
            content.setClickable(true);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(content.getLayoutParams() == null
                    ? new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT) : content.getLayoutParams());
            params.gravity = contentGravity();
            placeContent(params);
            addView(content, params);
            onCreate();
        }
        ViewGroup decor = (ViewGroup) activity(getContext()).getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        animateIn(content);
        return this;
    }

    /**
     * Whatever popupInfo.popupAnimation holds, the content fades and scales in from 0.75 over 250
     * ms; XPopup chooses its enter animator from that setting.
     */
    protected void animateIn(View content) {
        content.setAlpha(0f);
        content.setScaleX(0.75f);
        content.setScaleY(0.75f);
        content.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(250).start();
    }

    /**
     * The popup leaves the window at once and onDestroy follows; XPopup first plays an exit
     * animation and only then removes the popup.
     */
    public void dismiss() {
        if (!(getParent() instanceof ViewGroup)) return;
        ((ViewGroup) getParent()).removeView(this);
        onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) throw new IllegalStateException("a popup needs an Activity context");
        return (Activity) context;
    }
}
