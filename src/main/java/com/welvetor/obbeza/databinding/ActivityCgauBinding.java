/*
 * Abstract binding for the activity_cgau layout: it exposes the layout's bound views as final
 * fields and holds two bindable variables. Its static inflate and bind factories pass
 * R.layout.activity_cgau to ViewDataBinding, which builds the concrete binding. The setters are
 * abstract so the implementation can mark its own dirty flags, while the getters only read the
 * protected fields.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.BuildConfig;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.cgau.CgauViewModel;

public abstract class ActivityCgauBinding extends ViewDataBinding {
  @NonNull
  public final TextView MenuVersion;

  @NonNull
  public final Button btnCgauLong;

  @NonNull
  public final Button btnCgauShort;

  @NonNull
  public final Button btnLegalNotices;

  @NonNull
  public final WebView cgauWebview;

  @NonNull
  public final LinearLayout linearLayout5;

  @Bindable
  protected BuildConfig mBuildConfig;

  @Bindable
  protected CgauViewModel mViewModel;

  /**
   * The implementation calls this with 3 local fields, one per observed ViewModel flag, and passes
   * views already looked up from the inflated hierarchy.
   */
  protected ActivityCgauBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView MenuVersion, Button btnCgauLong, Button btnCgauShort, Button btnLegalNotices,
      WebView cgauWebview, LinearLayout linearLayout5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MenuVersion = MenuVersion;
    this.btnCgauLong = btnCgauLong;
    this.btnCgauShort = btnCgauShort;
    this.btnLegalNotices = btnLegalNotices;
    this.cgauWebview = cgauWebview;
    this.linearLayout5 = linearLayout5;
  }

  /**
   * The implementation stores this value without scheduling a rebind.
   */
  public abstract void setBuildConfig(@Nullable BuildConfig buildConfig);

  @Nullable
  public BuildConfig getBuildConfig() {
    return mBuildConfig;
  }

  public abstract void setViewModel(@Nullable CgauViewModel viewModel);

  @Nullable
  public CgauViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCgauBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These convenience overloads fill in DataBindingUtil's default component and forward to the
    // deprecated four- and two-argument forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCgauBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCgauBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCgauBinding>inflateInternal(inflater, R.layout.activity_cgau, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCgauBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivityCgauBinding>inflateInternal(inflater, R.layout.activity_cgau, null, false, component);
  }

  public static ActivityCgauBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCgauBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id tells the base class which binding type to
    // build, and the cast expects that type.
    return (ActivityCgauBinding)bind(component, view, R.layout.activity_cgau);
  }
}
