/*
 * Gives the activity's default ViewModel factory, read each time it is invoked rather than when
 * built.
 */
package com.renrilin.health.ui.pay

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VipActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
