/*
 * Abstract data-binding base for the dialog_bottom_sheet_fragment_music layout. It exposes the
 * layout's RecyclerView and two bindable variables, a layout manager and a list adapter. Every
 * static factory passes the layout id either to ViewDataBinding.inflateInternal or to bind, and
 * the no-component overloads supply DataBindingUtil's default component. A concrete subclass
 * implements the two setters, which store a value and schedule a binding pass that applies it to
 * the RecyclerView.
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
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrilin.health.R;

public abstract class DialogBottomSheetFragmentMusicBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Written only by the subclass's setter and read directly by getLayoutManager, so it is null
   * until a layout manager is set.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  /**
   * Same pattern as the layout manager: filled by setAdapter and returned unchanged by getAdapter,
   * null before the first call.
   */
  @Bindable
  protected BaseQuickAdapter mAdapter;

  protected DialogBottomSheetFragmentMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The RecyclerView itself
   * changes during the next binding pass, not during this call.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable BaseQuickAdapter adapter);

  public BaseQuickAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogBottomSheetFragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must be non-null, since there is nothing to attach to
    // otherwise.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBottomSheetFragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSheetFragmentMusicBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_fragment_music, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetFragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBottomSheetFragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root never joins a hierarchy here whatever
    // component is given.
    return ViewDataBinding.<DialogBottomSheetFragmentMusicBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_fragment_music, null, false, component);
  }

  @NonNull
  public static DialogBottomSheetFragmentMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBottomSheetFragmentMusicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects that the view was inflated from this layout, because the lookup is keyed by
    // the layout id passed here.
    return (DialogBottomSheetFragmentMusicBinding)bind(component, view, R.layout.dialog_bottom_sheet_fragment_music);
  }
}
