/*
 * Binds a CrcViewModel to the step-3 layout, and only the showRating panel depends on it: it is
 * VISIBLE when the model's showRatingBar observable holds true and GONE otherwise. A synchronized
 * long of dirty bits collects changes from three sources: bit 0x1 for the observable's value, 0x2
 * for a new model and 0x4 for invalidateAll. Each change leads to a rebind, where executeBindings
 * clears the bits, reads showRatingBar from the current model, moves its listener slot to that
 * observable and applies the visibility.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public class FragmentCrcChoiceDamagedBikeStep3BindingImpl extends FragmentCrcChoiceDamagedBikeStep3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id its index in the bindings array. Index 0 is the root LinearLayout and
        // index 1 is showRating; both are found without an id entry, and the constructor clears
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 2);
        sViewsWithIds.put(R.id.bike_title, 3);
        sViewsWithIds.put(R.id.bikeElement, 4);
        sViewsWithIds.put(R.id.stepNumber, 5);
        sViewsWithIds.put(R.id.subtitle2, 6);
        sViewsWithIds.put(R.id.selectedCategory, 7);
        sViewsWithIds.put(R.id.add_comment, 8);
        sViewsWithIds.put(R.id.subtitle4, 9);
        sViewsWithIds.put(R.id.buttonPanel, 10);
        sViewsWithIds.put(R.id.yes_btn, 11);
        sViewsWithIds.put(R.id.no_btn, 12);
        sViewsWithIds.put(R.id.spacing, 13);
        sViewsWithIds.put(R.id.ratingBar3, 14);
        sViewsWithIds.put(R.id.starMsg, 15);
    }

    public FragmentCrcChoiceDamagedBikeStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indexes 0 through 15 used by the private constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCrcChoiceDamagedBikeStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable registration slot is reserved, and executeBindings uses it as local field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[12]
            , (android.widget.RatingBar) bindings[14]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[11]
            );
        // Clears the tags that let mapping find linearLayout and showRating.
        this.linearLayout.setTag(null);
        this.showRating.setTag(null);
        setRootTag(root);
        // Forces an initial bind. Without a model, showRating is set to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any earlier bits. It is enough because each input bit
                // falls within the 0x7 mask that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a bit is set, including the all-ones initial value before the
            // constructor's first invalidation.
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
            // Only id 12 (viewModel) belongs to this layout; other ids leave the binding unchanged
            // and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.crc.CrcViewModel ViewModel) {
        // The model is stored first, so the rebind triggered below reads it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 12 before requesting the rebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The only registered observable is showRatingBar at local id 0; other ids report
                // no change.
                return onChangeViewModelShowRatingBar((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowRatingBar(androidx.databinding.ObservableBoolean ViewModelShowRatingBar, int fieldId) {
        // 0: change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the value change in bit 0x1 and returns true so that ViewDataBinding
                    // schedules a rebind.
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
            // Taking and zeroing the bits under one lock means a concurrent change sets new bits
            // for a later pass instead of being cleared unseen.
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
                // Registers local field 0 on the current model's observable and drops the old one
                // when the model changed; with a null value, nothing is observed.
                updateRegistration(0, viewModelShowRatingBarGet);


                if (viewModelShowRatingBarGet != null) {
                    // read viewModel.showRatingBar.get()
                    viewModelShowRatingBarGetBoolean = viewModelShowRatingBarGet.get();
                }
            // The 0x10 and 0x8 bits mark the true and false branches on the local copy only; the
            // code below does not test them.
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

            // Example: showRatingBar true gives VISIBLE; false, a null observable or a null model
            // gives GONE.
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
