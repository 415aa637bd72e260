/*
 * Declares the views and the bindable recipe item for the item_weight_diet layout, plus static
 * factories that inflate or bind that layout. Callers pass a GetRecipeListResult.DataDTO through
 * setData, whose implementation in ItemWeightDietBindingImpl stores it in mData and schedules a
 * rebind. getData returns the last value stored, which is null until one is set. All factories end
 * in ViewDataBinding's inflateInternal or bind with this layout id, using DataBindingUtil's
 * default component unless one is passed.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.network.result.GetRecipeListResult;

public abstract class ItemWeightDietBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView ivImg;

    /**
     * Marked bindable so the notifyPropertyChanged call made by setData has a property to report.
     * It is protected so the subclass writes it directly.
     */
    @Bindable
    protected GetRecipeListResult.DataDTO mData;

    /**
     * The views are handed in by the subclass, which locates them in the inflated layout.
     */
    protected ItemWeightDietBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CardView cardView, AppCompatImageView ivImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivImg = ivImg;
    }

    @Nullable
    public GetRecipeListResult.DataDTO getData() {
        return mData;
    }

    /**
     * Implementations must store the value and request a rebind for the image to refresh.
     */
    public abstract void setData(@Nullable GetRecipeListResult.DataDTO data);

    @NonNull
    public static ItemWeightDietBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeightDietBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws if the binding created for this layout is not of this type.
        return (ItemWeightDietBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weight_diet, root, attachToRoot, component);
    }

    @NonNull
    public static ItemWeightDietBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeightDietBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemWeightDietBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weight_diet, null, false, component);
    }

    @NonNull
    public static ItemWeightDietBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeightDietBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated item_weight_diet view.
        return (ItemWeightDietBinding) bind(component, view, R.layout.item_weight_diet);
    }
}
