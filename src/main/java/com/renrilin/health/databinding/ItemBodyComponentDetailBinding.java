/*
 * Binds the item_body_component_detail layout to a BodyCompDetailItemBean held in mBean. It
 * exposes the root ConstraintLayout and six AppCompatTextViews for name, level, value, unit,
 * percent label and percent value. The static inflate and bind factories resolve to the same
 * layout id through ViewDataBinding. The component-less overloads fetch
 * DataBindingUtil.getDefaultComponent() first. The concrete subclass implements setBean to update
 * text, tint and visibility from the bean.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.bean.BodyCompDetailItemBean;

@SuppressWarnings("unchecked")
public abstract class ItemBodyComponentDetailBinding extends ViewDataBinding {

    /**
     * The parameter order decides which mapped view becomes which field; the subclass passes
     * bindings entries in this exact order.
     */
    protected ItemBodyComponentDetailBinding(
        final java.lang.Object bindingComponent,
        final android.view.View root,
        final int localFieldCount,
        final androidx.constraintlayout.widget.ConstraintLayout itemView,
        final androidx.appcompat.widget.AppCompatTextView tvTagLevel,
        final androidx.appcompat.widget.AppCompatTextView tvTagName,
        final androidx.appcompat.widget.AppCompatTextView tvTagPercent,
        final androidx.appcompat.widget.AppCompatTextView tvTagPercentV,
        final androidx.appcompat.widget.AppCompatTextView tvTagUnit,
        final androidx.appcompat.widget.AppCompatTextView tvTagValue
    ) {
        super(bindingComponent, root, localFieldCount);
        this.itemView = itemView;
        this.tvTagLevel = tvTagLevel;
        this.tvTagName = tvTagName;
        this.tvTagPercent = tvTagPercent;
        this.tvTagPercentV = tvTagPercentV;
        this.tvTagUnit = tvTagUnit;
        this.tvTagValue = tvTagValue;
    }
    /**
     * Implementations store the bean and schedule a rebind; the views change only when that rebind
     * runs.
     */
    public abstract void setBean(@Nullable BodyCompDetailItemBean bean);
    public @Nullable
    BodyCompDetailItemBean getBean() {
        // Null until setBean is called with a value.
        return mBean;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTagLevel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTagName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTagPercent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTagPercentV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTagUnit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTagValue;
    @Bindable
    protected BodyCompDetailItemBean mBean;

    /**
     * Method for inflating the views defined by this layout file.
     */
    @NonNull
    public static ItemBodyComponentDetailBinding inflate(
        @NonNull final LayoutInflater inflater
    ) {
        final java.lang.Object component = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, component);
    }

    /**
     *
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated()
    public static ItemBodyComponentDetailBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final java.lang.Object component) {
        // Inflates with no parent and attachToRoot false, so the result is not attached anywhere.
        return (ItemBodyComponentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_body_component_detail,
        null, false, component);
    }

    /**
     * Method for inflating the views defined by this layout file.
     */
    @NonNull
    public static ItemBodyComponentDetailBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root,
        final boolean attachToRoot
    ) {
        final java.lang.Object component = DataBindingUtil.getDefaultComponent();
        // Resolves the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, component);
    }

    /**
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated()
    @NonNull
    public static ItemBodyComponentDetailBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root,
        final boolean attachToRoot,
        @Nullable final java.lang.Object component
    ) {
        // When attachToRoot is true, root must be a real container for the inflated view to be
        // added to it.
        return (ItemBodyComponentDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_body_component_detail, root, attachToRoot, component);
    }

    /**
     * Method for binding this View.
     */
    @NonNull
    public static ItemBodyComponentDetailBinding bind(@NonNull final View view) {
        final java.lang.Object component = DataBindingUtil.getDefaultComponent();
        // Resolves the default component and delegates to the two-argument bind.
        return bind(view, component);
    }

    /**
     *
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated()
    @NonNull
    public static ItemBodyComponentDetailBinding bind(
        @NonNull final View view,
        @Nullable final java.lang.Object component) {
        // Binds to an existing view tree; the layout id picks the binding class the runtime
        // builds.
        return (ItemBodyComponentDetailBinding)bind(component, view, R.layout.item_body_component_detail);
    }
}
