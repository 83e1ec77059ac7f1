/*
 * Gives typed access to the offers cards layout's RecyclerView and holds a slot for its view
 * model. A concrete subclass supplies the list through the protected constructor and implements
 * setViewModel. getViewModel only reads back what that setter stored. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * R.layout.fragment_offers_cards, and the result is cast to this type.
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
import com.welvetor.obbeza.views.tunnel.subscribeCard.OffersCardsFragmentViewModel;

/**
 * Binding for the fragment_offers_cards layout: the list of support cards, with an
 * OffersCardsFragmentViewModel variable.
 */
public abstract class FragmentOffersCardsBinding extends ViewDataBinding {
  /**
   * Assigned once from the view the subclass located by id, and the only child view the binding
   * exposes.
   */
  @NonNull
  public final RecyclerView FragmentOffersCardsOffersCardsList;

  /**
   * Written only by the subclass's setViewModel, so it stays null until that is called.
   */
  @Bindable
  protected OffersCardsFragmentViewModel mViewModel;

  protected FragmentOffersCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView FragmentOffersCardsOffersCardsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FragmentOffersCardsOffersCardsList = FragmentOffersCardsOffersCardsList;
  }

  public abstract void setViewModel(@Nullable OffersCardsFragmentViewModel viewModel);

  @Nullable
  public OffersCardsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOffersCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOffersCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOffersCardsBinding>inflateInternal(inflater, R.layout.fragment_offers_cards, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffersCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOffersCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return the root detached, so the caller must attach it.
    return ViewDataBinding.<FragmentOffersCardsBinding>inflateInternal(inflater, R.layout.fragment_offers_cards, null, false, component);
  }

  public static FragmentOffersCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffersCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view must have been inflated from
    // fragment_offers_cards.
    return (FragmentOffersCardsBinding)bind(component, view, R.layout.fragment_offers_cards);
  }
}
