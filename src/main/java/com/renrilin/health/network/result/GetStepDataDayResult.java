/*
 * Declares no fields of its own, so Gson maps only what BaseCommonResult defines.
 */
package com.renrilin.health.network.result;

import com.google.gson.annotations.SerializedName;

public class GetStepDataDayResult extends BaseCommonResult {
}
