// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: the enter/exit animation for a picker's gravity.
package com.bigkoo.pickerview.utils;

import android.view.Gravity;

import com.bigkoo.pickerview.R;

public class PickerViewAnimateUtil {
    /** Slides in/out at the bottom; any other gravity scales in/out. */
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        if (gravity == Gravity.BOTTOM) {
            return isInAnimation ? R.anim.picker_view_slide_in_bottom : R.anim.picker_view_slide_out_bottom;
        }
        return isInAnimation ? R.anim.picker_view_scale_in : R.anim.picker_view_scale_out;
    }
}
