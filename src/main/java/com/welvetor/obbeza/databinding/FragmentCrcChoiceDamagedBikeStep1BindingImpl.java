/*
 * Shows or hides the rating row of this layout according to the view model's showRatingBar flag. A
 * single listener slot watches that flag; its changes, a new view model and invalidateAll each set
 * a bit in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under
 * the lock, re-registers the listener on the current flag and writes the visibility of showRating.
 * No other view is written by the binding.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.crc.CrcViewModel;

public class FragmentCrcChoiceDamagedBikeStep1BindingImpl extends FragmentCrcChoiceDamagedBikeStep1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take indices 2 to 12; index 0 is the root and index 1 is showRating,
        // which mapBindings finds by its binding tag.
        sViewsWithIds.put(R.id.bike_title, 2);
        sViewsWithIds.put(R.id.bikeElement, 3);
        sViewsWithIds.put(R.id.stepNumber, 4);
        sViewsWithIds.put(R.id.subtitle2, 5);
        sViewsWithIds.put(R.id.scrollview, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.flexboxlayout, 8);
        sViewsWithIds.put(R.id.subtitle3, 9);
        sViewsWithIds.put(R.id.validate_button, 10);
        sViewsWithIds.put(R.id.ratingBar3, 11);
        sViewsWithIds.put(R.id.starMsg, 12);
    }

    public FragmentCrcChoiceDamagedBikeStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 13 matches indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCrcChoiceDamagedBikeStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for viewModel.showRatingBar.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (FlexboxLayout) bindings[8]
            , (LinearLayout) bindings[0]
            , (ProgressBar) bindings[7]
            , (RatingBar) bindings[11]
            , (ScrollView) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[12]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (Button) bindings[10]
            );
        // Clears the binding tags once mapBindings has located these views.
        this.linearLayout.setTag(null);
        this.showRating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own means everything invalidated and falls inside the 0x7 mask, so
                // the first pass writes the visibility.
                mDirtyFlags = 0x4L;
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
        // Only id 12, the viewModel variable, is accepted; others return false.
        if (12 == variableId) {
            setViewModel((CrcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CrcViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so replacing the view model refreshes the row.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the viewModel property before the rebind is queued.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRatingBar((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowRatingBar(ObservableBoolean ViewModelShowRatingBar, int fieldId) {
        // Only fieldId 0, which is what ObservableBoolean reports when its value is set, marks the
        // flag dirty.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Snapshot and reset happen together, so a flag change during the pass sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowRatingBarViewVISIBLEViewGONE = 0;
        CrcViewModel viewModel = mViewModel;
        boolean viewModelShowRatingBar = false;
        ObservableBoolean viewModelShowRatingBar1 = null;

        // 0x7 is any of the three bits, so every kind of change recomputes the one visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showRatingBar
                    viewModelShowRatingBar1 = viewModel.getShowRatingBar();
                }
                // Points slot 0 at the current flag, or drops the listener when there is no view
                // model or flag.
                updateRegistration(0, viewModelShowRatingBar1);

                // Without a flag the value stays false, so the row is hidden.
                if (viewModelShowRatingBar1 != null) {
                    // read viewModel.showRatingBar.get()
                    viewModelShowRatingBar = viewModelShowRatingBar1.get();
                }

            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowRatingBar) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.showRatingBar.get() ? View.VISIBLE : View.GONE
                viewModelShowRatingBarViewVISIBLEViewGONE = ((viewModelShowRatingBar) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, a flag of true gives VISIBLE, while false or a null view model gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.showRating.setVisibility(viewModelShowRatingBarViewVISIBLEViewGONE);
        }
    }

    /* dirty flags:
        0x1L: viewModel.showRatingBar
        0x2L: viewModel
        0x4L: everything invalidated
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
