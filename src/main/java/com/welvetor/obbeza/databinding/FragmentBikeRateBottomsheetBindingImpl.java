/*
 * Binds the bike rating bottom sheet to BikeRateBottomSheetViewModel. The constructor maps the
 * layout into eight slots, creates two click listeners and schedules a full pass. executeBindings
 * picks the bike image from viewModel.isElectrique and attaches the click listeners on the full
 * pass. Clicks on the trip incident button reach viewModel.onClick, and clicks on the close button
 * reach viewModel.hideView, each only if a view model is set at click time. mDirtyFlags, guarded
 * by this object's lock, records what changed: 0x1 the isElectrique observable, 0x2 a new view
 * model, 0x4 a full rebind.
 */
package com.welvetor.obbeza.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.generated.callback.OnClickListener;
import com.welvetor.obbeza.views.home.BikeRateBottomSheetViewModel;

public class FragmentBikeRateBottomsheetBindingImpl extends FragmentBikeRateBottomsheetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views without binding expressions are found by id into slots 4 to 7; mapBindings
        // finds the rest from binding tags.
        sViewsWithIds.put(R.id.ratingBar3, 4);
        sViewsWithIds.put(R.id.starMsg, 5);
        sViewsWithIds.put(R.id.rateMessage, 6);
        sViewsWithIds.put(R.id.bikeNumber, 7);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentBikeRateBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBikeRateBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes sendButton. The trip incident button is slot 1, the bike image
        // slot 2 and the close button slot 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RatingBar) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[1]
            );
        this.bikeImg.setTag(null);
        this.closeBtn.setTag(null);
        this.sendButton.setTag(null);
        this.tripIncidentButton2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Source id 1 ends up on tripIncidentButton2 and id 2 on closeBtn;
        // _internalCallbackOnClick dispatches on these ids.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x4 still redraws the image, because the 0x7 mask in
                // executeBindings includes that bit.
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
        // Id 12 is the only variable accepted here; any other id returns false and changes
        // nothing.
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.home.BikeRateBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.home.BikeRateBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 redraws the image, but the click listeners are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsElectrique((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsElectrique(androidx.databinding.ObservableBoolean ViewModelIsElectrique, int fieldId) {
        // A set on the ObservableBoolean arrives with fieldId 0. Returning true makes the base
        // class schedule a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps any change that arrives during the pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        boolean viewModelIsElectriqueGet = false;
        Context viewModelIsElectriqueImgReferenceImgVeloElectrique = null;
        com.welvetor.obbeza.views.home.BikeRateBottomSheetViewModel viewModel = mViewModel;
        Context viewModelIsElectriqueImgReferenceImgVeloVert = null;
        androidx.databinding.ObservableBoolean viewModelIsElectrique = null;
        android.graphics.drawable.Drawable viewModelIsElectriqueImgReference = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isElectrique
                    viewModelIsElectrique = viewModel.getIsElectrique();
                }
                // Moves the change listener to the current observable, or drops it when that is
                // null, so a replaced view model stops triggering redraws.
                updateRegistration(0, viewModelIsElectrique);


                if (viewModelIsElectrique != null) {
                    // read viewModel.isElectrique.get()
                    viewModelIsElectriqueGet = viewModelIsElectrique.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsElectriqueGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Both drawables are resolved against the image view's context, so they follow
                // that view's theme.
                viewModelIsElectriqueImgReferenceImgVeloElectrique = bikeImg.getContext();
                viewModelIsElectriqueImgReferenceImgVeloVert = bikeImg.getContext();


                // read viewModel.isElectrique.get() ? @drawable/ic_obbeza_bleu : @drawable/ic_obbeza_vert
                viewModelIsElectriqueImgReference = viewModelIsElectriqueGet ? AppCompatResources.getDrawable(viewModelIsElectriqueImgReferenceImgVeloElectrique, R.drawable.ic_obbeza_bleu) : AppCompatResources.getDrawable(viewModelIsElectriqueImgReferenceImgVeloVert, R.drawable.ic_obbeza_vert);
        }
        // True shows ic_obbeza_bleu; false, or no view model, shows ic_obbeza_vert.
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any of the three bits, so a new view model, a flip of isElectrique or a full
            // pass each redraw the image.
            this.bikeImg.setImageDrawable(viewModelIsElectriqueImgReference);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on the full pass. The callbacks read mViewModel at click time, so a later
            // setViewModel needs no reattachment.
            this.closeBtn.setOnClickListener(mCallback2);
            this.tripIncidentButton2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                BikeRateBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before a view model is set is dropped.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onClick(view)
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel
                BikeRateBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.hideView()
                    viewModel.hideView();
                }
                break;
            }
        }
    }

    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
