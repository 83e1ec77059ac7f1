/*
 * Keeps the trip dashboard's two paging buttons and its empty-state text in step with a
 * TripViewModel, and forwards the buttons' clicks to that view model. Changes arrive through
 * setViewModel, or through onFieldChange when one of six ObservableBoolean values registered in
 * slots 0 to 5 changes. Each path sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits, re-reads only the values whose masks are hit,
 * re-registers the observables it read, and writes the results to the views. Clicks reach
 * _internalCallbackOnClick with source id 1 or 2 and act on whichever view model is current at
 * that moment.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.obbeza.R;

public class FragmentDashboardTripBindingImpl extends FragmentDashboardTripBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the views found by id alone, at indices 4 to 6 of the bindings array. Indices
        // 0 to 3 are the root and the three views that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.Dashboard_trip_list, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
    }
    /**
     * The root ConstraintLayout at index 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener with source id 2, attached to the next button. mCallback3 uses id 1 and goes
     * on the previous button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentDashboardTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array, one entry for the root and one for each of six
        // child views; the private constructor unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ListView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each tag is cleared once its view has been mapped, so no view keeps the tag that
        // mapBindings used to locate it.
        this.DashboardActivityTripShowNextBtn.setTag(null);
        this.DashboardActivityTripShowPreviousBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView19.setTag(null);
        // Links this binding to its root view, so that a later lookup of the binding from that
        // root finds this instance.
        setRootTag(root);
        // Both listeners are created once here and reused on every full rebind.
        mCallback4 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are created, because the full rebind it schedules attaches
        // mCallback3 and mCallback4, which would otherwise still be null.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80. That bit is part of every mask in executeBindings
     * (0xe1, 0xc2, 0xc4, 0xc8, 0xd0 and 0x80), so the next pass recomputes every view property and
     * re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, which is from a change or invalidateAll until the
     * executeBindings pass that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 12, the same id that setViewModel reports. Any other id leaves the
     * binding untouched and returns false. An object under id 12 that is not a TripViewModel fails
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.dashboard.trip.TripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvetor.obbeza.views.dashboard.trip.TripViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in all five value masks, so a new view model, or null, recomputes
            // every enabled state and visibility.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that property 12, the view model, has changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Returns true only when a handler has marked a bit, and the base class then schedules a
     * rebind. A slot id outside 0 to 5 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowEmptyTrip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowPreviousTripsBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeEnableNextTripsBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeEnablePreviousTripsBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeShowNextTripsBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowEmptyTrip(androidx.databinding.ObservableBoolean ShowEmptyTrip, int fieldId) {
        // Field id 0 is what an ObservableBoolean reports when it is set, and any other id is
        // ignored. The five handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowPreviousTripsBtn(androidx.databinding.ObservableBoolean ShowPreviousTripsBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnableNextTripsBtn(androidx.databinding.ObservableBoolean EnableNextTripsBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnablePreviousTripsBtn(androidx.databinding.ObservableBoolean EnablePreviousTripsBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNextTripsBtn(androidx.databinding.ObservableBoolean ShowNextTripsBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInProgress(androidx.databinding.ObservableBoolean InProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared together under the lock. A change that arrives while the
        // views are being updated therefore sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. With a null view model, both buttons therefore
        // end up disabled and GONE, and textView19 ends up GONE.
        androidx.databinding.ObservableBoolean viewModelShowEmptyTrip = null;
        boolean viewModelGetInProgressViewModelShowEmptyTrip = false;
        int viewModelGetInProgressViewModelShowEmptyTripViewGONEViewVISIBLE = 0;
        boolean viewModelShowEmptyTrip1 = false;
        androidx.databinding.ObservableBoolean viewModelGetShowPreviousTripsBtn1 = null;
        boolean viewModelShowPreviousTripsBtn11 = false;
        com.welvetor.obbeza.views.dashboard.trip.TripViewModel viewModel = mViewModel;
        boolean viewModelGetEnableNextTripsBtn = false;
        boolean viewModelGetInProgress = false;
        androidx.databinding.ObservableBoolean viewModelGetEnablePreviousTripsBtn1 = null;
        int viewModelGetShowPreviousTripsBtnViewVISIBLEViewGONE = 0;
        boolean viewModelGetEnablePreviousTripsBtn = false;
        androidx.databinding.ObservableBoolean viewModelGetShowNextTripsBtn1 = null;
        int viewModelGetShowNextTripsBtnViewVISIBLEViewGONE = 0;
        boolean viewModelShowNextTripsBtn11 = false;
        androidx.databinding.ObservableBoolean viewModelInProgress = null;
        androidx.databinding.ObservableBoolean viewModelGetEnableNextTripsBtn1 = null;

        // 0xff covers every bit that callers set; bits 0x100 and above are added only inside this
        // method to record branch results.
        if ((dirtyFlags & 0xffL) != 0) {

                // 0xe1 combines the full-rebind, view-model, inProgress and showEmptyTrip bits,
                // all of which feed the visibility of textView19.
                if ((dirtyFlags & 0xe1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showEmptyTrip
                            viewModelShowEmptyTrip = viewModel.getShowEmptyTrip();
                        }
                        // Registering on each read moves the listener to the observable now held
                        // by the view model; a null argument drops the listener for that slot.
                        updateRegistration(0, viewModelShowEmptyTrip);


                        if (viewModelShowEmptyTrip != null) {
                            // read viewModel.showEmptyTrip.get()
                            viewModelShowEmptyTrip1 = viewModelShowEmptyTrip.get();
                        }
                    // Bit 0x8000 records that showEmptyTrip is true, and that alone decides below
                    // whether inProgress is read.
                    if((dirtyFlags & 0xe1L) != 0) {
                        if(viewModelShowEmptyTrip1) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                // 0xc2 is the full-rebind, view-model and showPreviousTripsBtn bits; the value
                // maps to VISIBLE when true and GONE otherwise.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showPreviousTripsBtn
                            viewModelGetShowPreviousTripsBtn1 = viewModel.getShowPreviousTripsBtn();
                        }
                        updateRegistration(1, viewModelGetShowPreviousTripsBtn1);


                        if (viewModelGetShowPreviousTripsBtn1 != null) {
                            // read viewModel.showPreviousTripsBtn.get()
                            viewModelShowPreviousTripsBtn11 = viewModelGetShowPreviousTripsBtn1.get();
                        }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelShowPreviousTripsBtn11) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.showPreviousTripsBtn.get() ? View.VISIBLE : View.GONE
                        viewModelGetShowPreviousTripsBtnViewVISIBLEViewGONE = ((viewModelShowPreviousTripsBtn11) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Enabled states come straight from the observable, with no branch bit; a missing
                // view model or observable leaves them false.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.enableNextTripsBtn
                            viewModelGetEnableNextTripsBtn1 = viewModel.getEnableNextTripsBtn();
                        }
                        updateRegistration(2, viewModelGetEnableNextTripsBtn1);


                        if (viewModelGetEnableNextTripsBtn1 != null) {
                            // read viewModel.enableNextTripsBtn.get()
                            viewModelGetEnableNextTripsBtn = viewModelGetEnableNextTripsBtn1.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.enablePreviousTripsBtn
                            viewModelGetEnablePreviousTripsBtn1 = viewModel.getEnablePreviousTripsBtn();
                        }
                        updateRegistration(3, viewModelGetEnablePreviousTripsBtn1);


                        if (viewModelGetEnablePreviousTripsBtn1 != null) {
                            // read viewModel.enablePreviousTripsBtn.get()
                            viewModelGetEnablePreviousTripsBtn = viewModelGetEnablePreviousTripsBtn1.get();
                        }
                }
                // 0xd0 is the full-rebind, view-model and showNextTripsBtn bits, mapped to VISIBLE
                // or GONE in the same way as the previous button.
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showNextTripsBtn
                            viewModelGetShowNextTripsBtn1 = viewModel.getShowNextTripsBtn();
                        }
                        updateRegistration(4, viewModelGetShowNextTripsBtn1);


                        if (viewModelGetShowNextTripsBtn1 != null) {
                            // read viewModel.showNextTripsBtn.get()
                            viewModelShowNextTripsBtn11 = viewModelGetShowNextTripsBtn1.get();
                        }
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelShowNextTripsBtn11) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.showNextTripsBtn.get() ? View.VISIBLE : View.GONE
                        viewModelGetShowNextTripsBtnViewVISIBLEViewGONE = ((viewModelShowNextTripsBtn11) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // inProgress is read, and slot 5 registered, only in a pass where showEmptyTrip was true.
        // Before such a pass, no listener watches inProgress.
        if (((dirtyFlags & 0x8000L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.inProgress
                    viewModelInProgress = viewModel.getInProgress();
                }
                updateRegistration(5, viewModelInProgress);


                if (viewModelInProgress != null) {
                    // read viewModel.inProgress.get()
                    viewModelGetInProgress = viewModelInProgress.get();
                }
                // read !viewModel.inProgress.get()
                viewModelGetInProgressViewModelShowEmptyTrip = !viewModelGetInProgress;
        }
        // Worked cases: showEmptyTrip true with inProgress false gives true, so textView19 is
        // VISIBLE. showEmptyTrip true with inProgress true gives false, so GONE. showEmptyTrip
        // false forces false, so GONE whatever inProgress holds.
        if ((dirtyFlags & 0xe1L) != 0) {

                // read viewModel.showEmptyTrip.get() ? !viewModel.inProgress.get() : false
                if (!viewModelShowEmptyTrip1) {
                    viewModelGetInProgressViewModelShowEmptyTrip = false;
                }
            if((dirtyFlags & 0xe1L) != 0) {
                if(viewModelGetInProgressViewModelShowEmptyTrip) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                viewModelGetInProgressViewModelShowEmptyTripViewGONEViewVISIBLE = ((viewModelGetInProgressViewModelShowEmptyTrip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.DashboardActivityTripShowNextBtn.setEnabled(viewModelGetEnableNextTripsBtn);
        }
        // Listeners are set only on a full rebind. They read mViewModel at click time, so a later
        // setViewModel needs no re-attachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.DashboardActivityTripShowNextBtn.setOnClickListener(mCallback4);
            this.DashboardActivityTripShowPreviousBtn.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.DashboardActivityTripShowNextBtn.setVisibility(viewModelGetShowNextTripsBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.DashboardActivityTripShowPreviousBtn.setEnabled(viewModelGetEnablePreviousTripsBtn);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.DashboardActivityTripShowPreviousBtn.setVisibility(viewModelGetShowPreviousTripsBtnViewVISIBLEViewGONE);
        }
        // textView19 is written under the same 0xe1 mask that produced its value above.
        if ((dirtyFlags & 0xe1L) != 0) {

            this.textView19.setVisibility(viewModelGetInProgressViewModelShowEmptyTripViewGONEViewVISIBLE);
        }
    }
    /**
     * Source id 2 comes from mCallback4 on the next button, and id 1 from mCallback3 on the
     * previous button; any other id does nothing. A null view model at click time turns the click
     * into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.welvetor.obbeza.views.dashboard.trip.TripViewModel viewModel = mViewModel;
                 // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShowNextTrips();
                }
                break;
            }
            case 1: {
                com.welvetor.obbeza.views.dashboard.trip.TripViewModel viewModel = mViewModel;
                 // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShowPreviousTrips();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* bits 0x1-0x20: showEmptyTrip, showPreviousTripsBtn, enableNextTripsBtn,
       enablePreviousTripsBtn, showNextTripsBtn, inProgress; 0x40: viewModel;
       0x80: full rebind; higher bits record branch results inside executeBindings */
}
