/*
 * Gives typed access to the nine views of the item_health_ai_chat layout and holds a ChatEntity
 * item for it. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * creates the concrete binding for that layout. That subclass looks up the views and hands them to
 * the constructor, which keeps them as final fields. setItem is left to the subclass, and getItem
 * only returns what was stored in mItem.
 */
package com.renrilin.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.ui.ai_health.ChatEntity;

/**
 * Data-binding base for item_health_ai_chat: a question and its answer in the AI health chat.
 */
public abstract class ItemHealthAiChatBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAnswer;

    @NonNull
    public final ConstraintLayout clQuestion;

    @NonNull
    public final ImageView ivChatGptLogo;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView ivMyLogo;

    @NonNull
    public final ImageView ivNetWarn;

    @NonNull
    public final AppCompatTextView txtBg;

    @NonNull
    public final TextView txtChatGptAnswer;

    @NonNull
    public final TextView txtMyQuestion;

    @Bindable
    protected ChatEntity mItem;

    /**
     * The views arrive already found and cast by the subclass. _localFieldCount goes to
     * ViewDataBinding as the number of observed local fields, which the subclass passes as 0.
     */
    protected ItemHealthAiChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clAnswer, ConstraintLayout clQuestion, ImageView ivChatGptLogo,
            ImageView ivLoading, ImageView ivMyLogo, ImageView ivNetWarn, AppCompatTextView txtBg,
            TextView txtChatGptAnswer, TextView txtMyQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAnswer = clAnswer;
        this.clQuestion = clQuestion;
        this.ivChatGptLogo = ivChatGptLogo;
        this.ivLoading = ivLoading;
        this.ivMyLogo = ivMyLogo;
        this.ivNetWarn = ivNetWarn;
        this.txtBg = txtBg;
        this.txtChatGptAnswer = txtChatGptAnswer;
        this.txtMyQuestion = txtMyQuestion;
    }

    public abstract void setItem(@Nullable ChatEntity item);

    @Nullable
    public ChatEntity getItem() {
        return mItem;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the new view is not added to
     * it. The caller adds it, as a RecyclerView adapter must.
     */
    @NonNull
    public static ItemHealthAiChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHealthAiChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHealthAiChatBinding>inflateInternal(inflater, R.layout.item_health_ai_chat, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view gets no layout params from a parent and is never
     * attached.
     */
    @NonNull
    public static ItemHealthAiChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHealthAiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHealthAiChatBinding>inflateInternal(inflater, R.layout.item_health_ai_chat, null, false, component);
    }

    /**
     * Uses the default component, which stays null unless one was set through
     * DataBindingUtil.setDefaultComponent.
     */
    public static ItemHealthAiChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthAiChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_health_ai_chat.
        return (ItemHealthAiChatBinding)bind(component, view, R.layout.item_health_ai_chat);
    }
}
