package com.renrilin.health.ui.market

import com.renrilin.health.common.MessageWrap
import org.greenrobot.eventbus.EventBus

/**
 * The Boolean result is ignored; every emission posts ACTION_REFRESH_MY_DIAL_LIST with no payload.
 */
internal object DialDetailsActivityInitDataClosure5 : (Boolean?) -> Unit {
    override fun invoke(b: Boolean?) {
        EventBus.getDefault().post(MessageWrap(MessageWrap.ACTION_REFRESH_MY_DIAL_LIST, null))
    }
}
