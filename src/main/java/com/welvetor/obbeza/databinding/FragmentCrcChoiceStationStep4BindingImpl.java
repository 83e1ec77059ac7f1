/*
 * Concrete binding for the station step-four layout. Static tables assign each view with an id to
 * a fixed slot of the bindings array, and the constructor casts those slots into the parent's
 * fields. A single dirty-flag word, guarded by synchronizing on this, records whether a rebind is
 * pending. The layout binds no expressions, so executeBindings only clears that word.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public class FragmentCrcChoiceStationStep4BindingImpl extends FragmentCrcChoiceStationStep4Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 belongs to the root, so ids start at 1. For example, selected_station lands in
    // bindings[3] and is passed on as selectedStation.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subtitle1, 1);
    sViewsWithIds.put(R.id.selected_station_title, 2);
    sViewsWithIds.put(R.id.selected_station, 3);
    sViewsWithIds.put(R.id.selectedCategory, 4);
    sViewsWithIds.put(R.id.docking_point, 5);
    sViewsWithIds.put(R.id.item, 6);
    sViewsWithIds.put(R.id.docking_point_entry, 7);
    sViewsWithIds.put(R.id.comment, 8);
    sViewsWithIds.put(R.id.subtitle3, 9);
  }

  public FragmentCrcChoiceStationStep4BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root plus the nine ids above, with no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentCrcChoiceStationStep4BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The zero observed fields here are why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the root's tag before setRootTag records this binding on it. invalidateAll then
    // schedules the first pass.
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets flag 1 alone, overwriting the all-ones start value, so hasPendingBindings stays
        // true until executeBindings runs.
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
    // 12 is the generated id of the "viewModel" variable
    if (12 == variableId) {
      setViewModel((com.welvetor.obbeza.views.crc.CrcViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.welvetor.obbeza.views.crc.CrcViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
