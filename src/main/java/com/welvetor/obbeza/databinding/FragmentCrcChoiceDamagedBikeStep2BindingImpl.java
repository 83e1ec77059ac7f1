/*
 * Binds a CrcViewModel to the step-2 layout, where the only data-driven view is the showRating
 * panel, whose visibility follows the model's showRatingBar ObservableBoolean. Changes are tracked
 * as bits in a long, and every access to it synchronizes on the instance. setViewModel, a change
 * in the observable and invalidateAll each set their own bit and lead to a rebind. executeBindings
 * then takes and clears the bits, reads the model again, registers on its current observable and
 * sets the panel to VISIBLE or GONE. Observable changes arrive through onFieldChange under local
 * field id 0.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public class FragmentCrcChoiceDamagedBikeStep2BindingImpl extends FragmentCrcChoiceDamagedBikeStep2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bike_title, 2);
        sViewsWithIds.put(R.id.bikeElement, 3);
        sViewsWithIds.put(R.id.stepNumber, 4);
        sViewsWithIds.put(R.id.selectedCategory, 5);
        sViewsWithIds.put(R.id.subtitle1, 6);
        sViewsWithIds.put(R.id.scrollview, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.flexboxlayout, 9);
        sViewsWithIds.put(R.id.validate_button, 10);
        sViewsWithIds.put(R.id.ratingBar3, 11);
        sViewsWithIds.put(R.id.starMsg, 12);
    }

    public FragmentCrcChoiceDamagedBikeStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, matching indexes 0 through 12 used below; mapBindings walks the
        // tree under root and fills the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCrcChoiceDamagedBikeStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration slot, which executeBindings uses as id 0 for
        // showRatingBar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RatingBar) bindings[11]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[10]
            );
        // Clears the tags of the two views that mapping found by tag.
        this.linearLayout.setTag(null);
        this.showRating.setTag(null);
        setRootTag(root);
        // Schedules the first bind. With no model set yet, the visibility expression evaluates to
        // false, so showRating starts as GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits with 0x4 instead of OR-ing it in. executeBindings tests the
                // mask 0x7, so any of the three input bits causes a full recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.crc.CrcViewModel) variable);
        }
        else {
            // Any id other than 12 is not part of this layout; returning false reports that the
            // variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.crc.CrcViewModel ViewModel) {
        // The field is assigned before bit 0x2 is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the viewModel property (id 12) to listeners on this binding, then asks for a
        // rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the showRatingBar observable registered in executeBindings;
                // every other id returns false.
                return onChangeViewModelShowRatingBar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowRatingBar(androidx.databinding.ObservableBoolean ViewModelShowRatingBar, int fieldId) {
        // 0: change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records a value change in the observable; returning true tells
                    // ViewDataBinding the change matters, so it schedules a rebind.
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
            // The bits are copied and cleared inside one lock. A change made while binding runs
            // sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowRatingBarGet = null;
        com.welvetor.obbeza.views.crc.CrcViewModel viewModel = mViewModel;
        int viewModelShowRatingBarViewVISIBLEViewGONE = 0;
        boolean viewModelShowRatingBarGetBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showRatingBar
                    viewModelShowRatingBarGet = viewModel.getShowRatingBar();
                }
                // Moves registration slot 0 to the current observable, so a previous model's
                // observable stops driving this view; a null observable leaves the slot
                // unregistered.
                updateRegistration(0, viewModelShowRatingBarGet);


                if (viewModelShowRatingBarGet != null) {
                    // read viewModel.showRatingBar.get()
                    viewModelShowRatingBarGetBoolean = viewModelShowRatingBarGet.get();
                }
            // Bits 0x10 and 0x8 record which branch of the visibility expression applies; they are
            // set only on the local copy, and nothing below reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowRatingBarGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.showRatingBar.get() ? View.VISIBLE : View.GONE
                viewModelShowRatingBarViewVISIBLEViewGONE = ((viewModelShowRatingBarGetBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a model whose showRatingBar holds true gives VISIBLE. A null model or a
            // null observable leaves the boolean false, which gives GONE.
            this.showRating.setVisibility(viewModelShowRatingBarViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showRatingBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.showRatingBar.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.showRatingBar.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
