/*
 * Gives typed access to the fragment_offer_sum_up layout: 24 views held in final fields, and a
 * bindable DormeDexFragmentViewModel. A subclass hands the views to the constructor and implements
 * setViewModel, while getViewModel reads the stored field. Every inflate and bind overload ends at
 * R.layout.fragment_offer_sum_up, with the overloads that lack a component supplying
 * DataBindingUtil.getDefaultComponent(). A view passed to bind must therefore come from that
 * layout.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.tunnel.quotation.DormeDexFragmentViewModel;

/**
 * Binding for the fragment_offer_sum_up layout (order sum-up with promo code), with a
 * DormeDexFragmentViewModel variable.
 */
public abstract class FragmentDormeDexBinding extends ViewDataBinding {
  /**
   * Every view field here is final and assigned only in the constructor, from the argument of the
   * same name.
   */
  @NonNull
  public final TextView DormeDexFragmentBikeNumber;

  @NonNull
  public final Button DormeDexFragmentBtnCancel;

  @NonNull
  public final Button DormeDexFragmentBtnNext;

  @NonNull
  public final LinearLayout DormeDexFragmentContainer;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline DormeDexFragmentGuideline;

  @NonNull
  public final TextView DormeDexFragmentLegalDescription;

  @NonNull
  public final TextView DormeDexFragmentOfferTitle;

  /**
   * A ScrollView holds at most one direct child.
   */
  @NonNull
  public final ScrollView DormeDexFragmentScrollView;

  @NonNull
  public final TextView DormeDexFragmentTotalPrice;

  @NonNull
  public final ImageView imageViewOfferSumupWarning;

  /**
   * Same type as imageViewOfferSumupWarning, but a separate view with its own field.
   */
  @NonNull
  public final ImageView imageViewOfferSumupWarning1;

  @NonNull
  public final FrameLayout layoutPromocode;

  @NonNull
  public final LinearLayout layoutPromocodeActivated;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView offersumupfragmentAddPromocode;

  @NonNull
  public final LinearLayout promoActivatedUpgradeLinearLayout;

  /**
   * Typed as ConstraintLayout, so the Guideline above can only take effect inside a
   * ConstraintLayout parent.
   */
  @NonNull
  public final ConstraintLayout sumUpLayout;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textviewPromocodeActivated;

  @NonNull
  public final TextView textviewPromocodeDelete;

  @NonNull
  public final TextView upgradePromoExtraTextView;

  @NonNull
  public final LinearLayout upgradePromoLinearLayout;

  @NonNull
  public final TextView upgradePromoTextView;

  @NonNull
  public final TextView upgradePromoTitleTextView;

  /**
   * Null until setViewModel stores a model; nothing in this class sets it.
   */
  @Bindable
  protected DormeDexFragmentViewModel mViewModel;

  /**
   * Takes the 24 views in field order. Many share a type, such as the TextViews, so two swapped
   * arguments of the same type would still compile and silently fill the wrong fields.
   */
  protected FragmentDormeDexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView DormeDexFragmentBikeNumber,
      Button DormeDexFragmentBtnCancel,
      Button DormeDexFragmentBtnNext,
      LinearLayout DormeDexFragmentContainer,
      Guideline DormeDexFragmentGuideline,
      TextView DormeDexFragmentLegalDescription,
      TextView DormeDexFragmentOfferTitle,
      ScrollView DormeDexFragmentScrollView,
      TextView DormeDexFragmentTotalPrice,
      ImageView imageViewOfferSumupWarning,
      ImageView imageViewOfferSumupWarning1,
      FrameLayout layoutPromocode,
      LinearLayout layoutPromocodeActivated,
      LinearLayout linearLayout2,
      TextView offersumupfragmentAddPromocode,
      LinearLayout promoActivatedUpgradeLinearLayout,
      ConstraintLayout sumUpLayout,
      TextView textView6,
      TextView textviewPromocodeActivated,
      TextView textviewPromocodeDelete,
      TextView upgradePromoExtraTextView,
      LinearLayout upgradePromoLinearLayout,
      TextView upgradePromoTextView,
      TextView upgradePromoTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DormeDexFragmentBikeNumber = DormeDexFragmentBikeNumber;
    this.DormeDexFragmentBtnCancel = DormeDexFragmentBtnCancel;
    this.DormeDexFragmentBtnNext = DormeDexFragmentBtnNext;
    this.DormeDexFragmentContainer = DormeDexFragmentContainer;
    this.DormeDexFragmentGuideline = DormeDexFragmentGuideline;
    this.DormeDexFragmentLegalDescription = DormeDexFragmentLegalDescription;
    this.DormeDexFragmentOfferTitle = DormeDexFragmentOfferTitle;
    this.DormeDexFragmentScrollView = DormeDexFragmentScrollView;
    this.DormeDexFragmentTotalPrice = DormeDexFragmentTotalPrice;
    this.imageViewOfferSumupWarning = imageViewOfferSumupWarning;
    this.imageViewOfferSumupWarning1 = imageViewOfferSumupWarning1;
    this.layoutPromocode = layoutPromocode;
    this.layoutPromocodeActivated = layoutPromocodeActivated;
    this.linearLayout2 = linearLayout2;
    this.offersumupfragmentAddPromocode = offersumupfragmentAddPromocode;
    this.promoActivatedUpgradeLinearLayout = promoActivatedUpgradeLinearLayout;
    this.sumUpLayout = sumUpLayout;
    this.textView6 = textView6;
    this.textviewPromocodeActivated = textviewPromocodeActivated;
    this.textviewPromocodeDelete = textviewPromocodeDelete;
    this.upgradePromoExtraTextView = upgradePromoExtraTextView;
    this.upgradePromoLinearLayout = upgradePromoLinearLayout;
    this.upgradePromoTextView = upgradePromoTextView;
    this.upgradePromoTitleTextView = upgradePromoTitleTextView;
  }

  /**
   * Abstract; the implementing subclass decides what storing a new model does.
   */
  public abstract void setViewModel(@Nullable DormeDexFragmentViewModel viewModel);

  /**
   * Returns the last model stored, or null if none has been.
   */
  @Nullable
  public DormeDexFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDormeDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDormeDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_offer_sum_up under the given parent and casts the binding the
    // library returns to this type.
    return ViewDataBinding.<FragmentDormeDexBinding>inflateInternal(inflater, R.layout.fragment_offer_sum_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDormeDexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDormeDexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the tree is built detached, and the caller adds the root where
    // needed.
    return ViewDataBinding.<FragmentDormeDexBinding>inflateInternal(inflater, R.layout.fragment_offer_sum_up, null, false, component);
  }

  public static FragmentDormeDexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDormeDexBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the fragment_offer_sum_up binding of this view and narrows it to this type.
    return (FragmentDormeDexBinding)bind(component, view, R.layout.fragment_offer_sum_up);
  }
}
