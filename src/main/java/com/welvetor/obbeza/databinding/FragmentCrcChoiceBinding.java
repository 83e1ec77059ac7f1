/*
 * Typed access to the views of the fragment_crc_choice layout: the ConstraintLayout crc and the
 * RecyclerView list, each set once in the constructor, plus a slot for a ChoiceListViewModel.
 * Every static inflate or bind overload ends in ViewDataBinding, either in inflateInternal or in
 * bind, with this layout's resource id. The result is therefore always tied to that single layout.
 * Reads of the view model go through getViewModel, while storing one is left to the concrete
 * subclass's setViewModel.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.crc.ChoiceListViewModel;

public abstract class FragmentCrcChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout crc;

  @NonNull
  public final RecyclerView list;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns whatever is held, so
   * callers must handle null.
   */
  @Bindable
  protected ChoiceListViewModel mViewModel;

  /**
   * The views arrive already looked up, so this constructor only stores them after ViewDataBinding
   * has recorded the component, root and observed-field count.
   */
  protected FragmentCrcChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout crc, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crc = crc;
    this.list = list;
  }

  public abstract void setViewModel(@Nullable ChoiceListViewModel viewModel);

  @Nullable
  public ChoiceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCrcChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component and relies on the two-argument overload, which inflates with no
    // parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCrcChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrcChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the given root only supplies layout parameters. With true, the
    // inflated layout is added to that root.
    return ViewDataBinding.<FragmentCrcChoiceBinding>inflateInternal(inflater, R.layout.fragment_crc_choice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCrcChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCrcChoiceBinding>inflateInternal(inflater, R.layout.fragment_crc_choice, null, false, component);
  }

  public static FragmentCrcChoiceBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_crc_choice layout, because the lookup is
    // done against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrcChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCrcChoiceBinding)bind(component, view, R.layout.fragment_crc_choice);
  }
}
