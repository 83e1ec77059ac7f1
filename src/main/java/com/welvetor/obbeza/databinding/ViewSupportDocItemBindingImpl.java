/*
 * Holds the concrete binding for view_support_doc_item: it finds the row's views once at
 * construction and keeps a SupportDocListViewModel reference, but binds no expressions to the
 * views. setViewModel only stores the model, and executeBindings just clears the pending flags, so
 * rebinding never changes what the row shows.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public class ViewSupportDocItemBindingImpl extends ViewSupportDocItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to a slot in the array that mapBindings fills; slot 0 is left for the
    // root, which the constructor casts to the ConstraintLayout supportItem, so four slots are
    // requested in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.support_doc_fragment_path_disp, 1);
    sViewsWithIds.put(R.id.support_doc_fragment_type_disp, 2);
    sViewsWithIds.put(R.id.imageView2, 3);
  }

  public ViewSupportDocItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * A local field count of 0 means no observable is ever registered, so onFieldChange has nothing
   * to react to and always returns false.
   */
  private ViewSupportDocItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    this.supportItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a pending rebind so hasPendingBindings reports true until executeBindings clears
        // the flags.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 12 is accepted and routed to setViewModel; any other id returns false, so
    // the caller can tell the value was not applied.
    if (12 == variableId) {
      setViewModel((com.welvetor.obbeza.views.tunnel.supporting.SupportDocListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.welvetor.obbeza.views.tunnel.supporting.SupportDocListViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // all bits set: every binding is pending until the first rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
