/*
 * Wires the supporting-documents screen to its view model. The register button is enabled only
 * while viewModel.uploadIsDone holds true, and clicks on the two buttons are forwarded to the view
 * model. Both click listeners are built once in the constructor with source ids and attached only
 * on a full rebind. They then route through _internalCallbackOnClick, which picks the view model
 * method by id. Enabled state follows a dirty-bit cycle: invalidateAll, setViewModel or a change
 * on the registered ObservableBoolean sets a bit in mDirtyFlags, and executeBindings consumes the
 * bits and writes the button.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.tunnel.supporting.SupportDocViewModel;

public class FragmentSupportDocBindingImpl extends FragmentSupportDocBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerview_support, 3);
    sViewsWithIds.put(R.id.guideline6, 4);
  }

  /**
   * Each listener keeps its source id and calls back into this binding. Neither is null once the
   * constructor returns.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  // bit 0: viewModel.uploadIsDone, bit 1: viewModel, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public FragmentSupportDocBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root 0, register button 1, cancel button 2, list 3, guideline 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSupportDocBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is passed as the cancel button and slot 1 as the register button. Swapping them would
    // send each button's clicks to the other button's view model method.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.FragmentSupportDoc.setTag(null);
    this.OfferSubscriptionActivityBtnCancel.setTag(null);
    this.OfferSubscriptionActivityBtnRegister.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 2);
    mCallback2 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
    // Sets bit 2 so the first executeBindings attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only a full invalidation sets bit 2, the one bit that makes executeBindings attach
      // listeners.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this id is accepted; any other returns false.
    if (12 == variableId) {
      setViewModel((com.welvetor.obbeza.views.tunnel.supporting.SupportDocViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SupportDocViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Setting only bit 1 leaves the listeners in place. They read mViewModel at click time, so a
    // new model needs no reattach.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return markUploadIsDoneDirty((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean markUploadIsDoneDirty(ObservableBoolean object, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0 makes the next pass reread uploadIsDone and update the register button.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared atomically, so a change arriving mid-pass schedules a fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean uploadIsDone = null;
    com.welvetor.obbeza.views.tunnel.supporting.SupportDocViewModel viewModel = mViewModel;
    boolean viewModelUploadIsDoneGet = false;

    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.uploadIsDone
          uploadIsDone = viewModel.getUploadIsDone();
        }
        // Moves slot 0's listener to the current observable, dropping the one tied to an earlier
        // view model.
        updateRegistration(0, uploadIsDone);


        if (uploadIsDone != null) {
          // read viewModel.uploadIsDone.get()
          viewModelUploadIsDoneGet = uploadIsDone.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(viewModelUploadIsDoneGet) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
    }
    // Bit 0x4 is set only by invalidateAll. Listeners are therefore attached on the first pass,
    // not on setViewModel or field changes.
    if ((dirtyFlags & 0x4L) != 0) {

      this.OfferSubscriptionActivityBtnCancel.setOnClickListener(mCallback1);
      this.OfferSubscriptionActivityBtnRegister.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: uploadIsDone true enables the button. False, a null observable or no view model
      // keeps it disabled.
      this.OfferSubscriptionActivityBtnRegister.setEnabled(viewModelUploadIsDoneGet);
    }
  }

  // sourceId 1: register button, sourceId 2: cancel button
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.welvetor.obbeza.views.tunnel.supporting.SupportDocViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // With no view model set, a click on either button is ignored rather than throwing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    // Ids other than 1 and 2 match neither branch and do nothing.
    if (sourceId == 1) {
      if (viewModelJavaLangObjectNull) {
        viewModel.onNextClick();
      }
    }
    else if (sourceId == 2) {
      if (viewModelJavaLangObjectNull) {
        viewModel.onCancelClick();
      }
    }
  }
}
