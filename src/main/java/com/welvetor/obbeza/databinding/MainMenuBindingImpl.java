/*
 * Binds the main menu layout to a home view model through clicks alone. Each of five row layouts
 * gets its own numbered callback, and every callback forwards the clicked view to the view model's
 * onClick. There are two dirty bits, 0x1 raised by setViewModel and 0x2 by invalidateAll, but
 * executeBindings acts only on 0x2, which attaches the five listeners. Because the callbacks read
 * mViewModel at click time, a newly set view model takes effect on the next click without any view
 * being rebound.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.obbeza.R;

/**
 * Implements Listener so each OnClickListener created in the constructor calls
 * _internalCallbackOnClick with its source id.
 */
public class MainMenuBindingImpl extends MainMenuBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Untagged views fill slots 7 to 12; slots 0 to 6 hold the tagged ScrollView root, the
        // inner ConstraintLayout and the five row layouts.
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.menu_item_1, 8);
        sViewsWithIds.put(R.id.menu_item_2, 9);
        sViewsWithIds.put(R.id.menu_item_3, 10);
        sViewsWithIds.put(R.id.menu_item_4, 11);
        sViewsWithIds.put(R.id.menu_item_5, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor and never replaced, so attaching them on the full rebind
     * alone is enough.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // runtime flag
    private long mDirtyFlags = -1L;

    public MainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 to 12, as used by the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
    }
    private MainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is registered, so no field change can mark this
        // binding dirty.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            );
        // Tags are cleared on the views that were located through them.
        this.linearLayoutItem1.setTag(null);
        this.linearLayoutItem2.setTag(null);
        this.linearLayoutItem3.setTag(null);
        this.linearLayoutItem4.setTag(null);
        this.linearLayoutItem5.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist, because the 0x2 bit it sets is what makes the first pass
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which drops a pending 0x1; nothing is lost, since
                // 0x1 drives no view update.
                mDirtyFlags = 0x2L;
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
        // Variable id 12 is the only one taken; any other id returns false without effect.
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
            // executeBindings tests only 0x2, so this bit just keeps hasPendingBindings true until
            // the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a later invalidateAll raise 0x2 afresh
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are only attached on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {

            this.linearLayoutItem1.setOnClickListener(mCallback1);
            this.linearLayoutItem2.setOnClickListener(mCallback2);
            this.linearLayoutItem3.setOnClickListener(mCallback3);
            this.linearLayoutItem4.setOnClickListener(mCallback4);
            this.linearLayoutItem5.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All five source ids run the same steps; only the view handed to onClick differs, so the
        // view model gets the clicked row as its argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.welvetor.obbeza.views.home.HomeActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }

                break;
            }
            case 2: {
                // localize variables for thread safety
                com.welvetor.obbeza.views.home.HomeActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }

                break;
            }
            case 3: {
                // localize variables for thread safety
                com.welvetor.obbeza.views.home.HomeActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }

                break;
            }
            case 4: {
                // localize variables for thread safety
                com.welvetor.obbeza.views.home.HomeActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }

                break;
            }
            case 5: {
                // localize variables for thread safety
                com.welvetor.obbeza.views.home.HomeActivityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }

                break;
            }
        }
    }
}
