/*
 * Keeps the invoice dashboard's two paging buttons, invoice list and empty-state text in step with
 * five ObservableBoolean fields of InvoiceViewModel. Setting the model, calling invalidateAll or a
 * change in a registered observable sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads only the observables that the dirty bits require and re-registers
 * them under slots 0 to 4, so later changes come back through onFieldChange. It then applies the
 * visibilities. Clicks on the two buttons enter through one shared callback with source ids 1 and
 * 2 and are forwarded to the view model.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

/**
 * Implementing Listener lets both button callbacks share one entry point,
 * _internalCallbackOnClick.
 */
public class FragmentDashboardInvoiceBindingImpl extends FragmentDashboardInvoiceBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array: swipe_refresh goes to slot 5 and
        // guideline3 to slot 6. sIncludes stays null because no included layout is bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.guideline3, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener nextBtnCallback;
    @Nullable
    private final android.view.View.OnClickListener previousBtnCallback;

    public FragmentDashboardInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a 7-slot array (indices 0 to 6), which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots that updateRegistration uses, one per
        // ObservableBoolean (0 to 4). In the array, slot 0 is the root ConstraintLayout and slots
        // 1 to 4 are the text, the list, the previous button and the next button.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to locate these views while mapping; setRootTag then ties this
        // binding to root.
        this.DashboardActivityBillShowNextBtn.setTag(null);
        this.DashboardActivityBillShowPreviousBtn.setTag(null);
        this.billList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView19.setTag(null);
        setRootTag(root);
        // The integer given to each listener is the sourceId that _internalCallbackOnClick
        // switches on: 2 means next and 1 means previous.
        nextBtnCallback = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 2);
        previousBtnCallback = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        // Schedules a full first pass, so the first executeBindings attaches the listeners and
        // computes every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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

    /**
     * 12 is the variable id that setViewModel also reports through notifyPropertyChanged; any
     * other id returns false, telling the caller this binding does not own that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.dashboard.invoice.InvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 marks the model reference itself as changed. It is in every view mask, so a new
     * model, or null, refreshes all four views. With null every observable read is skipped: both
     * buttons and the text become GONE and the list VISIBLE.
     */
    public void setViewModel(@Nullable com.welvetor.obbeza.views.dashboard.invoice.InvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDownloadingPDFChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onShowPreviousInvoicesBtnChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onShowNextInvoicesBtnChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onShowEmptyInvoiceChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onInProgressChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onDownloadingPDFChanged(androidx.databinding.ObservableBoolean ViewModelDownloadingPDF, int fieldId) {
        // fieldId 0 is what an ObservableBoolean reports when its value is set; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowPreviousInvoicesBtnChanged(androidx.databinding.ObservableBoolean ViewModelShowPreviousInvoicesBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowNextInvoicesBtnChanged(androidx.databinding.ObservableBoolean ViewModelShowNextInvoicesBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onShowEmptyInvoiceChanged(androidx.databinding.ObservableBoolean ViewModelShowEmptyInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onInProgressChanged(androidx.databinding.ObservableBoolean ViewModelInProgress, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowNextInvoicesBtnViewVISIBLEViewModelShowNextInvoicesBtnViewGONE = 0;
        int viewModelShowPreviousInvoicesBtnViewVISIBLEViewModelShowPreviousInvoicesBtnViewGONE = 0;
        int viewModelInProgressViewGONEViewVISIBLE = 0;
        int viewModelShowEmptyInvoiceViewGONEViewVISIBLE = 0;
        boolean viewModelDownloadingPDF = false;
        ObservableBoolean viewModelShowPreviousInvoicesBtn = null;
        boolean viewModelShowPreviousInvoicesBtnGet = false;
        ObservableBoolean viewModelShowNextInvoicesBtn = null;
        boolean viewModelShowNextInvoicesBtnGet = false;
        ObservableBoolean viewModelShowEmptyInvoice = null;
        boolean viewModelShowEmptyInvoiceGet = false;
        ObservableBoolean viewModelInProgress = null;
        boolean viewModelInProgressGet = false;
        boolean viewModelShowEmptyInvoiceAndNotInProgress = false;
        boolean viewModelInProgressAndNotDownloadingPDF = false;
        com.welvetor.obbeza.views.dashboard.invoice.InvoiceViewModel viewModel = mViewModel;
        ObservableBoolean viewModelDownloadingPDF1 = null;

        // 0x7f covers all seven input bits; the blocks inside read only the observables that some
        // dirty bit needs.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x62 = 0x40 | 0x20 | 0x2, so the previous button depends only on the model and its
            // showPreviousInvoicesBtn flag.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPreviousInvoicesBtn
                        viewModelShowPreviousInvoicesBtn = viewModel.getShowPreviousInvoicesBtn();
                    }
                    // Registering in slot 1 makes later changes of this observable arrive in
                    // onFieldChange as localFieldId 1. A null observable leaves the value false,
                    // so the button is GONE.
                    updateRegistration(1, viewModelShowPreviousInvoicesBtn);


                    if (viewModelShowPreviousInvoicesBtn != null) {
                        // read viewModel.showPreviousInvoicesBtn.get()
                        viewModelShowPreviousInvoicesBtnGet = viewModelShowPreviousInvoicesBtn.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelShowPreviousInvoicesBtnGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModelShowPreviousInvoicesBtn ? View.VISIBLE : View.GONE
                    viewModelShowPreviousInvoicesBtnViewVISIBLEViewModelShowPreviousInvoicesBtnViewGONE = viewModelShowPreviousInvoicesBtnGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x64 = 0x40 | 0x20 | 0x4, the same pattern for the next button, registered in slot
            // 2.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showNextInvoicesBtn
                        viewModelShowNextInvoicesBtn = viewModel.getShowNextInvoicesBtn();
                    }
                    updateRegistration(2, viewModelShowNextInvoicesBtn);


                    if (viewModelShowNextInvoicesBtn != null) {
                        // read viewModel.showNextInvoicesBtn.get()
                        viewModelShowNextInvoicesBtnGet = viewModelShowNextInvoicesBtn.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelShowNextInvoicesBtnGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModelShowNextInvoicesBtn ? View.VISIBLE : View.GONE
                    viewModelShowNextInvoicesBtnViewVISIBLEViewModelShowNextInvoicesBtnViewGONE = viewModelShowNextInvoicesBtnGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x78 adds inProgress (0x10) to showEmptyInvoice (0x8), because the empty text is
            // shown only while the list is not loading.
            if ((dirtyFlags & 0x78L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showEmptyInvoice
                        viewModelShowEmptyInvoice = viewModel.getShowEmptyInvoice();
                    }
                    updateRegistration(3, viewModelShowEmptyInvoice);


                    if (viewModelShowEmptyInvoice != null) {
                        // read viewModel.showEmptyInvoice.get()
                        viewModelShowEmptyInvoiceGet = viewModelShowEmptyInvoice.get();
                    }
                    if((dirtyFlags & 0x78L) != 0) {
                        // 0x4000 records that showEmptyInvoice is true, the only case in which the
                        // && below needs inProgress.
                        if(viewModelShowEmptyInvoiceGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
            }
            // 0x71 = 0x40 | 0x20 | 0x10 | 0x1, so the list depends on inProgress and
            // downloadingPDF.
            if ((dirtyFlags & 0x71L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inProgress
                        viewModelInProgress = viewModel.getInProgress();
                    }
                    updateRegistration(4, viewModelInProgress);


                    if (viewModelInProgress != null) {
                        // read viewModel.inProgress.get()
                        viewModelInProgressGet = viewModelInProgress.get();
                    }
                    if ((dirtyFlags & 0x71L) != 0) {
                        if (viewModelInProgressGet) {
                                // 0x100 records that inProgress is true; downloadingPDF is read
                                // further down only in that case.
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
            }
        }
        // The right-hand side of showEmptyInvoice && !inProgress. It is needed when only
        // showEmptyInvoice changed, since the 0x71 block did not run then. Example: with 0x8
        // dirty, showEmptyInvoice true and inProgress false, this yields true.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inProgress
                    viewModelInProgress = viewModel.getInProgress();
                }
                updateRegistration(4, viewModelInProgress);


                if (viewModelInProgress != null) {
                    // read viewModel.inProgress.get()
                    viewModelInProgressGet = viewModelInProgress.get();
                }
                if ((dirtyFlags & 0x71L) != 0) {
                    if (viewModelInProgressGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read !viewModelInProgress
                viewModelShowEmptyInvoiceAndNotInProgress = !viewModelInProgressGet;
        }
        // Completes the &&: a false showEmptyInvoice overrides what was computed above. Example:
        // showEmptyInvoice true and inProgress false gives VISIBLE; showEmptyInvoice false or
        // inProgress true gives GONE.
        if ((dirtyFlags & 0x78L) != 0) {

            // read viewModelShowEmptyInvoice ? !viewModelInProgress : false
            if (!viewModelShowEmptyInvoiceGet) {
                viewModelShowEmptyInvoiceAndNotInProgress = false;
            }
            if((dirtyFlags & 0x78L) != 0) {
                if(viewModelShowEmptyInvoiceAndNotInProgress) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            viewModelShowEmptyInvoiceViewGONEViewVISIBLE = viewModelShowEmptyInvoiceAndNotInProgress ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // downloadingPDF is read and registered in slot 0 only when inProgress is true; otherwise
        // it cannot affect the list, so it is not read.
        if ((dirtyFlags & 0x100L) != 0) {



                if (viewModel != null) {
                    // read viewModel.downloadingPDF
                    viewModelDownloadingPDF1 = viewModel.getDownloadingPDF();
                }
                updateRegistration(0, viewModelDownloadingPDF1);


                if (viewModelDownloadingPDF1 != null) {
                    // read viewModel.downloadingPDF.get()
                    viewModelDownloadingPDF = viewModelDownloadingPDF1.get();
                }


                // read !viewModelDownloadingPDF
                viewModelInProgressAndNotDownloadingPDF = !viewModelDownloadingPDF;
        }
        // Completes inProgress && !downloadingPDF and maps the result inversely, so the list is
        // GONE only while loading without a PDF download. Example: inProgress true and
        // downloadingPDF false gives GONE; both true gives VISIBLE; inProgress false gives
        // VISIBLE.
        if ((dirtyFlags & 0x71L) != 0) {

            // read viewModelInProgress ? !viewModelDownloadingPDF : false
            if (!viewModelInProgressGet) {
                viewModelInProgressAndNotDownloadingPDF = false;
            }
            if((dirtyFlags & 0x71L) != 0) {
                if(viewModelInProgressAndNotDownloadingPDF) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            viewModelInProgressViewGONEViewVISIBLE = viewModelInProgressAndNotDownloadingPDF ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Listeners are attached only on a full invalidation (0x40). They read mViewModel at click
        // time, so swapping the model needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.DashboardActivityBillShowNextBtn.setOnClickListener(nextBtnCallback);
            this.DashboardActivityBillShowPreviousBtn.setOnClickListener(previousBtnCallback);
        }
        // Each view is touched only when a bit in its own mask is dirty, so unrelated changes
        // leave it as it is.
        if ((dirtyFlags & 0x64L) != 0) {

            this.DashboardActivityBillShowNextBtn.setVisibility(viewModelShowNextInvoicesBtnViewVISIBLEViewModelShowNextInvoicesBtnViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.DashboardActivityBillShowPreviousBtn.setVisibility(viewModelShowPreviousInvoicesBtnViewVISIBLEViewModelShowPreviousInvoicesBtnViewGONE);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            this.billList.setVisibility(viewModelInProgressViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            this.textView19.setVisibility(viewModelShowEmptyInvoiceViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.welvetor.obbeza.views.dashboard.invoice.InvoiceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShowPreviousInvoices();
                }
                break;
            }
            case 2: {
                com.welvetor.obbeza.views.dashboard.invoice.InvoiceViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShowNextInvoices();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
