/*
 * Callback that reports a food item and whether it was checked or unchecked.
 */
package com.renrilin.health.base;

import com.renrilin.health.network.result.GetFoodListResult;

/** 饮食：食物选择事件响应 */
public interface OnAddFoodListener {
    void addFood(GetFoodListResult.DataDTO.FoodListDTO itemBean, boolean isCheck);

}
