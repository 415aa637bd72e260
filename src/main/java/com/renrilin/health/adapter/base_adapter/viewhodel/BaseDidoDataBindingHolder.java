/*
 * View holder that attaches a data binding to the row view once, when the holder is built.
 * Adapters can then fetch it in convert with getDataBinding instead of binding the view again for
 * every row.
 */
package com.renrilin.health.adapter.base_adapter.viewhodel;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDidoDataBindingHolder<T extends ViewDataBinding> extends BaseDidoViewHolder {

    public T getDataBinding() {
        return dataBinding;
    }

    private T dataBinding;

    public BaseDidoDataBindingHolder(@NonNull View itemView) {
        super(itemView);
        dataBinding = DataBindingUtil.bind(itemView);
    }

}
