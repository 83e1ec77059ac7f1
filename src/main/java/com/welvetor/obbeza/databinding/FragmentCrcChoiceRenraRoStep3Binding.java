/*
 * Gives typed access to the fragment_crc_choice_abandoned_bike_step3 layout: nine views held in
 * final fields and a CrcViewModel slot. All static factories use this layout's id. The
 * single-argument inflate and bind calls pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The subclass stores the view model with setViewModel, and getViewModel
 * reads it back unchanged.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.crc.CrcViewModel;

/**
 * Holds direct references to the views of fragment_crc_choice_abandoned_bike_step3 and the
 * CrcViewModel variable. FragmentCrcChoiceRenraRoStep3BindingImpl supplies the binding
 * logic.
 */
public abstract class FragmentCrcChoiceRenraRoStep3Binding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView bikeTitle;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView localisation;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView subtitle;

  /**
   * A separate TextView from subtitle, filled from the view with id subtitle3.
   */
  @NonNull
  public final TextView subtitle3;

  @NonNull
  public final CardView widgetPhoto;

  /**
   * Null until setViewModel runs; getViewModel returns exactly what was stored.
   */
  @Bindable
  protected CrcViewModel mViewModel;

  /**
   * The parameters are ordered by field name rather than by layout position. Adding or removing a
   * view moves the arguments after it, and the subclass's super call must change with it.
   */
  protected FragmentCrcChoiceRenraRoStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView bikeTitle, TextView comment,
      LinearLayout linearLayout, ImageView localisation, ImageView photo, TextView subtitle,
      TextView subtitle3, CardView widgetPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.bikeTitle = bikeTitle;
    this.comment = comment;
    this.linearLayout = linearLayout;
    this.localisation = localisation;
    this.photo = photo;
    this.subtitle = subtitle;
    this.subtitle3 = subtitle3;
    this.widgetPhoto = widgetPhoto;
  }

  public abstract void setViewModel(@Nullable CrcViewModel viewModel);

  @Nullable
  public CrcViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCrcChoiceRenraRoStep3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload, which inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCrcChoiceRenraRoStep3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; the parent and attach choice pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrcChoiceRenraRoStep3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // If attachToRoot is false the parent only contributes layout parameters. If it is true, the
    // tree is also added to the parent.
    return ViewDataBinding.<FragmentCrcChoiceRenraRoStep3Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_abandoned_bike_step3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCrcChoiceRenraRoStep3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned tree has no parent until the caller adds it somewhere.
    return ViewDataBinding.<FragmentCrcChoiceRenraRoStep3Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_abandoned_bike_step3, null, false, component);
  }

  public static FragmentCrcChoiceRenraRoStep3Binding bind(@NonNull View view) {
    // Needs the root view of an inflated step 3 layout, because the lookup is done with that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrcChoiceRenraRoStep3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCrcChoiceRenraRoStep3Binding)bind(component, view, R.layout.fragment_crc_choice_abandoned_bike_step3);
  }
}
