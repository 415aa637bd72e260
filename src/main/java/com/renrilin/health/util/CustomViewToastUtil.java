/*
 * Shows short text messages in one reusable toast built from a custom layout. init stores the
 * application context, inflates the layout once, and caches the toast together with its text view.
 * showToast writes new text into that view and shows it, and creates the toast first if it is
 * missing. cancel hides the toast and clears it, so the next show inflates a fresh one from the
 * stored context.
 */
package com.renrilin.health.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.renrilin.health.R;

public class CustomViewToastUtil {

    private static final int LayoutID = R.layout.toast_view_show_message;
    private static Context context;
    private static TextView tipsText;
    private static Toast toast;

    private CustomViewToastUtil() {
        /**
         * cannot be instantiated
         **/
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void init(Context context) {
        // Keeping the application context rather than the caller's context stops this static field
        // from holding on to an Activity.
        CustomViewToastUtil.context = context.getApplicationContext();
        if (toast == null) {
            toast = new Toast(CustomViewToastUtil.context);
            View view = LayoutInflater.from(CustomViewToastUtil.context).inflate(LayoutID, null, false);
            tipsText = view.findViewById(R.id.tv_show_bt_message);
            toast.setView(view);
        }
    }

    public static void show(String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    private static void showToast(Context context, String str, int duration) {
        if (toast == null) {
            init(context);
        }
        // The same toast is reused for each message, so a new message replaces the text of one
        // already on screen.
        tipsText.setText(str);
        toast.setDuration(duration);
        toast.show();
    }

    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }


}
