/*
 * Gives typed access to the fragment_crc_choice_abandoned_bike_step1 layout through eight view
 * fields, which the constructor fills once, and a CrcViewModel slot. The static factories either
 * inflate that layout or bind an already inflated tree. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * without a component argument pass DataBindingUtil's default component and delegate to the
 * overloads that take one. Only the subclass writes the view model slot, through setViewModel;
 * getViewModel reads it back.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.crc.CrcViewModel;

/**
 * Holds direct references to the views of fragment_crc_choice_abandoned_bike_step1 and the
 * CrcViewModel variable. FragmentCrcChoiceRenraRoStep1BindingImpl supplies the binding
 * logic.
 */
public abstract class FragmentCrcChoiceRenraRoStep1Binding extends ViewDataBinding {
  /**
   * Holds whichever TextView the subclass passes first. The concrete binding passes the view whose
   * id is abandoned_bike_address, so this field's name and the layout id differ.
   */
  @NonNull
  public final TextView renraRoAddress;

  @NonNull
  public final TextView addressError;

  @NonNull
  public final TextView bikeTitle;

  @NonNull
  public final FloatingActionButton fabLocation;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout selectedStationBloc;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button validateButton;

  /**
   * Null until setViewModel stores one; getViewModel hands back the same reference.
   */
  @Bindable
  protected CrcViewModel mViewModel;

  /**
   * The parameters are ordered by field name, not by their position in the layout. Adding a view
   * changes the position of every argument after it, and the subclass's super call must be changed
   * to match.
   */
  protected FragmentCrcChoiceRenraRoStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView renraRoAddress, TextView addressError,
      TextView bikeTitle, FloatingActionButton fabLocation, LinearLayout linearLayout,
      LinearLayout selectedStationBloc, TextView subtitle, Button validateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.renraRoAddress = renraRoAddress;
    this.addressError = addressError;
    this.bikeTitle = bikeTitle;
    this.fabLocation = fabLocation;
    this.linearLayout = linearLayout;
    this.selectedStationBloc = selectedStationBloc;
    this.subtitle = subtitle;
    this.validateButton = validateButton;
  }

  public abstract void setViewModel(@Nullable CrcViewModel viewModel);

  @Nullable
  public CrcViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCrcChoiceRenraRoStep1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the two-argument overload, which passes a null
    // parent and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCrcChoiceRenraRoStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrcChoiceRenraRoStep1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters. With true, the inflated
    // tree is also added to it.
    return ViewDataBinding.<FragmentCrcChoiceRenraRoStep1Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_abandoned_bike_step1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCrcChoiceRenraRoStep1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated tree has no parent, so the caller must add it to a container.
    return ViewDataBinding.<FragmentCrcChoiceRenraRoStep1Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_abandoned_bike_step1, null, false, component);
  }

  public static FragmentCrcChoiceRenraRoStep1Binding bind(@NonNull View view) {
    // The given view must be the root of this layout, since the lookup uses
    // fragment_crc_choice_abandoned_bike_step1's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrcChoiceRenraRoStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCrcChoiceRenraRoStep1Binding)bind(component, view, R.layout.fragment_crc_choice_abandoned_bike_step1);
  }
}
