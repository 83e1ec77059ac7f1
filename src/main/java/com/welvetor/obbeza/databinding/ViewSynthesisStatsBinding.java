/*
 * Holds the typed handle for the view_synthesis_stats layout. It exposes only the carbon info
 * ImageButton as a public field, plus a StatsViewModel slot; subclasses hold the remaining views
 * of the layout. Instances come from the inflate overloads, which parse the layout, or from bind
 * on an already inflated tree. The overloads lacking a component argument forward
 * DataBindingUtil's default component to the deprecated variants that call into ViewDataBinding.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.dashboard.synthesis.StatsViewModel;

public abstract class ViewSynthesisStatsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton carbonIconInfo;

  /**
   * Null until setViewModel runs; getViewModel returns whatever is held.
   */
  @Bindable
  protected StatsViewModel mViewModel;

  protected ViewSynthesisStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton carbonIconInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carbonIconInfo = carbonIconInfo;
  }

  /**
   * Subclasses decide whether assigning a model also schedules a rebind of the views.
   */
  public abstract void setViewModel(@Nullable StatsViewModel viewModel);

  @Nullable
  public StatsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters for the inflated
   * tree.
   */
  @NonNull
  public static ViewSynthesisStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSynthesisStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSynthesisStatsBinding>inflateInternal(inflater, R.layout.view_synthesis_stats, root, attachToRoot, component);
  }

  /**
   * Inflates detached, the same as a null parent with attachToRoot false.
   */
  @NonNull
  public static ViewSynthesisStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSynthesisStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSynthesisStatsBinding>inflateInternal(inflater, R.layout.view_synthesis_stats, null, false, component);
  }

  public static ViewSynthesisStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSynthesisStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSynthesisStatsBinding)bind(component, view, R.layout.view_synthesis_stats);
  }
}
