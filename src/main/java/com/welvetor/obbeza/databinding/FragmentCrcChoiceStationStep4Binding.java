/*
 * Declares typed access to the views of the fragment_crc_choice_station_step4 layout and to its
 * CrcViewModel variable. Every static inflate and bind overload passes this layout's resource id
 * to ViewDataBinding and casts the result to this type. The concrete subclass hands the resolved
 * views to the constructor and implements setViewModel, which fills the protected field that
 * getViewModel returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.crc.CrcViewModel;

public abstract class FragmentCrcChoiceStationStep4Binding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout dockingPoint;

  @NonNull
  public final TextView dockingPointEntry;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button selectedCategory;

  @NonNull
  public final TextView selectedStation;

  @NonNull
  public final TextView selectedStationTitle;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView subtitle3;

  /**
   * Filled only by a subclass's setViewModel, so it is null until a view model is set.
   */
  @Bindable
  protected CrcViewModel mViewModel;

  /**
   * Each view arrives already resolved and is stored once in a final field, so a binding never
   * points at a different view later.
   */
  protected FragmentCrcChoiceStationStep4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView comment, LinearLayout dockingPoint,
      TextView dockingPointEntry, ConstraintLayout item, LinearLayout linearLayout,
      Button selectedCategory, TextView selectedStation, TextView selectedStationTitle,
      TextView subtitle1, TextView subtitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.dockingPoint = dockingPoint;
    this.dockingPointEntry = dockingPointEntry;
    this.item = item;
    this.linearLayout = linearLayout;
    this.selectedCategory = selectedCategory;
    this.selectedStation = selectedStation;
    this.selectedStationTitle = selectedStationTitle;
    this.subtitle1 = subtitle1;
    this.subtitle3 = subtitle3;
  }

  public abstract void setViewModel(@Nullable CrcViewModel viewModel);

  /**
   * Returns the stored reference as it is, or null before any view model has been set.
   */
  @Nullable
  public CrcViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default component. attachToRoot decides whether the inflated tree is
   * added to root or only takes layout parameters from it.
   */
  @NonNull
  public static FragmentCrcChoiceStationStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the view is attached
   * nowhere.
   */
  @NonNull
  public static FragmentCrcChoiceStationStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload that takes a parent ends here, and the fixed layout id keeps the cast
   * result type consistent.
   */
  @NonNull
  @Deprecated
  public static FragmentCrcChoiceStationStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCrcChoiceStationStep4Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_station_step4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCrcChoiceStationStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCrcChoiceStationStep4Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_station_step4, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCrcChoiceStationStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrcChoiceStationStep4Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCrcChoiceStationStep4Binding)bind(component, view, R.layout.fragment_crc_choice_station_step4);
  }
}
