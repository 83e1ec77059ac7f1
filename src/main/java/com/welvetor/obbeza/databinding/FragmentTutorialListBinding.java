/*
 * Declares the typed view fields of the tutorial list layout and static factories that create or
 * attach a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_tutorial_list, and bind looks up the binding for an existing view of that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.welvetor.obbeza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public abstract class FragmentTutorialListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout FragmentTutorials;

  @NonNull
  public final View header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerviewTutorials;

  @NonNull
  public final TextView textViewTitleTutorial;

  /**
   * The generated subclass fills these fields from its mapped bindings array; _localFieldCount is
   * the number of observable slots the base class tracks.
   */
  protected FragmentTutorialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout FragmentTutorials, View header,
      androidx.recyclerview.widget.RecyclerView recyclerviewTutorials,
      TextView textViewTitleTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FragmentTutorials = FragmentTutorials;
    this.header = header;
    this.recyclerviewTutorials = recyclerviewTutorials;
    this.textViewTitleTutorial = textViewTitleTutorial;
  }

  @NonNull
  public static FragmentTutorialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTutorialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and the view is added to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialListBinding>inflateInternal(inflater, R.layout.fragment_tutorial_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which is the path the single-argument
    // overload reaches through the default component.
    return ViewDataBinding.<FragmentTutorialListBinding>inflateInternal(inflater, R.layout.fragment_tutorial_list, null, false, component);
  }

  public static FragmentTutorialListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_tutorial_list, and the result is cast to this type.
    return (FragmentTutorialListBinding)bind(component, view, R.layout.fragment_tutorial_list);
  }
}
