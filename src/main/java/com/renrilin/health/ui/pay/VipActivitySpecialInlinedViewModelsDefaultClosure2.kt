/*
 * Gives the activity's ViewModelStore on demand, so ViewModels are kept in that activity's store.
 */
package com.renrilin.health.ui.pay

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VipActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
