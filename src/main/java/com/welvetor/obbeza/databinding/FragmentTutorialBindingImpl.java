/*
 * Binds the tutorial screen's views to a tutorial view model. It records in a bit set which of
 * five observable view-model fields changed, or whether the model itself changed, and
 * executeBindings reads that set to refresh only the affected views. setViewModel and the
 * observable callbacks routed through onFieldChange raise bits under a lock and request a rebind.
 * executeBindings later takes and clears the bits in one step, re-registers listeners on the
 * observables it reads, and applies text and visibility. The back and forward buttons send clicks
 * through numbered callbacks into _internalCallbackOnClick, which forwards them to the view model.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.obbeza.R;

/**
 * Implements Listener so the two click listeners built in the constructor can call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentTutorialBindingImpl extends FragmentTutorialBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding tag are found by id and placed in slots 5 to 9 of the bindings
        // array; slots 0 to 4 hold the tagged views, as the casts in the private constructor show.
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.textView_title, 6);
        sViewsWithIds.put(R.id.linearLayout9, 7);
        sViewsWithIds.put(R.id.tutorial_Number, 8);
        sViewsWithIds.put(R.id.tutorials_details_viewpager, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // runtime flag
    private long mDirtyFlags = -1L;

    public FragmentTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, one for each index used in the private constructor, from 0 for
        // the root layout to 9 for the view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange
        // and the first argument of each updateRegistration call.
        super(bindingComponent, root, 5
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the views that were located through them.
        this.backBtn.setTag(null);
        this.forwardBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTutorialDesc.setTag(null);
        this.tvTutorialTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the keys _internalCallbackOnClick switches on; executeBindings
        // gives mCallback1 to the back button and mCallback2 to the forward button.
        mCallback2 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 2);
        // Must run after both callbacks exist, because the full-rebind bit it sets is what makes
        // the first executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so earlier bits are dropped; 0x40 alone
                // still passes every mask in executeBindings, so each view is refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set counts as pending, including the -1 from field initialisation
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 12 is the only one accepted; any other id leaves the binding unchanged and
        // returns false.
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.feature.tutorial.presentation.tutorial.TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.feature.tutorial.presentation.tutorial.TutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70), so
            // a new view model re-reads all five observables and moves their listeners to the new
            // model's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot passed to updateRegistration for one observable, and the
        // matching handler raises bit 1 << localFieldId; for example, slot 3 gives 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeShowTutorialDescription((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTutorial((androidx.databinding.ObservableField<com.welvetor.obbeza.feature.tutorial.domain.model.TutorialItem>) object, fieldId);
            case 2 :
                return onChangeShowPreviousTutoBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeShowNextTutoBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTutorialDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowTutorialDescription(androidx.databinding.ObservableBoolean ViewModelShowTutorialDescription, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and leaves the flags as
        // they were.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTutorial(androidx.databinding.ObservableField<com.welvetor.obbeza.feature.tutorial.domain.model.TutorialItem> ViewModelTutorial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowPreviousTutoBtn(androidx.databinding.ObservableBoolean ViewModelShowPreviousTutoBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowNextTutoBtn(androidx.databinding.ObservableBoolean ViewModelShowNextTutoBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTutorialDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelTutorialDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // dirty bits 0x1-0x10: observable fields of the view model, 0x20: view model, 0x40: full rebind
    @Override
    protected void executeBindings() {
        // Reads and zeroes mDirtyFlags in one locked step, so a change that arrives during binding
        // raises fresh bits for the next pass instead of being lost. Each block below tests 0x60
        // plus one field bit. For example, if only showNextTutoBtn changed, the flags are 0x8, so
        // only the 0x68 block runs and only the forward button's visibility is set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowTutorialDescriptionViewVISIBLEViewGONE = 0;
        int viewModelShowPreviousTutoBtnViewVISIBLEViewINVISIBLE = 0;
        // Locals keep their defaults when the view model or an observable is null: the flags stay
        // false, so both buttons become INVISIBLE, the description becomes GONE, and its text is
        // null.
        com.welvetor.obbeza.feature.tutorial.presentation.tutorial.TutorialViewModel viewModel = mViewModel;
        int viewModelTutorialTitleResId = 0;
        int viewModelShowNextTutoBtnViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelTutorialDescGet = null;
        com.welvetor.obbeza.feature.tutorial.domain.model.TutorialItem viewModelTutorialGet = null;
        boolean viewModelShowTutorialDescriptionGet = false;
        boolean viewModelShowPreviousTutoBtnGet = false;
        boolean viewModelShowNextTutoBtnGet = false;
        androidx.databinding.ObservableBoolean viewModelShowTutorialDescription = null;
        androidx.databinding.ObservableField<com.welvetor.obbeza.feature.tutorial.domain.model.TutorialItem> viewModelTutorial = null;
        androidx.databinding.ObservableBoolean viewModelShowPreviousTutoBtn = null;
        androidx.databinding.ObservableBoolean viewModelShowNextTutoBtn = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTutorialDesc = null;

        // 0x7f covers every bit raised by setViewModel, invalidateAll and onFieldChange, so this
        // test passes whenever any of them ran.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.tutorial
                            viewModelTutorial = viewModel.getTutorial();
                        }
                        // Runs even when the observable is null, so the listener in slot 1 follows
                        // whatever field the current view model exposes, and a field no longer on
                        // the model stops driving this binding.
                        updateRegistration(1, viewModelTutorial);


                        if (viewModelTutorial != null) {
                            // read viewModel.tutorial.get()
                            viewModelTutorialGet = viewModelTutorial.get();
                        }


                        // The title is a string resource id, applied through setText(int) at the
                        // end of the method.
                        if (viewModelTutorialGet != null) {
                            // read viewModel.tutorial.get().getTitleResId()
                            viewModelTutorialTitleResId = viewModelTutorialGet.getTitleResId();
                        }
            }
            // INVISIBLE keeps the back button's space in the layout, so hiding it does not move
            // neighbouring views; the forward button is handled the same way in the 0x68 block.
            if ((dirtyFlags & 0x64L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.showPreviousTutoBtn
                            viewModelShowPreviousTutoBtn = viewModel.getShowPreviousTutoBtn();
                        }
                        updateRegistration(2, viewModelShowPreviousTutoBtn);


                        if (viewModelShowPreviousTutoBtn != null) {
                            // read viewModel.showPreviousTutoBtn.get()
                            viewModelShowPreviousTutoBtnGet = viewModelShowPreviousTutoBtn.get();
                        }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelShowPreviousTutoBtnGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewModel.showPreviousTutoBtn.get() ? View.VISIBLE : View.INVISIBLE
                        viewModelShowPreviousTutoBtnViewVISIBLEViewINVISIBLE = ((viewModelShowPreviousTutoBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x70L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.tutorialDesc
                            viewModelTutorialDesc = viewModel.getTutorialDesc();
                        }
                        updateRegistration(4, viewModelTutorialDesc);


                        if (viewModelTutorialDesc != null) {
                            // read viewModel.tutorialDesc.get()
                            viewModelTutorialDescGet = viewModelTutorialDesc.get();
                        }
            }
            // The description uses GONE rather than INVISIBLE, so when it is hidden it takes no
            // space in the layout.
            if ((dirtyFlags & 0x61L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.showTutorialDescription
                            viewModelShowTutorialDescription = viewModel.getShowTutorialDescription();
                        }
                        updateRegistration(0, viewModelShowTutorialDescription);


                        if (viewModelShowTutorialDescription != null) {
                            // read viewModel.showTutorialDescription.get()
                            viewModelShowTutorialDescriptionGet = viewModelShowTutorialDescription.get();
                        }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelShowTutorialDescriptionGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read viewModel.showTutorialDescription.get() ? View.VISIBLE : View.GONE
                        viewModelShowTutorialDescriptionViewVISIBLEViewGONE = ((viewModelShowTutorialDescriptionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {




                        if (viewModel != null) {
                            // read viewModel.showNextTutoBtn
                            viewModelShowNextTutoBtn = viewModel.getShowNextTutoBtn();
                        }
                        updateRegistration(3, viewModelShowNextTutoBtn);


                        if (viewModelShowNextTutoBtn != null) {
                            // read viewModel.showNextTutoBtn.get()
                            viewModelShowNextTutoBtnGet = viewModelShowNextTutoBtn.get();
                        }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelShowNextTutoBtnGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.showNextTutoBtn.get() ? View.VISIBLE : View.INVISIBLE
                        viewModelShowNextTutoBtnViewVISIBLEViewINVISIBLE = ((viewModelShowNextTutoBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // The callbacks are final and never replaced, so they are attached only on the full-rebind
        // bit from invalidateAll, not on view-model or field changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.backBtn.setOnClickListener(mCallback1);
            this.forwardBtn.setOnClickListener(mCallback2);
        }
        // Each apply step reuses the mask of its computation block, so a view is touched only when
        // the value it shows was recomputed above.
        if ((dirtyFlags & 0x64L) != 0) {

            this.backBtn.setVisibility(viewModelShowPreviousTutoBtnViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.forwardBtn.setVisibility(viewModelShowNextTutoBtnViewVISIBLEViewINVISIBLE);
        }
        // The description's text and its visibility are driven by separate masks, 0x70 and 0x61,
        // so a change to one does not reapply the other.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTutorialDesc, viewModelTutorialDescGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.tvTutorialDesc.setVisibility(viewModelShowTutorialDescriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.tvTutorialTitle.setText(viewModelTutorialTitleResId);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids forward to the same onTutoNavigationClick, passing the clicked view, so
        // the view model receives the pressed button as its argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.welvetor.obbeza.feature.tutorial.presentation.tutorial.TutorialViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTutoNavigationClick(callbackArg_0);
                }

                break;
            }
            case 2: {
                // localize variables for thread safety
                com.welvetor.obbeza.feature.tutorial.presentation.tutorial.TutorialViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTutoNavigationClick(callbackArg_0);
                }

                break;
            }
        }
    }
}
