/*
 * Binding for view_offer_card_item that exposes its title TextView and carries an
 * OffersCardsListViewModel as its one bindable variable. The static factories inflate or attach
 * the layout and cast the result to this type. setViewModel is left to the subclass to implement,
 * while getViewModel reads the protected mViewModel field back. That field may be null, and any
 * code that binds from it must cope with that.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.tunnel.subscribeCard.OffersCardsListViewModel;

public abstract class ViewOfferCardItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView FragmentOfferCardTitle;

  @Bindable
  protected OffersCardsListViewModel mViewModel;

  /**
   * The title view is stored once here and never reassigned.
   */
  protected ViewOfferCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView FragmentOfferCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FragmentOfferCardTitle = FragmentOfferCardTitle;
  }

  @NonNull
  public static ViewOfferCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOfferCardItemBinding>inflateInternal(inflater, R.layout.view_offer_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOfferCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ViewOfferCardItemBinding>inflateInternal(inflater, R.layout.view_offer_card_item, null, false, component);
  }

  public static ViewOfferCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_offer_card_item layout, since the lookup is keyed by
    // that layout id.
    return (ViewOfferCardItemBinding)bind(component, view, R.layout.view_offer_card_item);
  }

  /**
   * An implementation must store the value in mViewModel, or getViewModel will not see it.
   */
  public abstract void setViewModel(@Nullable OffersCardsListViewModel viewModel);

  @Nullable
  public OffersCardsListViewModel getViewModel() {
    // Returns null until setViewModel has been called with a non-null model.
    return mViewModel;
  }
}
