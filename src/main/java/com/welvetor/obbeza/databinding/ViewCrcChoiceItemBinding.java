/*
 * Holds the image and title views of a choice row together with its ChoiceItemViewModel. It
 * provides the overloads that inflate view_crc_choice_item or bind an existing view. The view
 * model is kept in mViewModel, read back through getViewModel and set through setViewModel, which
 * a subclass implements. Overloads without a component use DataBindingUtil.getDefaultComponent(),
 * and all of them end in inflateInternal or ViewDataBinding.bind with that layout id.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.crc.ChoiceItemViewModel;

/**
 * Binding for one row of the report reasons list (view_crc_choice_item), with a
 * ChoiceItemViewModel variable.
 */
public abstract class ViewCrcChoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView CrcImageView;

  @NonNull
  public final TextView itemTitle;

  @Bindable
  protected ChoiceItemViewModel mViewModel;

  /**
   * The view fields are final and fixed here; mViewModel starts null.
   */
  protected ViewCrcChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView CrcImageView,
      TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CrcImageView = CrcImageView;
    this.itemTitle = itemTitle;
  }

  /**
   * Accepts null; the subclass decides how the new value reaches the views.
   */
  public abstract void setViewModel(@Nullable ChoiceItemViewModel viewModel);

  @Nullable
  public ChoiceItemViewModel getViewModel() {
    // Returns the current mViewModel, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ViewCrcChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCrcChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; otherwise root, if any, only supplies layout
    // params.
    return ViewDataBinding.<ViewCrcChoiceItemBinding>inflateInternal(inflater, R.layout.view_crc_choice_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCrcChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCrcChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCrcChoiceItemBinding>inflateInternal(inflater, R.layout.view_crc_choice_item, null, false, component);
  }

  public static ViewCrcChoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCrcChoiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a view_crc_choice_item layout; the result is cast to this
    // type.
    return (ViewCrcChoiceItemBinding)bind(component, view, R.layout.view_crc_choice_item);
  }
}
