/*
 * Concrete binding for activity_current_trip that shows a CurrentTripViewModel's formatted date,
 * bike and duration in three TextViews and routes callButton clicks to it. setViewModel and
 * changes to the three ObservableField<String> values OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings takes and clears the bits, re-reads and re-registers only the
 * affected fields, then sets their text. The constructor's invalidateAll makes the first pass bind
 * everything, including the click listener.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public class ActivityCurrentTripBindingImpl extends ActivityCurrentTripBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 12 hold views with an id but no binding expression; slots 0 to 4 come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.tripWarningLinearLayout, 6);
        sViewsWithIds.put(R.id.current_trip_title, 7);
        sViewsWithIds.put(R.id.linearLayout10, 8);
        sViewsWithIds.put(R.id.linearLayout12, 9);
        sViewsWithIds.put(R.id.linearLayout8, 10);
        sViewsWithIds.put(R.id.linearLayout11, 11);
        sViewsWithIds.put(R.id.schedule_msg, 12);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView1 shows the date, mboundView2 the bike and mboundView3 the duration.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityCurrentTripBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-entry array, one entry per tagged or id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCurrentTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are the slots updateRegistration uses for the duration, bike and
        // date observables.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.callButton.setTag(null);
        this.currentTrip.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the all-ones initial mask with 0x10 and queues the first pass;
        // mCallback5 carries source id 1, but _internalCallbackOnClick does not read the id.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because every mask tested in executeBindings includes it:
                // 0x1f, 0x19, 0x1a and 0x1c all contain 0x10.
                mDirtyFlags = 0x10L;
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
        // Only id 12 (viewModel) is accepted and other ids return false; a ViewModel of the wrong
        // type makes the cast throw.
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.currentTrip.CurrentTripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.currentTrip.CurrentTripViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three text masks, so a new ViewModel re-reads every field; 12 is
            // the same id setVariable uses.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slot (0 duration, 1 bike, 2 date), and a
        // true result makes the base class rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormattedDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFormattedBike((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFormattedDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormattedDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelFormattedDuration, int fieldId) {
        // ObservableField.set reports its change with field id 0; other ids leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormattedBike(androidx.databinding.ObservableField<java.lang.String> ViewModelFormattedBike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormattedDate(androidx.databinding.ObservableField<java.lang.String> ViewModelFormattedDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets changes made during the pass set
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFormattedDurationGet = null;
        com.welvetor.obbeza.views.currentTrip.CurrentTripViewModel viewModel = mViewModel;
        java.lang.String viewModelFormattedBikeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormattedBike = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormattedDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFormattedDuration = null;
        java.lang.String viewModelFormattedDateGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is the duration bit, the ViewModel bit and the full-invalidate bit.
                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formattedDuration
                        viewModelFormattedDuration = viewModel.getFormattedDuration();
                    }
                    // Registration follows the current observable, and a null observable stops
                    // observing slot 0.
                    updateRegistration(0, viewModelFormattedDuration);


                    // With no ViewModel or field the text stays null, and that null is what
                    // setText applies to the view.
                    if(viewModelFormattedDuration != null) {
                        // read viewModel.formattedDuration.get()
                        viewModelFormattedDurationGet = viewModelFormattedDuration.get();
                    }
                }
                // Follows the same steps for the bike field (0x1a, slot 1), and the next block
                // does the same for the date field (0x1c, slot 2).
                if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.formattedBike
                        viewModelFormattedBike = viewModel.getFormattedBike();
                    }
                    updateRegistration(1, viewModelFormattedBike);


                    if ((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelFormattedBike != null) {
                            // read viewModel.formattedBike.get()
                            viewModelFormattedBikeGet = viewModelFormattedBike.get();
                        }
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.formattedDate
                        viewModelFormattedDate = viewModel.getFormattedDate();
                    }
                    updateRegistration(2, viewModelFormattedDate);


                    if ((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelFormattedDate != null) {
                            // read viewModel.formattedDate.get()
                            viewModelFormattedDateGet = viewModelFormattedDate.get();
                        }
                    }
                }
        }
        // The listener depends on nothing observable, so it is attached only on a full invalidate;
        // it reads mViewModel when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.callButton.setOnClickListener(mCallback5);
        }
        // Each TextView is updated only when its own mask matched in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFormattedDateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFormattedBikeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFormattedDurationGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welvetor.obbeza.views.currentTrip.CurrentTripViewModel viewModel = mViewModel;



        // With no ViewModel bound the click is dropped; otherwise the clicked view is passed on to
        // onButtonClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onButtonClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.formattedDuration
        flag 1 (0x2L): viewModel.formattedBike
        flag 2 (0x4L): viewModel.formattedDate
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
