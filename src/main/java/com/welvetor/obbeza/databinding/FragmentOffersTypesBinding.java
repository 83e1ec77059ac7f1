/*
 * Gives typed access to the two CardItemView cards of the offer types layout and creates its
 * binding. Each inflate overload ends in inflateInternal with R.layout.fragment_offers_types, and
 * each bind overload ends in ViewDataBinding.bind with the same id. The object returned is the
 * binding class the library maps to that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.tunnel.list.presentation.view.CardItemView;

/**
 * Binding for the fragment_offers_types layout: the pass card and the subscription card.
 */
public abstract class FragmentOffersTypesBinding extends ViewDataBinding {
  @NonNull
  public final CardItemView clOfferPass;

  @NonNull
  public final CardItemView clOfferSubscription;

  /**
   * The subclass calls this with views it has already found. The fields are final, so the two
   * cards stay fixed for the life of the binding.
   */
  protected FragmentOffersTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardItemView clOfferPass,
      CardItemView clOfferSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOfferPass = clOfferPass;
    this.clOfferSubscription = clOfferSubscription;
  }

  @NonNull
  public static FragmentOffersTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOffersTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false and root is not null, root only supplies layout params and the
    // inflated view is left unattached.
    return ViewDataBinding.<FragmentOffersTypesBinding>inflateInternal(inflater, R.layout.fragment_offers_types, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffersTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOffersTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root gets no layout params from one.
    return ViewDataBinding.<FragmentOffersTypesBinding>inflateInternal(inflater, R.layout.fragment_offers_types, null, false, component);
  }

  public static FragmentOffersTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffersTypesBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_offers_types layout; the result is cast to
    // this type.
    return (FragmentOffersTypesBinding)bind(component, view, R.layout.fragment_offers_types);
  }
}
