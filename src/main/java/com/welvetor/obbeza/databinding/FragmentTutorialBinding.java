/*
 * Declares the typed view holder for the tutorial layout. It exposes back and forward image
 * buttons, a header view, a linear layout, four text views and a ViewPager as final fields. A
 * bindable mViewModel field keeps the TutorialViewModel that subclasses assign through
 * setViewModel. Callers get an instance from inflate, which builds views from the tutorial layout,
 * or from bind, which wraps views already inflated from it. Every variant goes through the data
 * binding library and casts its result.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.feature.tutorial.presentation.tutorial.TutorialViewModel;

public abstract class FragmentTutorialBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton forwardBtn;

  /**
   * Typed only as View, so callers needing a specific widget must cast it themselves.
   */
  @NonNull
  public final View header;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tutorialNumber;

  @NonNull
  public final ViewPager tutorialsDetailsViewpager;

  @NonNull
  public final TextView tvTutorialDesc;

  @NonNull
  public final TextView tvTutorialTitle;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected TutorialViewModel mViewModel;

  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, ImageButton forwardBtn, View header, LinearLayout linearLayout9,
      TextView textViewTitle, TextView tutorialNumber, ViewPager tutorialsDetailsViewpager,
      TextView tvTutorialDesc, TextView tvTutorialTitle) {
    // The super call comes first. The count fixes how many observables the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.forwardBtn = forwardBtn;
    this.header = header;
    this.linearLayout9 = linearLayout9;
    this.textViewTitle = textViewTitle;
    this.tutorialNumber = tutorialNumber;
    this.tutorialsDetailsViewpager = tutorialsDetailsViewpager;
    this.tvTutorialDesc = tvTutorialDesc;
    this.tvTutorialTitle = tvTutorialTitle;
  }

  /**
   * Left abstract so the concrete binding decides how a new model is applied to the views.
   */
  public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

  @Nullable
  public TutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout parameters, and attachToRoot decides
    // whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the library's binding for this layout is of another type.
    return (FragmentTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no parent layout parameters until it is
    // added.
    return (FragmentTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
  }

  public static FragmentTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from the tutorial layout instead of inflating again.
    return (FragmentTutorialBinding)ViewDataBinding.bind(component, view, R.layout.fragment_tutorial);
  }
}
