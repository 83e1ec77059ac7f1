/*
 * Provides typed access to the views of the fragment_crc_choice_damaged_bike_step3 layout, which
 * include a comment EditText, yes and no buttons and a rating panel, and holds a bindable
 * CrcViewModel. The inflate methods create the tree from the layout, and the bind methods attach
 * to a tree that already exists. Both return the concrete subclass through ViewDataBinding, and
 * that subclass implements setViewModel and reacts to the model.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.crc.CrcViewModel;

public abstract class FragmentCrcChoiceDamagedBikeStep3Binding extends ViewDataBinding {
  @NonNull
  public final EditText addComment;

  @NonNull
  public final ImageView bikeElement;

  @NonNull
  public final TextView bikeTitle;

  @NonNull
  public final LinearLayout buttonPanel;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button noBtn;

  @NonNull
  public final RatingBar ratingBar3;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final Button selectedCategory;

  @NonNull
  public final LinearLayout showRating;

  @NonNull
  public final LinearLayout spacing;

  @NonNull
  public final TextView starMsg;

  @NonNull
  public final ImageView stepNumber;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView subtitle4;

  @NonNull
  public final Button yesBtn;

  /**
   * Null until setViewModel runs in the subclass; getViewModel returns it unchanged.
   */
  @Bindable
  protected CrcViewModel mViewModel;

  /**
   * Stores views that were already found in the tree; _localFieldCount is the number of observable
   * registrations ViewDataBinding reserves for the subclass.
   */
  protected FragmentCrcChoiceDamagedBikeStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addComment, ImageView bikeElement, TextView bikeTitle,
      LinearLayout buttonPanel, LinearLayout linearLayout, Button noBtn, RatingBar ratingBar3,
      ScrollView scrollview, Button selectedCategory, LinearLayout showRating,
      LinearLayout spacing, TextView starMsg, ImageView stepNumber, TextView subtitle2,
      TextView subtitle4, Button yesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addComment = addComment;
    this.bikeElement = bikeElement;
    this.bikeTitle = bikeTitle;
    this.buttonPanel = buttonPanel;
    this.linearLayout = linearLayout;
    this.noBtn = noBtn;
    this.ratingBar3 = ratingBar3;
    this.scrollview = scrollview;
    this.selectedCategory = selectedCategory;
    this.showRating = showRating;
    this.spacing = spacing;
    this.starMsg = starMsg;
    this.stepNumber = stepNumber;
    this.subtitle2 = subtitle2;
    this.subtitle4 = subtitle4;
    this.yesBtn = yesBtn;
  }

  /**
   * Uses DataBindingUtil's default component, so a component installed app-wide applies here.
   */
  @NonNull
  public static FragmentCrcChoiceDamagedBikeStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrcChoiceDamagedBikeStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragmentCrcChoiceDamagedBikeStep3Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_damaged_bike_step3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCrcChoiceDamagedBikeStep3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCrcChoiceDamagedBikeStep3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view is detached and has no container layout
    // parameters.
    return ViewDataBinding.<FragmentCrcChoiceDamagedBikeStep3Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_damaged_bike_step3, null, false, component);
  }

  public static FragmentCrcChoiceDamagedBikeStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrcChoiceDamagedBikeStep3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view by this layout id; the cast holds only for views inflated from
    // fragment_crc_choice_damaged_bike_step3.
    return (FragmentCrcChoiceDamagedBikeStep3Binding)bind(component, view, R.layout.fragment_crc_choice_damaged_bike_step3);
  }

  @Nullable
  public CrcViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implements this, recording the model and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable CrcViewModel viewModel);
}
