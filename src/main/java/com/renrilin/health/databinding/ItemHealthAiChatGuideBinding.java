/*
 * Gives typed access to the five named views of the item_health_ai_chat_guide layout. It declares
 * no layout variable, so callers reach the views only through the public final fields. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which creates the concrete
 * subclass and hands the views to the constructor.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;

/**
 * Data-binding base for item_health_ai_chat_guide: the guide card of the AI health chat.
 */
public abstract class ItemHealthAiChatGuideBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clGuide;

    @NonNull
    public final ImageView ivChatGptLogo;

    @NonNull
    public final LinearLayoutCompat llLable;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    /**
     * The views are found and cast by the subclass before they reach here; this class only keeps
     * them.
     */
    protected ItemHealthAiChatGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clGuide, ImageView ivChatGptLogo, LinearLayoutCompat llLable,
            TextView txt1, TextView txt2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clGuide = clGuide;
        this.ivChatGptLogo = ivChatGptLogo;
        this.llLable = llLable;
        this.txt1 = txt1;
        this.txt2 = txt2;
    }

    /**
     * Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
     * called. With attachToRoot false the view gets root's layout params but is left for the
     * caller to add.
     */
    @NonNull
    public static ItemHealthAiChatGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHealthAiChatGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHealthAiChatGuideBinding>inflateInternal(inflater, R.layout.item_health_ai_chat_guide, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view is never attached and has no parent layout
     * params.
     */
    @NonNull
    public static ItemHealthAiChatGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHealthAiChatGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHealthAiChatGuideBinding>inflateInternal(inflater, R.layout.item_health_ai_chat_guide, null, false, component);
    }

    /**
     * Behaves like the deprecated overload called with the default component.
     */
    public static ItemHealthAiChatGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthAiChatGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_health_ai_chat_guide.
        return (ItemHealthAiChatGuideBinding)bind(component, view, R.layout.item_health_ai_chat_guide);
    }
}
