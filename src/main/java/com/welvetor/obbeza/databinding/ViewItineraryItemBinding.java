/*
 * Declares the typed view holder for the itinerary item layout: three views exposed as final
 * fields, an ItineraryDetailsListViewModel variable, and static inflate and bind factories.
 * ViewItineraryItemBindingImpl implements setViewModel and fills the views from the view model's
 * observable fields. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that targets
 * R.layout.view_itinerary_item.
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
import com.welvetor.obbeza.views.map.itinerary.details.ItineraryDetailsListViewModel;

@SuppressWarnings("unchecked")
public abstract class ViewItineraryItemBinding extends ViewDataBinding {
  /**
   * Shows the direction image; this view and both text views are dimmed together once the
   * instruction is done.
   */
  @NonNull
  public final ImageView imageViewDirections;

  /**
   * Shows the view model's meters text; tvItineraryInstructions below shows its instruction text.
   */
  @NonNull
  public final TextView tvDisplayMeters;

  @NonNull
  public final TextView tvItineraryInstructions;

  /**
   * Holds the last view model passed to setViewModel; a null value leads to null texts, image
   * value 0 and full alpha after the next rebind.
   */
  @Bindable
  protected ItineraryDetailsListViewModel mViewModel;

  protected ViewItineraryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewDirections, TextView tvDisplayMeters, TextView tvItineraryInstructions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDirections = imageViewDirections;
    this.tvDisplayMeters = tvDisplayMeters;
    this.tvItineraryInstructions = tvItineraryInstructions;
  }

  public abstract void setViewModel(@Nullable ItineraryDetailsListViewModel viewModel);

  @Nullable
  public ItineraryDetailsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewItineraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ViewItineraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItineraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItineraryItemBinding>inflateInternal(inflater, R.layout.view_itinerary_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewItineraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItineraryItemBinding>inflateInternal(inflater, R.layout.view_itinerary_item, root, attachToRoot, component);
  }

  /**
   * Binds an existing root view of R.layout.view_itinerary_item using the default component.
   */
  public static ViewItineraryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItineraryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItineraryItemBinding)bind(component, view, R.layout.view_itinerary_item);
  }
}
