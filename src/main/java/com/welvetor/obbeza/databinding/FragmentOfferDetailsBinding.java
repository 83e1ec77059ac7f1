/*
 * Declares the abstract binding for the fragment_offer_details layout, holding final references to
 * its views, including a nested ViewOfferDetailsBikeInfoBinding for an included layout. The static
 * helpers without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate or bind R.layout.fragment_offer_details through ViewDataBinding and
 * return the result typed as this class.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.tunnel.details.presentation.view.NbBikesView;
import com.welvetor.obbeza.views.tunnel.details.presentation.view.PriceOptionsView;

public abstract class FragmentOfferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ViewOfferDetailsBikeInfoBinding bikeInfo;

  @NonNull
  public final TextView btPrevious;

  @NonNull
  public final TextView btSubscribe;

  @NonNull
  public final NbBikesView nbBikes;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final PriceOptionsView priceList;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvBikeAdditionalInfo;

  @NonNull
  public final TextView tvCaution;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * A subclass passes every view it has already resolved; _localFieldCount tells ViewDataBinding
   * how many observables that subclass tracks.
   */
  protected FragmentOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewOfferDetailsBikeInfoBinding bikeInfo, TextView btPrevious, TextView btSubscribe,
      NbBikesView nbBikes, ProgressBar pbLoading, PriceOptionsView priceList, ScrollView svContent,
      TextView tvBikeAdditionalInfo, TextView tvCaution, TextView tvHeader, TextView tvPrice,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikeInfo = bikeInfo;
    this.btPrevious = btPrevious;
    this.btSubscribe = btSubscribe;
    this.nbBikes = nbBikes;
    this.pbLoading = pbLoading;
    this.priceList = priceList;
    this.svContent = svContent;
    this.tvBikeAdditionalInfo = tvBikeAdditionalInfo;
    this.tvCaution = tvCaution;
    this.tvHeader = tvHeader;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_offer_details layout.
   */
  public static FragmentOfferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step.
    return ViewDataBinding.<FragmentOfferDetailsBinding>inflateInternal(inflater, R.layout.fragment_offer_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferDetailsBinding>inflateInternal(inflater, R.layout.fragment_offer_details, null, false, component);
  }

  @Deprecated
  public static FragmentOfferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding it creates for that layout id.
    return (FragmentOfferDetailsBinding)bind(component, view, R.layout.fragment_offer_details);
  }
}
