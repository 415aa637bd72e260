// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: called when a picker view is dismissed.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
