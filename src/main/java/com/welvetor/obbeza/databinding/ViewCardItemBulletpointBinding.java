/*
 * Exposes the single TextView of a bullet point layout. Its overloads create the binding either by
 * inflating view_card_item_bulletpoint or by binding an existing view. Overloads without a
 * component delegate to their counterparts with DataBindingUtil.getDefaultComponent(), and all of
 * them end in inflateInternal or ViewDataBinding.bind with that layout id.
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

/**
 * Binding for one bullet point of a CardItemView (view_card_item_bulletpoint).
 */
public abstract class ViewCardItemBulletpointBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBulletPoint;

  /**
   * tvBulletPoint is final and set once here, from the view the subclass found.
   */
  protected ViewCardItemBulletpointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBulletPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBulletPoint = tvBulletPoint;
  }

  @NonNull
  public static ViewCardItemBulletpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCardItemBulletpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root, if given, only provides
    // layout params.
    return ViewDataBinding.<ViewCardItemBulletpointBinding>inflateInternal(inflater, R.layout.view_card_item_bulletpoint, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardItemBulletpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCardItemBulletpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new view has no parent layout params and the caller adds it where
    // needed.
    return ViewDataBinding.<ViewCardItemBulletpointBinding>inflateInternal(inflater, R.layout.view_card_item_bulletpoint, null, false, component);
  }

  public static ViewCardItemBulletpointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCardItemBulletpointBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for the root view of a view_card_item_bulletpoint layout; the binding found is cast to
    // this type.
    return (ViewCardItemBulletpointBinding)bind(component, view, R.layout.view_card_item_bulletpoint);
  }
}
