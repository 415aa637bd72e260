/*
 * Plain subclass of the library BaseViewHolder that adds nothing. It serves as the common holder
 * bound for BaseDidoQuickAdapter.
 */
package com.renrilin.health.adapter.base_adapter.viewhodel;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseDidoViewHolder extends BaseViewHolder {

    public BaseDidoViewHolder(@NonNull View view) {
        super(view);
    }

}
