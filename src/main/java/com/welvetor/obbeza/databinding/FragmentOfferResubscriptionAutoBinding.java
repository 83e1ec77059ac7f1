/*
 * Abstract binding for the automatic-resubscription layout. It holds two buttons, a check box,
 * three text views and a guideline, plus the bindable view model that subclasses wire into those
 * views. The view fields are set once in the constructor, while the view model is set later
 * through the abstract setViewModel and read back with getViewModel. Every static factory overload
 * routes to inflateInternal or bind with R.layout.fragment_offer_resubscription_auto, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.tunnel.renewal.OfferResubscriptionAutoFragmentViewModel;

public abstract class FragmentOfferResubscriptionAutoBinding extends ViewDataBinding {
  @NonNull
  public final Button OfferResubscriptionAutoButtonCancel;

  @NonNull
  public final Button OfferResubscriptionAutoButtonNext;

  @NonNull
  public final CheckBox OfferResubscriptionAutoCheckBox;

  @NonNull
  public final TextView OfferResubscriptionAutoConsigne;

  @NonNull
  public final Guideline OfferResubscriptionAutoGuideline;

  @NonNull
  public final TextView OfferResubscriptionAutoOfferTitle;

  @NonNull
  public final TextView OfferResubscriptionAutoTitle;

  /**
   * Stays null until setViewModel is called. While it is null, the subclass's click and checked
   * callbacks do nothing.
   */
  @Bindable
  protected OfferResubscriptionAutoFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast to their types.
   */
  protected FragmentOfferResubscriptionAutoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button OfferResubscriptionAutoButtonCancel,
      Button OfferResubscriptionAutoButtonNext, CheckBox OfferResubscriptionAutoCheckBox,
      TextView OfferResubscriptionAutoConsigne, Guideline OfferResubscriptionAutoGuideline,
      TextView OfferResubscriptionAutoOfferTitle, TextView OfferResubscriptionAutoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OfferResubscriptionAutoButtonCancel = OfferResubscriptionAutoButtonCancel;
    this.OfferResubscriptionAutoButtonNext = OfferResubscriptionAutoButtonNext;
    this.OfferResubscriptionAutoCheckBox = OfferResubscriptionAutoCheckBox;
    this.OfferResubscriptionAutoConsigne = OfferResubscriptionAutoConsigne;
    this.OfferResubscriptionAutoGuideline = OfferResubscriptionAutoGuideline;
    this.OfferResubscriptionAutoOfferTitle = OfferResubscriptionAutoOfferTitle;
    this.OfferResubscriptionAutoTitle = OfferResubscriptionAutoTitle;
  }

  /**
   * Implementations store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable OfferResubscriptionAutoFragmentViewModel viewModel);

  @Nullable
  public OfferResubscriptionAutoFragmentViewModel getViewModel() {
    // Returns whatever setViewModel stored last, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static FragmentOfferResubscriptionAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfferResubscriptionAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferResubscriptionAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferResubscriptionAutoBinding>inflateInternal(inflater, R.layout.fragment_offer_resubscription_auto, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOfferResubscriptionAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<FragmentOfferResubscriptionAutoBinding>inflateInternal(inflater, R.layout.fragment_offer_resubscription_auto, null, false, component);
  }

  public static FragmentOfferResubscriptionAutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferResubscriptionAutoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_offer_resubscription_auto layout for the returned
    // binding to match this cast.
    return (FragmentOfferResubscriptionAutoBinding)bind(component, view, R.layout.fragment_offer_resubscription_auto);
  }
}
