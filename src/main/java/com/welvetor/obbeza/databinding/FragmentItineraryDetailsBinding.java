/*
 * Declares the reference to the recyclerview_itineraries list and the view-model slot for the
 * fragment_itinerary_details layout, plus static inflate and bind helpers. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the component forms. Those forms call
 * ViewDataBinding.inflateInternal or the base bind with the layout id. Subclasses implement
 * setViewModel, and getViewModel returns the stored value, which is null until one is set.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.itinerary.details.ItineraryDetailsViewModel;

public abstract class FragmentItineraryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewItineraries;

  @Bindable
  protected ItineraryDetailsViewModel mViewModel;

  /**
   * The local field count passed on tells the base class how many observables a subclass may
   * register.
   */
  protected FragmentItineraryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerviewItineraries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewItineraries = recyclerviewItineraries;
  }

  @Nullable
  public ItineraryDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ItineraryDetailsViewModel viewModel);

  @NonNull
  public static FragmentItineraryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot are forwarded unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentItineraryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItineraryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItineraryDetailsBinding>inflateInternal(inflater, R.layout.fragment_itinerary_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentItineraryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached from any hierarchy.
    return ViewDataBinding.<FragmentItineraryDetailsBinding>inflateInternal(inflater, R.layout.fragment_itinerary_details, null, false, component);
  }

  public static FragmentItineraryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItineraryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_itinerary_details.
    return (FragmentItineraryDetailsBinding)bind(component, view, R.layout.fragment_itinerary_details);
  }
}
