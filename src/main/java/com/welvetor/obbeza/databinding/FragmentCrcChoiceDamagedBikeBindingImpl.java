/*
 * Keeps the damaged-bike choice screen in step with a CrcViewModel. Listeners on its bikeId text
 * and showBikeIdInput flag each set a bit in mDirtyFlags when the value changes. executeBindings
 * later takes and clears those bits under the lock, recomputes only the values whose bits are set
 * and writes them to the views. The flag decides which of item2 and item3 is shown, and a
 * non-empty bike id enables validateButton. setViewModel, invalidateAll and the two field
 * listeners all feed the same dirty word, so the views change only inside executeBindings.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.views.crc.CrcViewModel;
import com.welvetor.obbeza.views.global.PinEntryEditText;

public class FragmentCrcChoiceDamagedBikeBindingImpl extends FragmentCrcChoiceDamagedBikeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take indices 4 to 13. Indices 0 to 3 go to the root and the three views
        // the bindings write to, which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.scrollview, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.subtitle2, 7);
        sViewsWithIds.put(R.id.item1, 8);
        sViewsWithIds.put(R.id.item_title, 9);
        sViewsWithIds.put(R.id.CrcImageView, 10);
        sViewsWithIds.put(R.id.bike_number_entry, 11);
        sViewsWithIds.put(R.id.item_title2, 12);
        sViewsWithIds.put(R.id.CrcImageView2, 13);
    }

    public FragmentCrcChoiceDamagedBikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 14 matches indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCrcChoiceDamagedBikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for viewModel.bikeId and slot 1 for
        // viewModel.showBikeIdInput, as dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
            , (PinEntryEditText) bindings[11]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[0]
            , (ScrollView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (Button) bindings[2]
            );
        // The binding tags were only needed by mapBindings, so they are cleared from the tagged
        // views.
        this.item2.setTag(null);
        this.item3.setTag(null);
        this.linearLayout.setTag(null);
        this.validateButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own stands for everything invalidated; every mask in executeBindings
                // includes it, so the next pass recomputes both the button state and the
                // visibilities.
                mDirtyFlags = 0x8L;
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
        // Id 12 is the viewModel variable; any other id returns false.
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
            // Bit 0x4 lies in both the 0xd and 0xe masks, so a new view model refreshes the button
            // and both items.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is queued.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration; slots other than 0 and 1
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBikeId((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowBikeIdInput((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBikeId(ObservableField<String> ViewModelBikeId, int fieldId) {
        // Only fieldId 0, which is what an ObservableField reports when its whole value is set,
        // raises the bit; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBikeIdInput(ObservableBoolean ViewModelShowBikeIdInput, int fieldId) {
        if (fieldId == 0) {
            // Same rule for the flag, raising bit 0x2 that drives the item2 and item3
            // visibilities.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a change that arrives while the views are
            // being written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CrcViewModel viewModel = mViewModel;
        int viewModelShowBikeIdInputViewGONEViewVISIBLE = 0;
        int viewModelShowBikeIdInputViewVISIBLEViewGONE = 0;
        boolean viewModelBikeIdLengthGreaterThanEqual1 = false;

        // 0xf is any of the four bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableBoolean viewModelShowBikeIdInputObservable = null;

            // 0xd covers bikeId, viewModel or everything. For example, a bikeId change alone gives
            // 0x1, which runs this branch and skips the 0xe visibility branch.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelBikeId = null;
                if (viewModel != null) {
                    // read viewModel.bikeId
                    viewModelBikeId = viewModel.getBikeId();
                }
                // Moves the slot 0 listener to the current bikeId field, or drops it when there is
                // none, so later changes to that field reach onFieldChange.
                updateRegistration(0, viewModelBikeId);

                // A null text counts as length 0, so null or "" leaves the button disabled, while
                // "7" (length 1) enables it.
                String viewModelBikeIdGet = null;
                if (viewModelBikeId != null) {
                    // read viewModel.bikeId.get()
                    viewModelBikeIdGet = viewModelBikeId.get();
                }

                // read viewModel.bikeId.get().length() >= 1
                viewModelBikeIdLengthGreaterThanEqual1 = ((viewModelBikeIdGet != null) ? viewModelBikeIdGet.length() : 0) >= (1);
            }

            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showBikeIdInput
                    viewModelShowBikeIdInputObservable = viewModel.getShowBikeIdInput();
                }
                // Moves the slot 1 listener to the current showBikeIdInput flag in the same way.
                updateRegistration(1, viewModelShowBikeIdInputObservable);

                // With no view model or no flag, the value stays false, which shows item2 and
                // hides item3.
                boolean viewModelShowBikeIdInput = false;
                if (viewModelShowBikeIdInputObservable != null) {
                    // read viewModel.showBikeIdInput.get()
                    viewModelShowBikeIdInput = viewModelShowBikeIdInputObservable.get();
                }

                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelShowBikeIdInput) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.showBikeIdInput.get() ? View.VISIBLE : View.GONE
                viewModelShowBikeIdInputViewVISIBLEViewGONE = ((viewModelShowBikeIdInput) ? (View.VISIBLE) : (View.GONE));

                if((dirtyFlags & 0xeL) != 0) {
                    if(!viewModelShowBikeIdInput) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.showBikeIdInput.get() ? View.GONE : View.VISIBLE
                viewModelShowBikeIdInputViewGONEViewVISIBLE = ((viewModelShowBikeIdInput) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The two visibilities are always opposite: true gives item2 GONE and item3 VISIBLE, and
        // false gives the reverse.
        if ((dirtyFlags & 0xeL) != 0) {
            this.item2.setVisibility(viewModelShowBikeIdInputViewGONEViewVISIBLE);
            this.item3.setVisibility(viewModelShowBikeIdInputViewVISIBLEViewGONE);
        }
        // The button is written only when its inputs may have changed, so a flag-only change (0x2)
        // leaves its enabled state untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            this.validateButton.setEnabled(viewModelBikeIdLengthGreaterThanEqual1);
        }
    }

    /* dirty flags:
        0x1L: viewModel.bikeId
        0x2L: viewModel.showBikeIdInput
        0x4L: viewModel
        0x8L: everything invalidated
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
