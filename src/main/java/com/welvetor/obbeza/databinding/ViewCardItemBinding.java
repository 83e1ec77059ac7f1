/*
 * Exposes the title, subtitle and bullet point container of a card item layout as final fields and
 * provides the ways to obtain that binding. Every inflate overload reaches inflateInternal with
 * R.layout.view_card_item, and every bind overload reaches ViewDataBinding.bind with the same id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

/**
 * Binding for the view_card_item layout (CardItemView): title, subtitle and the bullet point
 * list.
 */
public abstract class ViewCardItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBulletPoints;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in name order (llBulletPoints, tvSubtitle, tvTitle), not layout order, so the
   * subclass passes bindings[3], [2] and [1] in that sequence.
   */
  protected ViewCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBulletPoints,
      TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBulletPoints = llBulletPoints;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; if root is given without
    // attaching, it only supplies layout params.
    return ViewDataBinding.<ViewCardItemBinding>inflateInternal(inflater, R.layout.view_card_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<ViewCardItemBinding>inflateInternal(inflater, R.layout.view_card_item, null, false, component);
  }

  public static ViewCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view_card_item layout for the cast to this type to hold.
    return (ViewCardItemBinding)bind(component, view, R.layout.view_card_item);
  }
}
