/*
 * Holds the scroll view, description text and image of one tutorial pager page, together with its
 * TutorialViewPagerAdapterViewModel. Instances are created by inflating view_tutorial_pager_item
 * or by attaching to a view that already holds it. The overloads without a component add the
 * default component from DataBindingUtil and forward to the ones with a component, which pass the
 * layout id to ViewDataBinding.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.feature.tutorial.presentation.tutorial.TutorialViewPagerAdapterViewModel;

public abstract class ViewTutorialPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tutorialDescription;

  @NonNull
  public final ImageView tutorialImage;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until set.
   */
  @Bindable
  protected TutorialViewPagerAdapterViewModel mViewModel;

  /**
   * Stores the three views the subclass located. _localFieldCount is the number of observable
   * slots the subclass uses.
   */
  protected ViewTutorialPagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView scrollview, TextView tutorialDescription,
      ImageView tutorialImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollview = scrollview;
    this.tutorialDescription = tutorialDescription;
    this.tutorialImage = tutorialImage;
  }

  public abstract void setViewModel(@Nullable TutorialViewPagerAdapterViewModel viewModel);

  @Nullable
  public TutorialViewPagerAdapterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewTutorialPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTutorialPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload with this layout id. root supplies layout
   * parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ViewTutorialPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTutorialPagerItemBinding>inflateInternal(inflater, R.layout.view_tutorial_pager_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTutorialPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTutorialPagerItemBinding>inflateInternal(inflater, R.layout.view_tutorial_pager_item, null, false, component);
  }

  public static ViewTutorialPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from view_tutorial_pager_item.
   */
  @Deprecated
  public static ViewTutorialPagerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTutorialPagerItemBinding)bind(component, view, R.layout.view_tutorial_pager_item);
  }
}
