/*
 * register checks isRegistered first because EventBus throws when the same subscriber registers
 * twice. unRegister has no such check, but EventBus only logs a warning for a subscriber that was
 * never registered.
 */
package com.renrilin.health.util;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's messages (mostly MessageWrap) go through the default EventBus.
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unRegister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void postMessage(Object message) {
        EventBus.getDefault().post(message);
    }
}
