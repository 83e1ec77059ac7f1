/*
 * Gives typed access to the fragment_crc_choice_abandoned_bike_step2 layout through fifteen final
 * view fields and a CrcViewModel slot. The constructor stores each view exactly once after
 * ViewDataBinding has taken the component, root and observed-field count. The static factories
 * come in pairs: the forms without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated forms that take one. Those forms call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's id. The subclass writes the view model through
 * setViewModel and getViewModel reads it.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.crc.CrcViewModel;

/**
 * Holds direct references to the views of fragment_crc_choice_abandoned_bike_step2 and the
 * CrcViewModel variable. FragmentCrcChoiceRenraRoStep2BindingImpl supplies the binding
 * logic.
 */
public abstract class FragmentCrcChoiceRenraRoStep2Binding extends ViewDataBinding {
  /**
   * Sorts first among the constructor parameters because its name starts with an uppercase letter,
   * which comes before lowercase in the ordering.
   */
  @NonNull
  public final ImageView CrcImageView;

  /**
   * The only EditText in this layout, so text typed here is read directly from this field.
   */
  @NonNull
  public final EditText addComment;

  @NonNull
  public final ConstraintLayout addPhoto;

  @NonNull
  public final TextView addPhotoTitle;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView bikeTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView localisation;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView removePhoto;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout selectedStationBloc;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button validateButton;

  @NonNull
  public final CardView widgetPhoto;

  /**
   * Null until setViewModel stores one; getViewModel returns the same reference.
   */
  @Bindable
  protected CrcViewModel mViewModel;

  /**
   * The parameters follow the field names in character order, with uppercase before lowercase, and
   * not the order of views in the layout. Inserting a view shifts every later argument, and the
   * subclass's super call must be kept in step with it.
   */
  protected FragmentCrcChoiceRenraRoStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView CrcImageView, EditText addComment,
      ConstraintLayout addPhoto, TextView addPhotoTitle, TextView address, TextView bikeTitle,
      LinearLayout linearLayout, ImageView localisation, ImageView photo, ImageView removePhoto,
      ScrollView scrollview, LinearLayout selectedStationBloc, TextView subtitle,
      Button validateButton, CardView widgetPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CrcImageView = CrcImageView;
    this.addComment = addComment;
    this.addPhoto = addPhoto;
    this.addPhotoTitle = addPhotoTitle;
    this.address = address;
    this.bikeTitle = bikeTitle;
    this.linearLayout = linearLayout;
    this.localisation = localisation;
    this.photo = photo;
    this.removePhoto = removePhoto;
    this.scrollview = scrollview;
    this.selectedStationBloc = selectedStationBloc;
    this.subtitle = subtitle;
    this.validateButton = validateButton;
    this.widgetPhoto = widgetPhoto;
  }

  public abstract void setViewModel(@Nullable CrcViewModel viewModel);

  @Nullable
  public CrcViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCrcChoiceRenraRoStep2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Adds the default component and uses the two-argument overload, which passes no parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCrcChoiceRenraRoStep2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCrcChoiceRenraRoStep2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters. With true, the inflated
    // tree is also added to it.
    return ViewDataBinding.<FragmentCrcChoiceRenraRoStep2Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_abandoned_bike_step2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCrcChoiceRenraRoStep2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a tree with no parent, which the caller has to add to a container.
    return ViewDataBinding.<FragmentCrcChoiceRenraRoStep2Binding>inflateInternal(inflater, R.layout.fragment_crc_choice_abandoned_bike_step2, null, false, component);
  }

  public static FragmentCrcChoiceRenraRoStep2Binding bind(@NonNull View view) {
    // Works only on a view that is the root of this layout, since the lookup uses
    // fragment_crc_choice_abandoned_bike_step2's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCrcChoiceRenraRoStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the looked-up binding to this type.
    return (FragmentCrcChoiceRenraRoStep2Binding)bind(component, view, R.layout.fragment_crc_choice_abandoned_bike_step2);
  }
}
