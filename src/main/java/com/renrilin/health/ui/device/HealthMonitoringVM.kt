/*
 * View model that starts in its loading state with a white loading background.
 */
package com.renrilin.health.ui.device

import android.graphics.Color
import com.renrilin.health.common.BaseDidoViewModel

class HealthMonitoringVM : BaseDidoViewModel() {
    init {
        loadingBgColor.set(Color.WHITE)
        showLoadingUi()
    }
}
