/*
 * Holds the typed handle for the view_support_doc_item layout: the row's four views as final
 * fields and a SupportDocListViewModel slot that subclasses fill through setViewModel. Callers get
 * an instance in one of two ways: the static inflate overloads parse the layout, or bind attaches
 * to a view tree that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the work to
 * ViewDataBinding. Calling getViewModel before any setViewModel returns null.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.tunnel.supporting.SupportDocListViewModel;

public abstract class ViewSupportDocItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView supportDocFragmentPathDisp;

  @NonNull
  public final TextView supportDocFragmentTypeDisp;

  @NonNull
  public final ConstraintLayout supportItem;

  /**
   * Marked Bindable so it can be reported as an observable property; setViewModel implementations
   * write it and getViewModel returns it unchanged.
   */
  @Bindable
  protected SupportDocListViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observable slots to reserve for this binding.
   */
  protected ViewSupportDocItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, TextView supportDocFragmentPathDisp, TextView supportDocFragmentTypeDisp,
      ConstraintLayout supportItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.supportDocFragmentPathDisp = supportDocFragmentPathDisp;
    this.supportDocFragmentTypeDisp = supportDocFragmentTypeDisp;
    this.supportItem = supportItem;
  }

  public abstract void setViewModel(@Nullable SupportDocListViewModel viewModel);

  @Nullable
  public SupportDocListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, a non-null root only
   * supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static ViewSupportDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSupportDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSupportDocItemBinding>inflateInternal(inflater, R.layout.view_support_doc_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, the same as passing null and false to the
   * three-argument form.
   */
  @NonNull
  public static ViewSupportDocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSupportDocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSupportDocItemBinding>inflateInternal(inflater, R.layout.view_support_doc_item, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from view_support_doc_item.
   */
  public static ViewSupportDocItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSupportDocItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSupportDocItemBinding)bind(component, view, R.layout.view_support_doc_item);
  }
}
