/*
 * Gives the home screen typed access to the views of the activity_home layout: the app bar and
 * toolbar parts, the drawer and content frames, four floating action buttons, the rent button, the
 * map filter, the footer links and the included main menu's binding. It also holds the home view
 * model. The static inflate and bind methods create or attach the binding through ViewDataBinding,
 * the short forms filling in the default component; the subclass locates the views and implements
 * setViewModel.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.home.HomeActivityViewModel;
import com.welvetor.obbeza.views.map.presentation.view.MapFilterView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView cgauButton;

  @NonNull
  public final LinearLayout codeContainer;

  @NonNull
  public final CoordinatorLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabAction;

  @NonNull
  public final FloatingActionButton fabLocation;

  @NonNull
  public final FloatingActionButton fabRefresh;

  @NonNull
  public final FloatingActionButton fabSound;

  @NonNull
  public final ImageButton facebookButton;

  @NonNull
  public final TextView faqButton;

  @NonNull
  public final MapFilterView filterContainer;

  @NonNull
  public final ImageButton instagramButton;

  @NonNull
  public final LinearLayout legalFaqLinearLayout;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final FrameLayout mainContent;

  /**
   * The binding of an included layout rather than a view; the subclass forwards invalidation, the
   * lifecycle owner and the view model to it.
   */
  @NonNull
  public final MainMenuBinding menu;

  @NonNull
  public final ConstraintLayout navFooter;

  @NonNull
  public final TextView rentBike;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final ImageButton twitterButton;

  @NonNull
  public final ImageButton youtubeButton;

  /**
   * Written through setViewModel in the subclass; click handling there reads it again at each
   * click.
   */
  @Bindable
  protected HomeActivityViewModel mViewModel;

  /**
   * Each argument is stored as given, so the subclass must pass them in exactly this order:
   * several share a type (four FloatingActionButtons, four ImageButtons, three TextViews, three
   * LinearLayouts) and a swap would still compile.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, TextView cgauButton, LinearLayout codeContainer,
      CoordinatorLayout contentFrame, DrawerLayout drawerLayout, FloatingActionButton fabAction,
      FloatingActionButton fabLocation, FloatingActionButton fabRefresh,
      FloatingActionButton fabSound, ImageButton facebookButton, TextView faqButton,
      MapFilterView filterContainer, ImageButton instagramButton,
      LinearLayout legalFaqLinearLayout, LinearLayout linearLayout7, FrameLayout mainContent,
      MainMenuBinding menu, ConstraintLayout navFooter, TextView rentBike, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, ImageView toolbarLogo, ImageButton twitterButton,
      ImageButton youtubeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.cgauButton = cgauButton;
    this.codeContainer = codeContainer;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.fabAction = fabAction;
    this.fabLocation = fabLocation;
    this.fabRefresh = fabRefresh;
    this.fabSound = fabSound;
    this.facebookButton = facebookButton;
    this.faqButton = faqButton;
    this.filterContainer = filterContainer;
    this.instagramButton = instagramButton;
    this.legalFaqLinearLayout = legalFaqLinearLayout;
    this.linearLayout7 = linearLayout7;
    this.mainContent = mainContent;
    this.menu = menu;
    this.navFooter = navFooter;
    this.rentBike = rentBike;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarLogo = toolbarLogo;
    this.twitterButton = twitterButton;
    this.youtubeButton = youtubeButton;
  }

  /**
   * Abstract because the subclass must also mark the binding dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable HomeActivityViewModel viewModel);

  @Nullable
  public HomeActivityViewModel getViewModel() {
    // Null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root only lends layout parameters unless attachToRoot is true, in which case the
    // inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    // Works on a view already inflated from activity_home; no views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from activity_home, the layout id given here.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
