/*
 * Declares the typed view holder for the search result layout. It exposes the empty-result text,
 * the content container and the result list as final fields, and keeps the bound
 * SearchResultFragmentViewModel in a bindable field that subclasses set. Callers get an instance
 * through inflate or bind, which pass the search result layout id to the data binding library and
 * cast the result to this type.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.map.searchResult.SearchResultFragmentViewModel;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {

  @NonNull
  public final TextView FragmentSearchResultNoResult;

  @NonNull
  public final ConstraintLayout contentResult;

  @NonNull
  public final RecyclerView recyclerviewResult;

  /**
   * Holds the model last passed to setViewModel and may be null. getViewModel returns it, and the
   * subclass reads it when it recomputes bindings.
   */
  @Bindable
  protected SearchResultFragmentViewModel mViewModel;

  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView FragmentSearchResultNoResult, ConstraintLayout contentResult,
      RecyclerView recyclerviewResult) {
    // The super call must come first. The local field count passed here sets how many observables
    // the subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.FragmentSearchResultNoResult = FragmentSearchResultNoResult;
    this.contentResult = contentResult;
    this.recyclerviewResult = recyclerviewResult;
  }

  public abstract void setViewModel(@Nullable SearchResultFragmentViewModel viewModel);

  @Nullable
  public SearchResultFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the view is added to root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding the library builds for this layout is not
    // of this type.
    return (FragmentSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no parent layout parameters
    // until it is added somewhere.
    return (FragmentSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentSearchResultBinding)ViewDataBinding.bind(component, view, R.layout.fragment_search_result);
  }
}
