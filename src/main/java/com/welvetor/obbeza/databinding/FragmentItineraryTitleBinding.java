/*
 * Declares the view fields and view model slot for the itinerary title layout, plus static
 * factories that inflate or bind R.layout.fragment_itinerary_title into this type. A subclass
 * supplies setViewModel; the constructor only stores the views it is given. The constructor is
 * protected, so instances come from inflate or bind.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.itinerary.title.ItineraryTitleViewModel;

public abstract class FragmentItineraryTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayoutProgress;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewDistance;

  @NonNull
  public final TextView textViewDuration;

  /**
   * view2 is the only view field marked nullable, so callers must check it before use.
   */
  @Nullable
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  /**
   * Set through a subclass's setViewModel. getViewModel returns it, and it is null until a model
   * has been set.
   */
  @Bindable
  protected ItineraryTitleViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged as the number of observables a subclass may
   * watch.
   */
  protected FragmentItineraryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, LinearLayout detailsLayout, LinearLayout linearLayout10,
      LinearLayout linearLayoutProgress, TextView textView9, TextView textViewDistance,
      TextView textViewDuration, View view2, View view3, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.detailsLayout = detailsLayout;
    this.linearLayout10 = linearLayout10;
    this.linearLayoutProgress = linearLayoutProgress;
    this.textView9 = textView9;
    this.textViewDistance = textViewDistance;
    this.textViewDuration = textViewDuration;
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
  }

  public abstract void setViewModel(@Nullable ItineraryTitleViewModel viewModel);

  @Nullable
  public ItineraryTitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentItineraryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), so callers need not
    // supply a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentItineraryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentItineraryTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItineraryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_itinerary_title into root, attaching it only when
    // attachToRoot is true, and returns the binding typed to this class.
    return ViewDataBinding.<FragmentItineraryTitleBinding>inflateInternal(inflater, R.layout.fragment_itinerary_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentItineraryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentItineraryTitleBinding>inflateInternal(inflater, R.layout.fragment_itinerary_title, null, false, component);
  }

  @Deprecated
  public static FragmentItineraryTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the ViewDataBinding bind overload for this layout to this type.
    return (FragmentItineraryTitleBinding)bind(component, view, R.layout.fragment_itinerary_title);
  }
}
