/*
 * Singleton that receives the results of push tag, tag-check, alias and mobile-number operations
 * and logs whether each one succeeded, using one shared log tag. Every callback first calls init
 * with the context it was given, so the stored application context follows the latest callback.
 * The result is not passed back to the caller. The one exception is alias error 6027, which is
 * posted to the event bus as a delete-alias message.
 */
package com.renrilin.health.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.util.EventBusUtil;

public class TagAliasOperatorHelper {

    /**
     * Shared log tag, so every outcome from these callbacks can be filtered together in logcat.
     */
    private static final String TAG = "JIGUANG-TagAliasHelper";
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static TagAliasOperatorHelper mInstance;

    /**
     * Application context, replaced on each init call that has a non-null argument.
     */
    private Context context;

    /**
     * Private so that instances can only come from getInstance.
     */
    private TagAliasOperatorHelper() {
    }

    /**
     * The null check outside the lock avoids locking once the instance exists. The second check
     * inside the lock stops a thread that waited on the lock from creating a second instance.
     */
    public static TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (mInstance == null) {
                    mInstance = new TagAliasOperatorHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * A null argument leaves the stored context unchanged. Storing the application context keeps a
     * long-lived reference instead of holding on to an activity.
     */
    public void init(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }

    /**
     * Error code 0 means success. Code 6018 gets its own message saying the tag limit was exceeded
     * and tags must be cleaned. Any other code is logged as a general failure.
     */
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        int sequence = jPushMessage.getSequence();
        Log.i(TAG, "action - onTagOperatorResult, sequence:" + sequence + ",tags:" + jPushMessage.getTags());
        Log.i(TAG, "tags size:" + jPushMessage.getTags().size());
        init(context);
        if (jPushMessage.getErrorCode() == 0) {
            Log.i(TAG, "action - modify tag Success,sequence:" + sequence);
        } else if (jPushMessage.getErrorCode() == 6018) {
            Log.e(TAG, "Failed to modify tags, tags is exceed limit need to clean" + ", errorCode:" + jPushMessage.getErrorCode());
        } else {
            Log.e(TAG, "Failed to modify tags" + ", errorCode:" + jPushMessage.getErrorCode());
        }
    }

    /**
     * On success this logs the checked tag and its bind state; any error code is logged as a
     * failure.
     */
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "action - onCheckTagOperatorResult, sequence:" + jPushMessage.getSequence() + ",checktag:" + jPushMessage.getCheckTag());
        init(context);
        if (jPushMessage.getErrorCode() == 0) {
            Log.i(TAG, "modify tag " + jPushMessage.getCheckTag() + " bind state success,state:" + jPushMessage.getTagCheckStateResult());
        } else {
            Log.e(TAG, "Failed to modify tags" + ", errorCode:" + jPushMessage.getErrorCode());
        }
    }

    /**
     * A success is only logged. A failure is logged, and code 6027 additionally triggers the
     * event-bus message below.
     */
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        int sequence = jPushMessage.getSequence();
        Log.i(TAG, "action - onAliasOperatorResult, sequence:" + sequence + ",alias:" + jPushMessage.getAlias());
        init(context);
        if (jPushMessage.getErrorCode() == 0) {
            Log.i(TAG, "action - modify alias Success,sequence:" + sequence);
        } else {
            Log.e(TAG, "Failed to modify alias" + ", errorCode:" + jPushMessage.getErrorCode());
            // Only error 6027 is forwarded; it is posted as ACTION_DELETE_ALIAS on the event bus
            // so subscribers can react to it.
            if (jPushMessage.getErrorCode()==6027){
                EventBusUtil.postMessage(new MessageWrap(MessageWrap.ACTION_DELETE_ALIAS));
            }
        }
    }

    /**
     * Logs the mobile number that was sent, then success on code 0 or the error code otherwise.
     */
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        int sequence = jPushMessage.getSequence();
        Log.i(TAG, "action - onMobileNumberOperatorResult, sequence:" + sequence + ",mobileNumber:" + jPushMessage.getMobileNumber());
        init(context);
        if (jPushMessage.getErrorCode() == 0) {
            Log.i(TAG, "action - set mobile number Success,sequence:" + sequence);
        } else {
            Log.e(TAG, "Failed to set mobile number" + ", errorCode:" + jPushMessage.getErrorCode());
        }
    }

}
