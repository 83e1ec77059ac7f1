/*
 * Binds a point-of-interest title layout to a PoiTitleFragmentViewModel, driving two texts, an
 * icon, a like button and a progress bar from seven observable properties. Each property has a
 * registration slot 0–6 and a dirty bit 0x1–0x40. Its change handler sets that bit under the lock
 * and returns true so that a rebind is scheduled. executeBindings takes all pending bits at once,
 * rereads the properties whose masks match, re-registers their observables and updates only the
 * affected views. A new model (0x80) or invalidateAll (0x100) matches every mask, and like-button
 * clicks go to the model's onClick.
 */
package com.welvetor.obbeza.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.welvetor.obbeza.R;

/**
 * Clicks from mCallback1 reach this binding through the Listener interface, in
 * _internalCallbackOnClick.
 */
public class FragmentPoiTitleBindingLandImpl extends FragmentPoiTitleBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so this is null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view6 is found by its id and stored at bindings[6]; the views at indices 0–5 are placed
        // by their binding tags.
        sViewsWithIds.put(R.id.view6, 6);
    }
    /**
     * This single listener is created in the constructor and handed to btnLike each time the
     * isDisable mask fires.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPoiTitleBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 here sizes the bindings array for indices 0–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPoiTitleBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observable slots (0–6 in updateRegistration). Each cast
        // depends on the view type at that index in the layout.
        super(bindingComponent, root, 7
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Each bound view's tag is cleared once mapBindings has used it to place the view.
        this.btnLike.setTag(null);
        this.contentLayout.setTag(null);
        this.imageView3.setTag(null);
        this.mapStationSubtitle.setTag(null);
        this.mapStationTitle.setTag(null);
        this.progressBarFavStation.setTag(null);
        // Links the root view to this binding so that later lookups on the root return it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags becomes
        // 0x100 and a full first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every property mask contains 0x100, so the next pass refreshes all seven
                // properties. Assigning instead of ORing discards pending bits, which that pass
                // covers.
                mDirtyFlags = 0x100L;
        }
        // Views are updated only when the scheduled executeBindings pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a change, a new model or invalidateAll still waits for a pass.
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
            setViewModel((com.welvetor.obbeza.views.map.poi.title.PoiTitleFragmentViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false is returned and nothing
            // changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.map.poi.title.PoiTitleFragmentViewModel ViewModel) {
        // Set before the flag so that the pass triggered below sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in all seven masks, so every observable is taken from the new model and its
            // slot re-registered. With null, the views fall back to the defaults in
            // executeBindings.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that its viewModel property changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits as follows: 0 showIcon 0x1, 1 subTitle 0x2, 2 isModeOffline 0x4, 3
        // isFavorite 0x8, 4 title 0x10, 5 isConnected 0x20, 6 isDisable 0x40. Each cast matches
        // the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsModeOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsDisable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown slots are not registered by this binding and cause no rebind.
        return false;
    }
    private boolean onChangeViewModelShowIcon(androidx.databinding.ObservableBoolean ViewModelShowIcon, int fieldId) {
        // Observable fields signal a set with field id 0; any other id is ignored. The handlers
        // below differ only in the bit they set.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // A true result makes the base class request a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsModeOffline(androidx.databinding.ObservableBoolean ViewModelIsModeOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(androidx.databinding.ObservableBoolean ViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConnected(androidx.databinding.ObservableBoolean ViewModelIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDisable(androidx.databinding.ObservableBoolean ViewModelIsDisable, int fieldId) {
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
        // The pending bits are taken and reset in one locked step, so changes during the pass set
        // new bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model or an observable is null, these defaults are applied: null texts, the
        // icon and progress bar GONE, the like button VISIBLE, clickable and showing fav_off.
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubTitleGet = null;
        boolean viewModelIsModeOfflineGet = false;
        Drawable viewModelIsFavoriteGetBtnLikeAndroidDrawableFavOnBtnLikeAndroidDrawableFavOff = null;
        boolean viewModelIsFavoriteGet = false;
        int viewModelIsConnectedViewVISIBLEViewGONE = 0;
        boolean viewModelIsConnectedGet = false;
        boolean viewModelIsDisableGet = false;
        // A single read keeps the whole pass on one model.
        com.welvetor.obbeza.views.map.poi.title.PoiTitleFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowIcon = null;
        boolean viewModelShowIconGet = false;
        int viewModelShowIconImageView3VISIBLEImageView3GONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubTitle = null;
        boolean viewModelIsDisableBooleanTrueBooleanFalse = false;
        androidx.databinding.ObservableBoolean viewModelIsModeOffline = null;
        int viewModelIsModeOfflineBtnLikeVISIBLEBtnLikeGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsFavorite = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsConnected = null;
        androidx.databinding.ObservableBoolean viewModelIsDisable = null;

        // 0x1ff combines the property bits 0x7f with 0x80 and 0x100. If none is set, the whole
        // pass is a no-op.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // For example, with dirtyFlags 0x10 from a title change, only the 0x190 mask matches,
            // so only the title is reread and only mapStationTitle is updated.
            if ((dirtyFlags & 0x181L) != 0) {

                    // When the model is null, viewModelShowIcon stays null and slot 0 is
                    // unregistered below.
                    if (viewModel != null) {
                        // read viewModel.showIcon
                        viewModelShowIcon = viewModel.getShowIcon();
                    }
                    // Re-registering on each run makes slot 0 follow whatever ObservableBoolean
                    // the model returns now.
                    updateRegistration(0, viewModelShowIcon);


                    if ((dirtyFlags & 0x181L) != 0) {
                        if(viewModelShowIcon != null) {
                            // read viewModel.showIcon.get()
                            viewModelShowIconGet = viewModelShowIcon.get();
                        }
                        if((dirtyFlags & 0x181L) != 0) {
                            if(viewModelShowIconGet) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                        // showIcon true maps to View.VISIBLE (0); false maps to View.GONE (8).
                        if((dirtyFlags & 0x181L) != 0) {
                            // read viewModel.showIcon.get() ? View.VISIBLE : View.GONE
                            viewModelShowIconImageView3VISIBLEImageView3GONE = ((viewModelShowIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                    // The subtitle field watched in slot 1 supplies the String shown in
                    // mapStationSubtitle.
                    updateRegistration(1, viewModelSubTitle);


                    if ((dirtyFlags & 0x182L) != 0) {
                        if(viewModelSubTitle != null) {
                            // read viewModel.subTitle.get()
                            viewModelSubTitleGet = viewModelSubTitle.get();
                        }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isModeOffline
                        viewModelIsModeOffline = viewModel.getIsModeOffline();
                    }
                    updateRegistration(2, viewModelIsModeOffline);


                    if ((dirtyFlags & 0x184L) != 0) {
                        if(viewModelIsModeOffline != null) {
                            // read viewModel.isModeOffline.get()
                            viewModelIsModeOfflineGet = viewModelIsModeOffline.get();
                        }
                        if((dirtyFlags & 0x184L) != 0) {
                            if(viewModelIsModeOfflineGet) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        // The visibility is inverted: offline mode hides the like button with
                        // GONE, otherwise it is VISIBLE.
                        if((dirtyFlags & 0x184L) != 0) {
                            // read viewModel.isModeOffline.get() ? View.GONE : View.VISIBLE
                            viewModelIsModeOfflineBtnLikeVISIBLEBtnLikeGONE = ((viewModelIsModeOfflineGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        }
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFavorite
                        viewModelIsFavorite = viewModel.getIsFavorite();
                    }
                    updateRegistration(3, viewModelIsFavorite);


                    if ((dirtyFlags & 0x188L) != 0) {
                        if(viewModelIsFavorite != null) {
                            // read viewModel.isFavorite.get()
                            viewModelIsFavoriteGet = viewModelIsFavorite.get();
                        }
                        if((dirtyFlags & 0x188L) != 0) {
                            if(viewModelIsFavoriteGet) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        // Each time this mask fires, the drawable is reloaded through btnLike's
                        // context.
                        if((dirtyFlags & 0x188L) != 0) {
                            // read viewModel.isFavorite.get() ? @drawable/fav_on : @drawable/fav_off
                            viewModelIsFavoriteGetBtnLikeAndroidDrawableFavOnBtnLikeAndroidDrawableFavOff = ((viewModelIsFavoriteGet) ? (AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.fav_on)) : (AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.fav_off)));
                        }
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(4, viewModelTitle);


                    if ((dirtyFlags & 0x190L) != 0) {
                        if(viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
            }
            // 0x1a0 is 0x100 | 0x80 | 0x20: invalidateAll, a new model or an isConnected change.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isConnected
                        viewModelIsConnected = viewModel.getIsConnected();
                    }
                    updateRegistration(5, viewModelIsConnected);


                    if ((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelIsConnected != null) {
                            // read viewModel.isConnected.get()
                            viewModelIsConnectedGet = viewModelIsConnected.get();
                        }
                        if((dirtyFlags & 0x1a0L) != 0) {
                            if(viewModelIsConnectedGet) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                        // isConnected true shows progressBarFavStation; false hides it with GONE,
                        // so it also takes no layout space.
                        if((dirtyFlags & 0x1a0L) != 0) {
                            // read viewModel.isConnected.get() ? View.VISIBLE : View.GONE
                            viewModelIsConnectedViewVISIBLEViewGONE = ((viewModelIsConnectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDisable
                        viewModelIsDisable = viewModel.getIsDisable();
                    }
                    updateRegistration(6, viewModelIsDisable);


                    // The isDisable value read here is inverted into the clickable flag, so a
                    // disabled model leaves the listener attached but the button not clickable.
                    if ((dirtyFlags & 0x1c0L) != 0) {
                        if(viewModelIsDisable != null) {
                            // read viewModel.isDisable.get()
                            viewModelIsDisableGet = viewModelIsDisable.get();
                        }
                        if((dirtyFlags & 0x1c0L) != 0) {
                            if(viewModelIsDisableGet) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read viewModel.isDisable.get() ? false : true

                        viewModelIsDisableBooleanTrueBooleanFalse = (viewModelIsDisableGet) ? false : true;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {

            // Each apply step repeats the mask of its read step, so unchanged views are left
            // untouched.
            this.btnLike.setVisibility(viewModelIsModeOfflineBtnLikeVISIBLEBtnLikeGONE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // btnLike is an ImageButton, so the ImageView adapter applies the drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnLike, viewModelIsFavoriteGetBtnLikeAndroidDrawableFavOnBtnLikeAndroidDrawableFavOff);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Sets mCallback1 as btnLike's listener and sets clickable to the inverse of
            // isDisable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnLike, mCallback1, viewModelIsDisableBooleanTrueBooleanFalse);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Uses the visibility computed from showIcon.
            this.imageView3.setVisibility(viewModelShowIconImageView3VISIBLEImageView3GONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The adapter skips the update when the new text matches the current content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mapStationSubtitle, viewModelSubTitleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mapStationTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Uses the visibility computed from isConnected.
            this.progressBarFavStation.setVisibility(viewModelIsConnectedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welvetor.obbeza.views.map.poi.title.PoiTitleFragmentViewModel viewModel = mViewModel;



        // Only one callback (id 1) exists, so sourceId needs no check. The model is read at click
        // time, so the current one receives the click.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // If no model is set, the click has no effect.
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick(callbackArg_0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
