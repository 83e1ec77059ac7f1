/*
 * Abstract data-binding base for the POI title layout. It holds non-null references to the
 * layout's views and a bindable view model, and leaves setViewModel and the binding logic to a
 * subclass. The static inflate and bind methods produce instances for R.layout.fragment_poi_title,
 * and the non-deprecated ones pass DataBindingUtil's default component.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.poi.title.PoiTitleFragmentViewModel;

public abstract class FragmentPoiTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnLike;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView mapStationSubtitle;

  @NonNull
  public final TextView mapStationTitle;

  @NonNull
  public final ProgressBar progressBarFavStation;

  @NonNull
  public final View view6;

  /**
   * Assigned by the subclass's setViewModel and returned by getViewModel; it may be null.
   */
  @Bindable
  protected PoiTitleFragmentViewModel mViewModel;

  /**
   * Called by the subclass with views already looked up from the layout; _localFieldCount is the
   * number of observables the subclass registers.
   */
  protected FragmentPoiTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnLike, ConstraintLayout contentLayout, ImageView imageView3,
      TextView mapStationSubtitle, TextView mapStationTitle, ProgressBar progressBarFavStation,
      View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLike = btnLike;
    this.contentLayout = contentLayout;
    this.imageView3 = imageView3;
    this.mapStationSubtitle = mapStationSubtitle;
    this.mapStationTitle = mapStationTitle;
    this.progressBarFavStation = progressBarFavStation;
    this.view6 = view6;
  }

  @Nullable
  public PoiTitleFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PoiTitleFragmentViewModel viewModel);

  @NonNull
  public static FragmentPoiTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPoiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflateInternal(inflater, R.layout.fragment_poi_title, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentPoiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPoiTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a parent, attachToRoot decides whether the inflated root is added to it at once.
    return inflateInternal(inflater, R.layout.fragment_poi_title, root, attachToRoot, bindingComponent);
  }

  public static FragmentPoiTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPoiTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for the given view against fragment_poi_title and casts the result to
    // this type.
    return (FragmentPoiTitleBinding)bind(bindingComponent, view, R.layout.fragment_poi_title);
  }
}
