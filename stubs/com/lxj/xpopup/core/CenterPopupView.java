// Stand-in for XPopup (com.lxj.xpopup), not served: a popup whose content sits in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    /** Largest content width in px; 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int contentGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams params) {
        int max = getMaxWidth();
        if (max > 0 && (params.width < 0 || params.width > max)) params.width = max;
    }
}
