/*
 * Provides typed access to the views of the fragment_crc_choice_damaged_bike_step2 layout and
 * holds a bindable CrcViewModel. The static inflate methods build a new view tree from that
 * layout, and the bind methods wrap a view tree that already exists. Both paths go through
 * ViewDataBinding, which returns the concrete subclass, and that subclass implements setViewModel.
 * A caller obtains an instance, then sets the view model so the subclass can push model state into
 * the views.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.crc.CrcViewModel;

public abstract class FragmentCrcChoiceDamagedBikeStep2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView bikeElement;

  @NonNull
  public final TextView bikeTitle;

  @NonNull
  public final FlexboxLayout flexboxlayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar3;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Button selectedCategory;

  @NonNull
  public final LinearLayout showRating;

  @NonNull
  public final TextView starMsg;

  @NonNull
  public final ImageView stepNumber;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final Button validateButton;

  @Bindable
  protected CrcViewModel mViewModel;

  /**
   * Receives views that were already located in the inflated tree and keeps them in final fields;
   * _localFieldCount tells ViewDataBinding how many observable registrations the subclass may
   * hold.
   */
  protected FragmentCrcChoiceDamagedBikeStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bikeElement, TextView bikeTitle,
      FlexboxLayout flexboxlayout, LinearLayout linearLayout, ProgressBar progressBar,
      RatingBar ratingBar3, ScrollView scrollview, Button selectedCategory, LinearLayout showRating,
      TextView starMsg, ImageView stepNumber, TextView subtitle1, Button validateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeElement = bikeElement;
    this.bikeTitle = bikeTitle;
    this.flexboxlayout = flexboxlayout;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.ratingBar3 = ratingBar3;
    this.scrollview = scrollview;
    this.selectedCategory = selectedCategory;
    this.showRating = showRating;
    this.starMsg = starMsg;
    this.stepNumber = stepNumber;
    this.subtitle1 = subtitle1;
    this.validateButton = validateButton;
  }

  /**
   * Uses the default binding component from DataBindingUtil, so any component installed there
   * applies to this binding.
   */
  @NonNull
  public static FragmentCrcChoiceDamagedBikeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrcChoiceDamagedBikeStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and the caller attaches the view.
    return ViewDataBinding.<FragmentCrcChoiceDamagedBikeStep2Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_damaged_bike_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCrcChoiceDamagedBikeStep2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCrcChoiceDamagedBikeStep2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view has no container layout parameters and is not
    // attached to anything.
    return ViewDataBinding.<FragmentCrcChoiceDamagedBikeStep2Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_damaged_bike_step2, null, false, component);
  }

  public static FragmentCrcChoiceDamagedBikeStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrcChoiceDamagedBikeStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id over an existing view, so the cast only matches when
    // the view was built from fragment_crc_choice_damaged_bike_step2.
    return (FragmentCrcChoiceDamagedBikeStep2Binding)bind(component, view, R.layout.fragment_crc_choice_damaged_bike_step2);
  }

  @Nullable
  public CrcViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete subclass implements this; it also marks its bindings dirty so that the views
   * reflect the new model.
   */
  public abstract void setViewModel(@Nullable CrcViewModel viewModel);
}
