// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: called with the picked date.
package com.bigkoo.pickerview.listener;

import java.util.Date;
import android.view.View;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
