/*
 * Supplies the activity's ViewModelStore as a zero-argument function, read each time it is invoked
 * rather than at construction.
 */
package com.renrilin.health.ui.blood_comp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class BloodComponentHomeActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore>{
    override fun invoke() = activity.viewModelStore
}
