/*
 * Declares the typed fields of the main menu layout: a header view, five row layouts and five
 * image buttons, along with the view model the layout is bound to. It also provides static
 * factories that inflate or bind the layout. The factories route through inflateInternal or bind
 * with R.layout.main_menu, using DataBindingUtil.getDefaultComponent() when no component is given.
 * setViewModel is left to the generated subclass, which stores the model in mViewModel and raises
 * its change notice.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.home.HomeActivityViewModel;

public abstract class MainMenuBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final LinearLayout linearLayoutItem1;

  @NonNull
  public final LinearLayout linearLayoutItem2;

  @NonNull
  public final LinearLayout linearLayoutItem3;

  @NonNull
  public final LinearLayout linearLayoutItem4;

  @NonNull
  public final LinearLayout linearLayoutItem5;

  @NonNull
  public final ImageButton menuItem1;

  @NonNull
  public final ImageButton menuItem2;

  @NonNull
  public final ImageButton menuItem3;

  @NonNull
  public final ImageButton menuItem4;

  @NonNull
  public final ImageButton menuItem5;

  @Bindable
  protected HomeActivityViewModel mViewModel;

  /**
   * The constructor only stores the views the subclass found; _localFieldCount is the number of
   * observable slots the base class tracks.
   */
  protected MainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View header, LinearLayout linearLayoutItem1, LinearLayout linearLayoutItem2,
      LinearLayout linearLayoutItem3, LinearLayout linearLayoutItem4,
      LinearLayout linearLayoutItem5, ImageButton menuItem1, ImageButton menuItem2,
      ImageButton menuItem3, ImageButton menuItem4, ImageButton menuItem5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.linearLayoutItem1 = linearLayoutItem1;
    this.linearLayoutItem2 = linearLayoutItem2;
    this.linearLayoutItem3 = linearLayoutItem3;
    this.linearLayoutItem4 = linearLayoutItem4;
    this.linearLayoutItem5 = linearLayoutItem5;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.menuItem5 = menuItem5;
  }

  /**
   * Null until setViewModel is called with a model; the subclass's click handling skips the view
   * model while it is null.
   */
  @Nullable
  public HomeActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMenuBinding>inflateInternal(inflater, R.layout.main_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MainMenuBinding>inflateInternal(inflater, R.layout.main_menu, null, false, component);
  }

  public static MainMenuBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from main_menu and casts it to this type.
    return (MainMenuBinding)bind(component, view, R.layout.main_menu);
  }

  public abstract void setViewModel(@Nullable HomeActivityViewModel viewModel);
}
