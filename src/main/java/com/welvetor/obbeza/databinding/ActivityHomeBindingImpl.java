/*
 * Binds the home layout to HomeActivityViewModel: it finds all views and the included main menu
 * once, then on each rebind reads the model's rent-button text and three observable flags and
 * turns them into the text and visibilities of the rent button, the action and refresh buttons,
 * the filter and one container. Changes arrive through setViewModel, through onFieldChange when a
 * registered observable fires, or through invalidateAll, and each only ORs a bit into mDirtyFlags
 * and schedules a rebind. executeBindings then takes and clears those bits under the object lock
 * and redoes only the work whose mask they hit. Five click listeners that all call the model's
 * onClick are attached on a full pass.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the size of the bindings array; slot 9, the menu container, holds the included
        // main_menu layout whose binding goes into slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(9, 
            new String[] {"main_menu"},
            new int[] {10},
            new int[] {R.layout.main_menu});
        // Views found by id fill slots 11 to 25; slots 0 to 9 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 11);
        sViewsWithIds.put(R.id.appbar_layout, 12);
        sViewsWithIds.put(R.id.toolbar_layout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.toolbar_logo, 15);
        sViewsWithIds.put(R.id.code_container, 16);
        sViewsWithIds.put(R.id.nav_footer, 17);
        sViewsWithIds.put(R.id.linearLayout7, 18);
        sViewsWithIds.put(R.id.facebook_button, 19);
        sViewsWithIds.put(R.id.twitter_button, 20);
        sViewsWithIds.put(R.id.instagram_button, 21);
        sViewsWithIds.put(R.id.youtube_button, 22);
        sViewsWithIds.put(R.id.legalFaqLinearLayout, 23);
        sViewsWithIds.put(R.id.faq_button, 24);
        sViewsWithIds.put(R.id.cgau_button, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout menuContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once into the 26 slots, using sIncludes to build the
        // menu's own binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots: 0 for the menu and 1 to 4 for the model's
        // observables, the numbers onFieldChange switches on.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (com.welvetor.obbeza.views.map.presentation.view.MapFilterView) bindings[2]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[11]
            , (com.welvetor.obbeza.databinding.MainMenuBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[22]
            );
        this.contentFrame.setTag(null);
        this.drawerLayout.setTag(null);
        this.fabAction.setTag(null);
        this.fabLocation.setTag(null);
        this.fabRefresh.setTag(null);
        this.fabSound.setTag(null);
        this.filterContainer.setTag(null);
        // Slot 4 has no public field; only its visibility is bound, following searchViewOpen.
        this.mboundView0 = (android.widget.LinearLayout) bindings[4];
        this.mboundView0.setTag(null);
        this.menuContainer = (android.widget.LinearLayout) bindings[9];
        this.menuContainer.setTag(null);
        // Makes the menu binding pass its rebind requests up to this binding, which runs them
        // through executeBindingsOn(menu).
        setContainedBinding(this.menu);
        this.rentBike.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 2);
        // Source ids by view: 1 rentBike, 2 fabSound, 3 fabLocation, 4 fabRefresh, 5 fabAction.
        // Field numbers and ids differ, so match them through these calls and the
        // setOnClickListener block in executeBindings.
        mCallback2 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first pass can attach them under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40, yet every mask in executeBindings contains it, so a full pass
                // runs: all values reread, listeners attached and the model handed to the menu.
                mDirtyFlags = 0x40L;
        }
        // The menu keeps its own dirty bits, so it is invalidated separately.
        menu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work may sit only in the menu, so it is asked too.
        if (menu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the same one setViewModel announces through notifyPropertyChanged; other ids
        // return false.
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.home.HomeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.home.HomeActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the bare 0x40 one, so a new model rereads all four
            // observables and reaches the menu, while the listeners are not reattached.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding's own property 12; the rebind itself comes from
        // requestRebind below.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included menu binding uses the same lifecycle owner.
        menu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes ViewDataBinding schedule a rebind; an unknown slot returns false
        // and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onMenuChanged((com.welvetor.obbeza.databinding.MainMenuBinding) object, fieldId);
            case 1 :
                return onBtnRentTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSearchViewOpenChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onShowRentButtonChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onShowActionBtnChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onMenuChanged(com.welvetor.obbeza.databinding.MainMenuBinding Menu, int fieldId) {
        // Every handler marks its bit only for field id 0 and returns false otherwise, so other
        // field ids on the same object cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBtnRentTextChanged(androidx.databinding.ObservableField<java.lang.String> BtnRentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchViewOpenChanged(androidx.databinding.ObservableBoolean SearchViewOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowRentButtonChanged(androidx.databinding.ObservableBoolean ShowRentButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowActionBtnChanged(androidx.databinding.ObservableBoolean ShowActionBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelBtnRentTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnRentText = null;
        androidx.databinding.ObservableBoolean viewModelSearchViewOpen = null;
        boolean viewModelSearchViewOpenGet = false;
        androidx.databinding.ObservableBoolean viewModelShowRentButton = null;
        boolean viewModelShowRentButtonGet = false;
        androidx.databinding.ObservableBoolean viewModelShowActionBtn = null;
        boolean viewModelShowActionBtnGet = false;
        boolean rentBikeHidden = false;
        boolean fabActionHidden = false;
        int searchViewOpenVisibility = 0;
        int rentBikeVisibility = 0;
        int fabActionVisibility = 0;

        synchronized(this) {
            // The flags are copied and zeroed under the lock before any value is read, so a change
            // reported during the pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot. With a null model every observable stays null and every read
        // value false or null, which hides rentBike and fabAction and shows the search-dependent
        // views.
        com.welvetor.obbeza.views.home.HomeActivityViewModel viewModel = mViewModel;
        // 0x7e covers bits 1 to 6; a pass with only bit 0 (a menu change) skips every model read
        // and reaches only executeBindingsOn(menu).
        if ((dirtyFlags & 0x7eL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.btnRentText
                            viewModelBtnRentText = viewModel.getBtnRentText();
                        }
                        // Registering slot 1 routes later changes of btnRentText to
                        // onBtnRentTextChanged; a null argument drops any earlier registration.
                        updateRegistration(1, viewModelBtnRentText);


                        if (viewModelBtnRentText != null) {
                            // read viewModel.btnRentText.get()
                            viewModelBtnRentTextGetValue = viewModelBtnRentText.get();
                        }
            }
            // searchViewOpen is also reread when showRentButton (0x8) or showActionBtn (0x10)
            // changes, because both hide rules need its value; its own visibility is recomputed
            // only under mask 0x64.
            if ((dirtyFlags & 0x7cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchViewOpen
                            viewModelSearchViewOpen = viewModel.getSearchViewOpen();
                        }
                        updateRegistration(2, viewModelSearchViewOpen);

                        if (viewModelSearchViewOpen != null) {
                            // read viewModel.searchViewOpen.get()
                            viewModelSearchViewOpenGet = viewModelSearchViewOpen.get();
                        }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelSearchViewOpenGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                        // hidden while the search view is open
                        searchViewOpenVisibility = viewModelSearchViewOpenGet ? View.GONE : 0;
                }
            }
            // Example: showRentButton true and searchViewOpen false give rentBikeHidden false and
            // VISIBLE; opening the search view sets 0x4, which hits 0x6c, and the same rule now
            // gives GONE.
            if ((dirtyFlags & 0x6cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showRentButton
                            viewModelShowRentButton = viewModel.getShowRentButton();
                        }
                        updateRegistration(3, viewModelShowRentButton);


                        if (viewModelShowRentButton != null) {
                            // read viewModel.showRentButton.get()
                            viewModelShowRentButtonGet = viewModelShowRentButton.get();
                        }
                        // read !viewModel.showRentButton.get() | viewModel.searchViewOpen.get()
                        rentBikeHidden = !viewModelShowRentButtonGet | viewModelSearchViewOpenGet;
                if((dirtyFlags & 0x6cL) != 0) {
                    if(rentBikeHidden) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                rentBikeVisibility = rentBikeHidden ? View.GONE : 0;
            }
            // fabAction shows only while showActionBtn is true and the search view is closed; a
            // showRentButton change (0x8) misses 0x74 and leaves it alone.
            if ((dirtyFlags & 0x74L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showActionBtn
                            viewModelShowActionBtn = viewModel.getShowActionBtn();
                        }
                        updateRegistration(4, viewModelShowActionBtn);


                        if (viewModelShowActionBtn != null) {
                            // read viewModel.showActionBtn.get()
                            viewModelShowActionBtnGet = viewModelShowActionBtn.get();
                        }
                        // read viewModel.searchViewOpen.get() | !viewModel.showActionBtn.get()
                        fabActionHidden = viewModelSearchViewOpenGet | !viewModelShowActionBtnGet;
                if((dirtyFlags & 0x74L) != 0) {
                    if(fabActionHidden) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                fabActionVisibility = fabActionHidden ? View.GONE : 0;
            }
        }

        // The menu gets the model only on a new model or a full pass, not when one of the model's
        // observables fires.
        if ((dirtyFlags & 0x60L) != 0) {
                this.menu.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            this.fabAction.setVisibility(fabActionVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.fabRefresh.setVisibility(searchViewOpenVisibility);
            this.filterContainer.setVisibility(searchViewOpenVisibility);
            this.mboundView0.setVisibility(searchViewOpenVisibility);
        }
        // Attached only on a full pass; they read mViewModel at click time, so a later
        // setViewModel needs no reattach.
        if ((dirtyFlags & 0x40L) != 0) {
            this.fabAction.setOnClickListener(mCallback3);
            this.fabLocation.setOnClickListener(mCallback2);
            this.fabRefresh.setOnClickListener(mCallback5);
            this.fabSound.setOnClickListener(mCallback4);
            this.rentBike.setOnClickListener(mCallback1);
        }
        // Trace for a text change: onBtnRentTextChanged sets 0x2, which hits 0x7e and 0x62 and no
        // other mask, so only the text is reread and set.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentBike, viewModelBtnRentTextGetValue);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            this.rentBike.setVisibility(rentBikeVisibility);
        }
        // Runs after menu.setViewModel above, so the menu's pending bindings see the new model in
        // this same pass.
        executeBindingsOn(menu);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Every case passes the clicked view to the model's onClick, so the id only tells which
        // listener fired; with no model set the click is ignored.
        switch(sourceId) {
            case 1: {
                com.welvetor.obbeza.views.home.HomeActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(view);
                }
                break;
            }
            case 2: {
                com.welvetor.obbeza.views.home.HomeActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(view);
                }
                break;
            }
            case 3: {
                com.welvetor.obbeza.views.home.HomeActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(view);
                }
                break;
            }
            case 4: {
                com.welvetor.obbeza.views.home.HomeActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(view);
                }
                break;
            }
            case 5: {
                com.welvetor.obbeza.views.home.HomeActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): viewModel.btnRentText
        flag 2 (0x4L): viewModel.searchViewOpen
        flag 3 (0x8L): viewModel.showRentButton
        flag 4 (0x10L): viewModel.showActionBtn
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.searchViewOpen.get() | !viewModel.showActionBtn.get() is false
        flag 8 (0x100L): viewModel.searchViewOpen.get() | !viewModel.showActionBtn.get() is true
        flag 9 (0x200L): !viewModel.showRentButton.get() | viewModel.searchViewOpen.get() is false
        flag 10 (0x400L): !viewModel.showRentButton.get() | viewModel.searchViewOpen.get() is true
        flag 11 (0x800L): viewModel.searchViewOpen.get() is false
        flag 12 (0x1000L): viewModel.searchViewOpen.get() is true
    flag mapping end*/
}
