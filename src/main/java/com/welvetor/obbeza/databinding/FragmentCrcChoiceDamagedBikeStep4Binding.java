/*
 * Provides typed access to the seven views of the fragment_crc_choice_damaged_bike_step4 layout
 * and holds a bindable ChoiceListViewModel. The inflate methods build the tree from that layout,
 * and the bind methods attach to a tree that already exists. Both resolve to the concrete subclass
 * through ViewDataBinding, and that subclass implements setViewModel.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.crc.ChoiceListViewModel;

public abstract class FragmentCrcChoiceDamagedBikeStep4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bikeElement;

  @NonNull
  public final TextView bikeTitle;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button selectedCategory;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle3;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected ChoiceListViewModel mViewModel;

  /**
   * Keeps views that were already located in the tree; _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve.
   */
  protected FragmentCrcChoiceDamagedBikeStep4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bikeElement, TextView bikeTitle, TextView comment,
      LinearLayout linearLayout, Button selectedCategory, TextView subtitle1, TextView subtitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeElement = bikeElement;
    this.bikeTitle = bikeTitle;
    this.comment = comment;
    this.linearLayout = linearLayout;
    this.selectedCategory = selectedCategory;
    this.subtitle1 = subtitle1;
    this.subtitle3 = subtitle3;
  }

  @NonNull
  public static FragmentCrcChoiceDamagedBikeStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrcChoiceDamagedBikeStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller attaches the
    // returned view.
    return ViewDataBinding.<FragmentCrcChoiceDamagedBikeStep4Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_damaged_bike_step4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCrcChoiceDamagedBikeStep4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCrcChoiceDamagedBikeStep4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no container layout
    // parameters.
    return ViewDataBinding.<FragmentCrcChoiceDamagedBikeStep4Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_damaged_bike_step4, null, false, component);
  }

  public static FragmentCrcChoiceDamagedBikeStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrcChoiceDamagedBikeStep4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_crc_choice_damaged_bike_step4 for the binding found by this
    // layout id to match the cast.
    return (FragmentCrcChoiceDamagedBikeStep4Binding)bind(component, view, R.layout.fragment_crc_choice_damaged_bike_step4);
  }

  @Nullable
  public ChoiceListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implements this; its version stores the model and does nothing more.
   */
  public abstract void setViewModel(@Nullable ChoiceListViewModel viewModel);
}
