// Stand-in for XPopup (com.lxj.xpopup), not served: a popup whose content slides up at the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected int contentGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams params) {
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
    }

    /**
     * Only slides in; XPopup's bottom popup can also be dragged down to close.
     */
    @Override
    protected void animateIn(View content) {
        if (popupInfo.popupAnimation != null) {
            super.animateIn(content);
            return;
        }
        content.setTranslationY(getResources().getDisplayMetrics().heightPixels);
        content.animate().translationY(0f).setDuration(250).start();
    }
}
