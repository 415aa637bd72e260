/*
 * Handles the result of a phone permission request: a full or partial grant is only logged, while
 * a denial also stores false under call_permission.
 */
package com.renrilin.health.ui.device

import android.util.Log
import com.hjq.permissions.OnPermissionCallback
import com.renrilin.health.base.MyApplication
import com.renrilin.health.util.SharePreferenceUtils

//电话权限申请回调
class FragmentDeviceTabInitDataClosure4x1 internal constructor() : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (!all) {
            Log.d("test","获取电话部分权限成功，但部分权限未正常授予")
        } else {
            Log.d("test", "获取电话相关权限成功")
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // Only the denial path writes this preference, so a later grant through this callback
        // never sets it back to true.
        SharePreferenceUtils.put(MyApplication.getInstance(), "call_permission", false)
        Log.d("test", "获取电话相关权限失败")
    }

}
