/*
 * Binds a StatsViewModel to the synthesis stats layout: six string observables drive six
 * TextViews, one boolean observable drives the visibility of the bonus time row, and the info
 * button forwards clicks to the model. A change reaches the views in two steps. First a setter or
 * an observable callback sets a bit in mDirtyFlags and requests a rebind; later executeBindings
 * consumes the bits and touches only the views whose bits were set. updateRegistration puts each
 * observable under a local field id 0 to 6, and onFieldChange maps those ids back to the matching
 * handler. Every update of mDirtyFlags after its initial value happens under the instance lock.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewSynthesisStatsBindingImpl extends ViewSynthesisStatsBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id table, views are located only through the tags set in the layout, which is why
    // the constructor clears each tag once the view is stored.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mRootLayout;
  @NonNull
  private final android.widget.TextView mStatsDistanceText;
  @NonNull
  private final android.widget.TextView mStatsNbTripText;
  @NonNull
  private final android.widget.TextView mStatsAverageTripTimeText;
  @NonNull
  private final android.widget.TextView mStatsLongestDistanceText;
  @NonNull
  private final android.widget.LinearLayout mBonusTimeLayout;
  @NonNull
  private final android.widget.TextView mStatsBonusTimeText;
  @NonNull
  private final android.widget.TextView mStatsSavedCarbonText;
  /**
   * Created once in the constructor with source id 1; it is handed to the button on a full rebind
   * and calls back into _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCarbonIconInfoClickListener;

  /**
   * Nine slots: the root LinearLayout in 0, the seven bound views in 1 to 7 and the info button in
   * 8.
   */
  public ViewSynthesisStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewSynthesisStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven local fields reserve the observer slots 0 to 6 that executeBindings fills through
    // updateRegistration.
    super(bindingComponent, root, 7
      , (android.widget.ImageButton) bindings[8]
      );
    this.carbonIconInfo.setTag(null);
    this.mRootLayout = (android.widget.LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.mStatsDistanceText = (android.widget.TextView) bindings[1];
    this.mStatsDistanceText.setTag(null);
    this.mStatsNbTripText = (android.widget.TextView) bindings[2];
    this.mStatsNbTripText.setTag(null);
    this.mStatsAverageTripTimeText = (android.widget.TextView) bindings[3];
    this.mStatsAverageTripTimeText.setTag(null);
    this.mStatsLongestDistanceText = (android.widget.TextView) bindings[4];
    this.mStatsLongestDistanceText.setTag(null);
    this.mBonusTimeLayout = (android.widget.LinearLayout) bindings[5];
    this.mBonusTimeLayout.setTag(null);
    this.mStatsBonusTimeText = (android.widget.TextView) bindings[6];
    this.mStatsBonusTimeText.setTag(null);
    this.mStatsSavedCarbonText = (android.widget.TextView) bindings[7];
    this.mStatsSavedCarbonText.setTag(null);
    setRootTag(root);
    // Assigned before invalidateAll, so the rebind that follows finds the listener ready to
    // attach.
    mCarbonIconInfoClickListener = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 8 alone. Every mask in executeBindings includes it, so the next pass rebinds
        // every view and attaches the click listener again.
        mDirtyFlags = 0x100L;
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
    // Only id 12 is accepted, the same id setViewModel passes to notifyPropertyChanged; other ids
    // return false and change nothing.
    if (12 == variableId) {
      setViewModel((com.welvetor.obbeza.views.dashboard.synthesis.StatsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.welvetor.obbeza.views.dashboard.synthesis.StatsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 7 appears in every field mask, so a new model makes the next pass re-read and
      // re-register all seven observables. Bit 8 stays clear, so the click listener is left in
      // place.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was given to updateRegistration, and each case casts to the
    // type registered there; for example, slot 3 holds the ObservableBoolean for showBonusTime. An
    // unknown slot returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onStatsBonusTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onStatsDistanceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onStatsAverageTripTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onShowBonusTimeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onStatsSavedCarbonChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onStatsLongestDistanceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onStatsNbTripChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onStatsBonusTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStatsBonusTime, int fieldId) {
    // Only fieldId 0 marks the field dirty; other property ids return false. Returning true tells
    // the base class that a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onStatsDistanceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStatsDistance, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onStatsAverageTripTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStatsAverageTripTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Follows the same pattern as the string handlers, setting bit 3 so the next pass recomputes the
   * row's visibility.
   */
  private boolean onShowBonusTimeChanged(androidx.databinding.ObservableBoolean ViewModelShowBonusTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onStatsSavedCarbonChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStatsSavedCarbon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onStatsLongestDistanceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStatsLongestDistance, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onStatsNbTripChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelStatsNbTrip, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared in one locked step. A change that arrives while the views are
      // being updated sets a fresh bit and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each local keeps its null or false default when its block below is skipped. Each setText or
    // setVisibility is guarded by the same mask as its read, so a default reaches a view only when
    // the model or observable is actually missing.
    androidx.databinding.ObservableField<java.lang.String> viewModelStatsBonusTime = null;
    java.lang.String viewModelStatsBonusTimeGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelStatsDistance = null;
    java.lang.String viewModelStatsDistanceGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelStatsAverageTripTime = null;
    java.lang.String viewModelStatsAverageTripTimeGet = null;
    com.welvetor.obbeza.views.dashboard.synthesis.StatsViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelStatsSavedCarbon = null;
    java.lang.String viewModelStatsSavedCarbonGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelStatsLongestDistance = null;
    java.lang.String viewModelStatsLongestDistanceGet = null;
    int viewModelShowBonusTimeViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelStatsNbTrip = null;
    androidx.databinding.ObservableBoolean viewModelShowBonusTime = null;
    boolean viewModelShowBonusTimeGet = false;
    java.lang.String viewModelStatsNbTripGet = null;

    if ((dirtyFlags & 0x1ffL) != 0) {


      // Mask 0x181 combines bit 0 for this observable, bit 7 for a new model and bit 8 for a full
      // rebind. For example, a bonus time change sets only 0x1, so this block and the bonus text
      // update run while the other six fields are skipped.
      if ((dirtyFlags & 0x181L) != 0) {

        if (viewModel != null) {
          viewModelStatsBonusTime = viewModel.getStatsBonusTime();
        }
        // Called even when the observable is null, so the observable previously held in slot 0
        // stops reporting once the model is replaced or cleared.
        updateRegistration(0, viewModelStatsBonusTime);


        if (viewModelStatsBonusTime != null) {
          viewModelStatsBonusTimeGet = viewModelStatsBonusTime.get();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {

        if (viewModel != null) {
          viewModelStatsDistance = viewModel.getStatsDistance();
        }
        updateRegistration(1, viewModelStatsDistance);


        if (viewModelStatsDistance != null) {
          viewModelStatsDistanceGet = viewModelStatsDistance.get();
        }
      }
      if ((dirtyFlags & 0x184L) != 0) {

        if (viewModel != null) {
          viewModelStatsAverageTripTime = viewModel.getStatsAverageTripTime();
        }
        updateRegistration(2, viewModelStatsAverageTripTime);


        if (viewModelStatsAverageTripTime != null) {
          viewModelStatsAverageTripTimeGet = viewModelStatsAverageTripTime.get();
        }
      }
      // With a null model the boolean stays false, so the row ends up GONE.
      if ((dirtyFlags & 0x188L) != 0) {

        if (viewModel != null) {
          viewModelShowBonusTime = viewModel.getShowBonusTime();
        }
        updateRegistration(3, viewModelShowBonusTime);


        if (viewModelShowBonusTime != null) {
          viewModelShowBonusTimeGet = viewModelShowBonusTime.get();
        }
        if((dirtyFlags & 0x188L) != 0) {
          if(viewModelShowBonusTimeGet) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }


        // the bonus time row is hidden (GONE) unless the view model shows it
        viewModelShowBonusTimeViewVISIBLEViewGONE = ((viewModelShowBonusTimeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x190L) != 0) {

        if (viewModel != null) {
          viewModelStatsSavedCarbon = viewModel.getStatsSavedCarbon();
        }
        updateRegistration(4, viewModelStatsSavedCarbon);


        if (viewModelStatsSavedCarbon != null) {
          viewModelStatsSavedCarbonGet = viewModelStatsSavedCarbon.get();
        }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {

        if (viewModel != null) {
          viewModelStatsLongestDistance = viewModel.getStatsLongestDistance();
        }
        updateRegistration(5, viewModelStatsLongestDistance);


        if (viewModelStatsLongestDistance != null) {
          viewModelStatsLongestDistanceGet = viewModelStatsLongestDistance.get();
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {

        if (viewModel != null) {
          viewModelStatsNbTrip = viewModel.getStatsNbTrip();
        }
        updateRegistration(6, viewModelStatsNbTrip);


        if (viewModelStatsNbTrip != null) {
          viewModelStatsNbTripGet = viewModelStatsNbTrip.get();
        }
      }
    }
    // Only a full rebind attaches the listener. The listener object never changes, so a pass
    // caused by a model or field change leaves the button alone.
    if ((dirtyFlags & 0x100L) != 0) {

      this.carbonIconInfo.setOnClickListener(mCarbonIconInfoClickListener);
    }
    // Each view is written under the same mask that read its value, for example 0x182 for
    // distance, so views whose data did not change keep their current text.
    if ((dirtyFlags & 0x182L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatsDistanceText, viewModelStatsDistanceGet);
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatsNbTripText, viewModelStatsNbTripGet);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatsAverageTripTimeText, viewModelStatsAverageTripTimeGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatsLongestDistanceText, viewModelStatsLongestDistanceGet);
    }
    if ((dirtyFlags & 0x188L) != 0) {

      this.mBonusTimeLayout.setVisibility(viewModelShowBonusTimeViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatsBonusTimeText, viewModelStatsBonusTimeGet);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatsSavedCarbonText, viewModelStatsSavedCarbonGet);
    }
  }
  /**
   * sourceId is not checked because this binding creates a single callback; a click while no model
   * is set does nothing.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    com.welvetor.obbeza.views.dashboard.synthesis.StatsViewModel viewModel = mViewModel;
    boolean viewModelNonNull = (viewModel) != (null);


    if (viewModelNonNull) {

      viewModel.onClick(view);
    }
  }
  // dirty bits: 0-6 the observed fields, 7 viewModel, 8 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
