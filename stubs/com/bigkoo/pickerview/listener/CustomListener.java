// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: hands a picker's custom layout to the caller once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
