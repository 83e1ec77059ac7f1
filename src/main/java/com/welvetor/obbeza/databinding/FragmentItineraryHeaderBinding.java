/*
 * Holds typed references to the views of the itinerary header layout and to the view model bound
 * to them, and creates instances either by inflating that layout or by attaching to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the overloads that take one. Those hand the layout resource to ViewDataBinding's inflateInternal
 * or bind, which build the concrete subclass. setViewModel is abstract, so the subclass decides
 * how a new view model leads to a rebind.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.itinerary.header.ItineraryHeaderFragmentViewModel;

public abstract class FragmentItineraryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButtonItinerary;

  @NonNull
  public final ImageButton btnCyclist;

  @NonNull
  public final ImageView btnInverse;

  @NonNull
  public final ImageButton btnPedestrian;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textViewDeparture;

  @NonNull
  public final TextView textViewDestination;

  @Bindable
  protected ItineraryHeaderFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, three in the
   * implementation below; each view argument is stored as given.
   */
  protected FragmentItineraryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButtonItinerary, ImageButton btnCyclist, ImageView btnInverse,
      ImageButton btnPedestrian, Guideline guideline8, Space space, TextView textViewDeparture,
      TextView textViewDestination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonItinerary = backButtonItinerary;
    this.btnCyclist = btnCyclist;
    this.btnInverse = btnInverse;
    this.btnPedestrian = btnPedestrian;
    this.guideline8 = guideline8;
    this.space = space;
    this.textViewDeparture = textViewDeparture;
    this.textViewDestination = textViewDestination;
  }

  /**
   * The implementation stores the value in mViewModel, marks the bindings dirty and schedules a
   * rebind rather than updating views at once.
   */
  public abstract void setViewModel(@Nullable ItineraryHeaderFragmentViewModel viewModel);

  @Nullable
  public ItineraryHeaderFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentItineraryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // left without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItineraryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItineraryHeaderBinding>inflateInternal(inflater, R.layout.fragment_itinerary_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItineraryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItineraryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the root view gets no parent and no parent-based layout
    // parameters.
    return ViewDataBinding.<FragmentItineraryHeaderBinding>inflateInternal(inflater, R.layout.fragment_itinerary_header, null, false, component);
  }

  public static FragmentItineraryHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItineraryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type for the fixed header layout resource.
    return (FragmentItineraryHeaderBinding)bind(component, view, R.layout.fragment_itinerary_header);
  }
}
