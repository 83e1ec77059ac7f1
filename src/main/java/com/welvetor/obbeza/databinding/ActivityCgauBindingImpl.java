/*
 * Concrete binding for activity_cgau that keeps the screen in step with a CgauViewModel. Setters
 * and observable-change callbacks OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected ViewModel
 * observables, re-registers them in three local-field slots, and applies button visibility, the
 * version label and click listeners. Clicks come back through _internalCallbackOnClick, which
 * dispatches by source id to a ViewModel method, and the constructor ends with invalidateAll so
 * the first pass binds everything.
 */
package com.welvetor.obbeza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvetor.obbeza.R;

public class ActivityCgauBindingImpl extends ActivityCgauBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get array slots 5 and 6; slots 0 to 4 come
        // from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cgau_webview, 5);
        sViewsWithIds.put(R.id.linearLayout5, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The source id of each listener differs from the digit in its field name: mCallback3 is id 4
     * on MenuVersion, mCallback1 id 2 on btnCgauLong, mCallback2 id 3 on btnLegalNotices, and
     * mCallback4 id 1 on btnCgauShort.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityCgauBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 7-entry array holding tagged views 0 to 4 plus the two
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCgauBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the observable slots that updateRegistration uses for the three
        // visibility flags.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.webkit.WebView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.MenuVersion.setTag(null);
        this.btnCgauLong.setTag(null);
        this.btnCgauShort.setTag(null);
        this.btnLegalNotices.setTag(null);
        // bindings[0] is the root view; it has no public field, so it is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x20 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask tested in executeBindings includes
                // 0x20; for example, 0x31 & 0x20 is nonzero.
                mDirtyFlags = 0x20L;
        }
        // requestRebind queues executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a half-updated mask is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects buildConfig and id 12 selects viewModel, while any other id returns false;
        // an object of the wrong type makes the cast throw.
        if (1 == variableId) {
            setBuildConfig((com.welvetor.obbeza.BuildConfig) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.cgau.CgauViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuildConfig(@Nullable com.welvetor.obbeza.BuildConfig BuildConfig) {
        // Only stored: executeBindings never reads mBuildConfig, so no dirty bit or rebind
        // follows.
        this.mBuildConfig = BuildConfig;
    }
    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.cgau.CgauViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all three visibility masks, so a new ViewModel makes the next pass
            // re-read and re-register all three flags.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        // 12 is the same id setVariable uses for viewModel, and the rebind is queued just as in
        // invalidateAll.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration (0 long-offer flag, 1 legal-notice
        // flag, 2 short-offer flag); returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCgauLongDurationOfferBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowCgauLegalNoticeBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowCgauShortDurationOfferBtn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowCgauLongDurationOfferBtn(androidx.databinding.ObservableBoolean ViewModelShowCgauLongDurationOfferBtn, int fieldId) {
        // ObservableBoolean.set reports its change with field id 0, so only that id sets the
        // long-offer bit and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCgauLegalNoticeBtn(androidx.databinding.ObservableBoolean ViewModelShowCgauLegalNoticeBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCgauShortDurationOfferBtn(androidx.databinding.ObservableBoolean ViewModelShowCgauShortDurationOfferBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means changes that arrive while the
            // views are being updated set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionTextViewAndroidStringVersionStringViewModelBuildAndroidStringBuild = null;
        com.welvetor.obbeza.views.cgau.CgauViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowCgauLongDurationOfferBtn = null;
        int viewModelShowCgauShortDurationOfferBtnViewGONEViewVISIBLE = 0;
        int viewModelShowCgauLegalNoticeBtnViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelShowCgauShortDurationOfferBtn = null;
        int viewModelShowCgauLongDurationOfferBtnViewGONEViewVISIBLE = 0;
        java.lang.String viewModelVersionTextViewAndroidStringVersionStringViewModelBuild = null;
        androidx.databinding.ObservableBoolean viewModelShowCgauLegalNoticeBtn = null;
        java.lang.String viewModelVersionTextViewAndroidStringVersionStringViewModelBuildTextViewAndroidStringBuild = null;
        boolean viewModelShowCgauLongDurationOfferBtnGet = false;
        boolean viewModelShowCgauLegalNoticeBtnGet = false;
        boolean viewModelShowCgauShortDurationOfferBtnGet = false;

        // 0x37 is the union of the three flag bits, the ViewModel bit and the full-invalidate bit.
        if ((dirtyFlags & 0x37L) != 0) {


                // Runs when the long-offer flag, the ViewModel or everything changed, since 0x31
                // is 0x1 | 0x10 | 0x20.
                if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCgauLongDurationOfferBtn
                        viewModelShowCgauLongDurationOfferBtn = viewModel.getShowCgauLongDurationOfferBtn();
                    }
                    // Re-registers slot 0 with the current observable, or stops observing when it
                    // is null, so later set calls reach onFieldChange.
                    updateRegistration(0, viewModelShowCgauLongDurationOfferBtn);


                    // A null ViewModel or observable leaves the value false, so the button becomes
                    // GONE.
                    if(viewModelShowCgauLongDurationOfferBtn != null) {
                        // read viewModel.showCgauLongDurationOfferBtn.get()
                        viewModelShowCgauLongDurationOfferBtnGet = viewModelShowCgauLongDurationOfferBtn.get();
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelShowCgauLongDurationOfferBtnGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read viewModel.showCgauLongDurationOfferBtn.get() ? View.VISIBLE : View.GONE
                    viewModelShowCgauLongDurationOfferBtnViewGONEViewVISIBLE = ((viewModelShowCgauLongDurationOfferBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // Follows the same steps for the legal-notice flag, using mask 0x32 and slot 1.
                if ((dirtyFlags & 0x32L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.showCgauLegalNoticeBtn
                            viewModelShowCgauLegalNoticeBtn = viewModel.getShowCgauLegalNoticeBtn();
                        }
                        updateRegistration(1, viewModelShowCgauLegalNoticeBtn);


                        if ((dirtyFlags & 0x32L) != 0) {
                            if(viewModelShowCgauLegalNoticeBtn != null) {
                                // read viewModel.showCgauLegalNoticeBtn.get()
                                viewModelShowCgauLegalNoticeBtnGet = viewModelShowCgauLegalNoticeBtn.get();
                            }
                            if((dirtyFlags & 0x32L) != 0) {
                                if(viewModelShowCgauLegalNoticeBtnGet) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                            }


                            // read viewModel.showCgauLegalNoticeBtn.get() ? View.VISIBLE : View.GONE
                            viewModelShowCgauLegalNoticeBtnViewGONEViewVISIBLE = ((viewModelShowCgauLegalNoticeBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                }


                // Follows the same steps for the short-offer flag, using mask 0x34 and slot 2.
                if ((dirtyFlags & 0x34L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.showCgauShortDurationOfferBtn
                            viewModelShowCgauShortDurationOfferBtn = viewModel.getShowCgauShortDurationOfferBtn();
                        }
                        updateRegistration(2, viewModelShowCgauShortDurationOfferBtn);


                        if ((dirtyFlags & 0x34L) != 0) {
                            if(viewModelShowCgauShortDurationOfferBtn != null) {
                                // read viewModel.showCgauShortDurationOfferBtn.get()
                                viewModelShowCgauShortDurationOfferBtnGet = viewModelShowCgauShortDurationOfferBtn.get();
                            }
                            if((dirtyFlags & 0x34L) != 0) {
                                if(viewModelShowCgauShortDurationOfferBtnGet) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                            }


                            // read viewModel.showCgauShortDurationOfferBtn.get() ? View.VISIBLE : View.GONE
                            viewModelShowCgauShortDurationOfferBtnViewGONEViewVISIBLE = ((viewModelShowCgauShortDurationOfferBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
                }
        }
        // Only a full invalidate (0x20) rebuilds the version label and attaches the listeners,
        // because neither depends on the ViewModel; the listeners read mViewModel only when
        // clicked.
        if ((dirtyFlags & 0x20L) != 0) {


            // read @string/version
            viewModelVersionTextViewAndroidStringVersionStringViewModelBuild = this.MenuVersion.getResources().getString(R.string.version);
            // read @string/build
            viewModelVersionTextViewAndroidStringVersionStringViewModelBuildTextViewAndroidStringBuild = this.MenuVersion.getResources().getString(R.string.build);
            // read @string/version + " 7.3 " + @string/build + " 170"
            viewModelVersionTextViewAndroidStringVersionStringViewModelBuildAndroidStringBuild = viewModelVersionTextViewAndroidStringVersionStringViewModelBuild + " 7.3 " + viewModelVersionTextViewAndroidStringVersionStringViewModelBuildTextViewAndroidStringBuild + " 170";

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.MenuVersion, viewModelVersionTextViewAndroidStringVersionStringViewModelBuildAndroidStringBuild);
            this.MenuVersion.setOnClickListener(mCallback3);
            this.btnCgauLong.setOnClickListener(mCallback1);
            this.btnCgauShort.setOnClickListener(mCallback4);
            this.btnLegalNotices.setOnClickListener(mCallback2);
        }
        // Visibility is applied only for the flags whose mask matched, using the values computed
        // above.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnCgauLong.setVisibility(viewModelShowCgauLongDurationOfferBtnViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnCgauShort.setVisibility(viewModelShowCgauShortDurationOfferBtnViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnLegalNotices.setVisibility(viewModelShowCgauLegalNoticeBtnViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case calls the one ViewModel method chosen by the source id given to its
        // OnClickListener in the constructor; with no ViewModel bound, the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.welvetor.obbeza.views.cgau.CgauViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCgauShortClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.welvetor.obbeza.views.cgau.CgauViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCgauLongClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.welvetor.obbeza.views.cgau.CgauViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCgauLegalNoticesClick();
                }
                break;
            }
            // Source 4 is the listener attached to MenuVersion.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.welvetor.obbeza.views.cgau.CgauViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onVersionLongClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showCgauLongDurationOfferBtn
        flag 1 (0x2L): viewModel.showCgauLegalNoticeBtn
        flag 2 (0x4L): viewModel.showCgauShortDurationOfferBtn
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.showCgauShortDurationOfferBtn.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.showCgauShortDurationOfferBtn.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.showCgauLegalNoticeBtn.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showCgauLegalNoticeBtn.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.showCgauLongDurationOfferBtn.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showCgauLongDurationOfferBtn.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
