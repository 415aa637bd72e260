/*
 * Binds the item_body_component layout to a BodyCompItemBean held in mBean. It exposes an image
 * view, a divider View and seven AppCompatTextViews as public fields. Three of the text views are
 * labels and four receive values: the date, BMI, body fat and muscle. The static inflate and bind
 * factories all resolve to the same layout id through ViewDataBinding. The concrete subclass
 * implements setBean to push the bean's strings into the four value views.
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
import com.renrilin.health.bean.BodyCompItemBean;

@SuppressWarnings("unchecked")
public abstract class ItemBodyComponentBinding extends ViewDataBinding {

    /**
     * The parameter order fixes which mapped view lands in which field; the subclass passes
     * bindings array entries in exactly this order, so reordering either side assigns views to the
     * wrong fields.
     */
    protected ItemBodyComponentBinding(
        final java.lang.Object bindingComponent,
        final android.view.View root,
        final int localFieldCount,
        final androidx.appcompat.widget.AppCompatImageView ivRight,
        final android.view.View line,
        final androidx.appcompat.widget.AppCompatTextView tvBmi,
        final androidx.appcompat.widget.AppCompatTextView tvBmiName,
        final androidx.appcompat.widget.AppCompatTextView tvBodyFat,
        final androidx.appcompat.widget.AppCompatTextView tvBodyFatName,
        final androidx.appcompat.widget.AppCompatTextView tvDate,
        final androidx.appcompat.widget.AppCompatTextView tvMuscel,
        final androidx.appcompat.widget.AppCompatTextView tvMuscelName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivRight = ivRight;
        this.line = line;
        this.tvBmi = tvBmi;
        this.tvBmiName = tvBmiName;
        this.tvBodyFat = tvBodyFat;
        this.tvBodyFatName = tvBodyFatName;
        this.tvDate = tvDate;
        this.tvMuscel = tvMuscel;
        this.tvMuscelName = tvMuscelName;
    }
    /**
     * Implementations store the bean, mark it dirty and request a rebind; a null bean leaves the
     * bound text views with null text on the next pass.
     */
    public abstract void setBean(@Nullable BodyCompItemBean bean);
    public @Nullable
    BodyCompItemBean getBean() {
        // Returns the last bean passed to setBean, or null before the first call.
        return mBean;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRight;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBmi;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBmiName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBodyFat;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBodyFatName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMuscel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMuscelName;
    @Bindable
    protected BodyCompItemBean mBean;

    /**
     * Method for inflating the views defined by this layout file.
     */
    @NonNull
    public static ItemBodyComponentBinding inflate(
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
    public static ItemBodyComponentBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final java.lang.Object component) {
        // Inflates without a parent, so the returned root is detached and its layout params are
        // not resolved against any container.
        return (ItemBodyComponentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_body_component,
        null, false, component);
    }

    /**
     * Method for inflating the views defined by this layout file.
     */
    @NonNull
    public static ItemBodyComponentBinding inflate(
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
    public static ItemBodyComponentBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root,
        final boolean attachToRoot,
        @Nullable final java.lang.Object component
    ) {
        // With attachToRoot true the inflated view is added to root; root may be null only when
        // attachToRoot is false.
        return (ItemBodyComponentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_body_component, root, attachToRoot, component);
    }

    /**
     * Method for binding this View.
     */
    @NonNull
    public static ItemBodyComponentBinding bind(@NonNull final View view) {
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
    public static ItemBodyComponentBinding bind(
        @NonNull final View view,
        @Nullable final java.lang.Object component) {
        // Builds a binding around a view that is already inflated; the layout id selects which
        // binding class the runtime creates.
        return (ItemBodyComponentBinding)bind(component, view, R.layout.item_body_component);
    }
}
