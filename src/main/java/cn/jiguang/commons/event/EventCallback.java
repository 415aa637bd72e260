/*
 * Listener that receives an event id and that event's result data, together with a context.
 */
package cn.jiguang.commons.event;

import android.content.Context;

/** Told by EventDispatcher when an event's result arrives (event 10: the server config). */
public interface EventCallback {
    void onEvent(Context context, int eventId, Object data);
}
