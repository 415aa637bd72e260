package com.renrilin.health.service;

import android.app.Activity;

import com.renrilin.health.ui.MainFragmentActivity;

import vpno.nordicsemi.android.dfu.DfuBaseService;

/**
 * Nordic DFU service whose progress notification, when tapped, opens MainFragmentActivity.
 */
public class DfuService extends DfuBaseService {
    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return MainFragmentActivity.class; /*to be called when user tap on the notification*/
    }
}
