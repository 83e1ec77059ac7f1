/*
 * Binds a subscription-success screen to its view model and turns the view model's observable
 * flags, path type and user data into texts and visibilities for the title, pin-code message,
 * upgrade messages, payment-info include and NFC view, and routes two button clicks back to the
 * view model. Setting the view model, or a change in any registered observable, sets a bit in
 * mDirtyFlags under the lock on this and asks for a rebind. executeBindings then takes and clears
 * the mask, reads only the inputs the set bits need, derives each result and applies only the
 * views whose bits are set. The included payment-info binding gets the same lifecycle owner and
 * invalidation, counts toward pending state and is executed at the end of every pass.
 */
package com.welvetor.obbeza.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.offers.PathType;
import com.welvetor.obbeza.views.tunnel.success.presentation.legacy.OfferSubscriptionSuccessFragmentViewModel;

import fr.jalterix.corelibrary.data.user.CustomerDetails;
import fr.jalterix.corelibrary.data.user.User;

public class FragmentOfferSubscriptionSuccessBindingImpl extends FragmentOfferSubscriptionSuccessBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    /**
     * The array has 14 binding slots. Slot 7, the support-info ConstraintLayout, hosts the
     * view_offer_subscription_success include, whose binding is stored in slot 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The guideline and the progress bar are found only by id, in slots 12 and 13, and no
     * expression is bound to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(7, 
            new String[] {"view_offer_subscription_success"},
            new int[] {11},
            new int[] {R.layout.view_offer_subscription_success});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline6, 12);
        sViewsWithIds.put(R.id.pb_loading, 13);
    }
    // bit set of the bindings that still have to be evaluated
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * mapBindings walks the root and fills a 14-element array whose indexes match the casts in the
     * private constructor.
     */
    public FragmentOfferSubscriptionSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOfferSubscriptionSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 7 is the number of local observable slots (0 to 6) that onFieldChange
        // dispatches on and that executeBindings registers with updateRegistration.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (com.welvetor.obbeza.databinding.ViewOfferSubscriptionSuccessBinding) bindings[11]
            , (com.welvetor.obbeza.feature.nfc.presentation.view.NfcAssociationView) bindings[8]
            );
        // Views picked up during mapping have their tags set back to null once they are held in
        // fields.
        this.OfferSubscriptionSuccessBtnBackHomepage.setTag(null);
        this.OfferSubscriptionSuccessBtnMyAccount.setTag(null);
        this.OfferSubscriptionSuccessPaymentSuccess.setTag(null);
        this.OfferSubscriptionSuccessPinCodeErrorMessage.setTag(null);
        this.OfferSubscriptionSuccessTitle.setTag(null);
        this.UpgradeSuccessMsg1.setTag(null);
        this.UpgradeSucessMsg2.setTag(null);
        this.clSupportInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ScrollView) bindings[6];
        this.mboundView6.setTag(null);
        // Registering the include as a contained binding lets this binding drive it, as
        // invalidateAll, hasPendingBindings and setLifecycleOwner below do.
        setContainedBinding(this.successPaymentInfoContainer);
        this.viewNfc.setTag(null);
        // Ties this binding to its root view.
        setRootTag(root);
        // listeners
        mCallback12 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 2);
        // Called last, so the first pass runs with every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with the single bit 0x100. That bit is
                // part of every input mask in executeBindings, so it forces a full evaluation, and
                // it is the only bit that installs the click listeners.
                mDirtyFlags = 0x100L;
        }
        // The include is invalidated as well, so a full refresh reaches its views too.
        successPaymentInfoContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, or pending work in the include, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (successPaymentInfoContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the view-model variable, the same id passed to notifyPropertyChanged. Any other
        // id returns false, so the caller knows the variable was not taken.
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.tunnel.success.presentation.legacy.OfferSubscriptionSuccessFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.tunnel.success.presentation.legacy.OfferSubscriptionSuccessFragmentViewModel ViewModel) {
        // Bit 0x80 is part of every input mask, so a new view model, or null, makes the next pass
        // read every observable again and move every listener registration onto the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that property 12 changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so its own observers follow the same
        // lifecycle.
        successPaymentInfoContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under: 0 access-id flag, 1 upgrade
        // error, 2 NFC support, 3 the include, 4 user information, 5 path type, 6 in-progress
        // flag. Each handler maps its slot to dirty bit 1 shifted by the slot number, so 0x1
        // through 0x40.
        switch (localFieldId) {
            case 0 :
                return onAccessIdAvailableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onUpgradeErrorChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onWithNfcSupportChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onIncludedBindingChanged((com.welvetor.obbeza.databinding.ViewOfferSubscriptionSuccessBinding) object, fieldId);
            case 4 :
                return onUserInformationChanged((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.user.User>) object, fieldId);
            case 5 :
                return onPathTypeChanged((androidx.databinding.ObservableField<com.welvetor.obbeza.core.data.offers.PathType>) object, fieldId);
            case 6 :
                return onInProgressChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onUpgradeErrorChanged(androidx.databinding.ObservableBoolean ObservableUpgradeError, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean and ObservableField send on
        // set(). Only that case marks the bit and returns true. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onWithNfcSupportChanged(androidx.databinding.ObservableBoolean ObservableWithNfcSupport, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is not part of any mask tested in executeBindings.
     */
    private boolean onIncludedBindingChanged(com.welvetor.obbeza.databinding.ViewOfferSubscriptionSuccessBinding IncludedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserInformationChanged(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.user.User> ObservableUserInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onInProgressChanged(androidx.databinding.ObservableBoolean ObservableInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onAccessIdAvailableChanged(androidx.databinding.ObservableBoolean ObservableAccessIdAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPathTypeChanged(androidx.databinding.ObservableField<com.welvetor.obbeza.core.data.offers.PathType> ObservablePathType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives during the pass
        // sets new bits for a later pass instead of being wiped out here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses a single object even if setViewModel
        // runs at the same time.
        OfferSubscriptionSuccessFragmentViewModel viewModel = mViewModel;
        String titleText = null;
        String pinCodeErrorText;
        boolean upgradeErrorValue;
        String upgradeMsg1Text;
        String upgradeMsg2Text;
        ObservableField<PathType> viewModelPathType;
        PathType pathTypeValue;
        int paymentSuccessVisibility;
        boolean isUpgradePath;
        int upgradeMessagesVisibility;
        boolean inProgressValue;
        boolean notInProgress;
        ObservableBoolean viewModelUpgradeError;

        // 0x1f7 covers the invalidate bit, the view-model bit and every input bit except the
        // include's 0x8. Bits above 0x100 are never stored in mDirtyFlags. They are added to the
        // local copy only, to mark which side of a condition was taken, so later steps evaluate a
        // value only when a shown result depends on it.
        if ((dirtyFlags & 0x1f7L) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean viewModelAccessIdAvailable = null;
                if (viewModel != null) {
                    viewModelAccessIdAvailable = viewModel.getIsAccessIdAvailable();
                }
                // updateRegistration moves slot 0's listener onto the current observable, or drops
                // it when that observable is null. Later changes then reach
                // onAccessIdAvailableChanged.
                updateRegistration(0, viewModelAccessIdAvailable);
                boolean accessIdAvailableValue = false;
                if (viewModelAccessIdAvailable != null) {
                    accessIdAvailableValue = viewModelAccessIdAvailable.get();
                }
                dirtyFlags |= accessIdAvailableValue ? 0x400000L : 0x200000L;
                // Example: when the access-id flag is true the pin-code view shows
                // msg_success_payment, otherwise pin_code_description_error. A null view model or
                // null observable reads as false.
                pinCodeErrorText = this.OfferSubscriptionSuccessPinCodeErrorMessage.getResources()
                        .getString(accessIdAvailableValue ? R.string.msg_success_payment : R.string.pin_code_description_error);
            } else {
                pinCodeErrorText = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                viewModelUpgradeError = null;
                if (viewModel != null) {
                    viewModelUpgradeError = viewModel.getUpgradeError();
                }
                updateRegistration(1, viewModelUpgradeError);
                upgradeErrorValue = false;
                if (viewModelUpgradeError != null) {
                    upgradeErrorValue = viewModelUpgradeError.get();
                }
                // The marker bits record which message branch applies.
                if (upgradeErrorValue) {
                    dirtyFlags |= 0x400L | 0x4000000000L;
                } else {
                    dirtyFlags |= 0x200L | 0x2000000000L;
                }
                upgradeMsg1Text = this.UpgradeSuccessMsg1.getResources()
                        .getString(upgradeErrorValue ? R.string.upgrade_error_msg1_label : R.string.upgrade_success_msg1_label);
                // With upgradeErrorValue true both messages use the error labels. With false they
                // use the success labels.
                upgradeMsg2Text = upgradeErrorValue
                        ? this.UpgradeSucessMsg2.getResources().getString(R.string.upgrade_error_msg2_label)
                        : this.UpgradeSucessMsg2.getResources().getString(R.string.upgrade_success_msg2_label);
            } else {
                viewModelUpgradeError = null;
                upgradeMsg2Text = null;
                upgradeMsg1Text = null;
                upgradeErrorValue = false;
            }
            // Bit 0x2 is in this mask because the title text depends on both the path type and the
            // upgrade error.
            if ((dirtyFlags & 0x1a2L) != 0) {
                viewModelPathType = null;
                if (viewModel != null) {
                    viewModelPathType = viewModel.getPathType();
                }
                updateRegistration(5, viewModelPathType);
                pathTypeValue = null;
                if (viewModelPathType != null) {
                    pathTypeValue = viewModelPathType.get();
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    // Example: path Upgrade gives isTunnelPath false, so visibility 8 (GONE) hides
                    // both the payment-success text and the ScrollView. Only Tunnel shows them (0,
                    // VISIBLE).
                    boolean isTunnelPath = pathTypeValue == PathType.Tunnel;
                    dirtyFlags |= isTunnelPath ? 0x40000000L : 0x20000000L;
                    paymentSuccessVisibility = isTunnelPath ? 0 : 8;
                } else {
                    paymentSuccessVisibility = 0;
                }
                // A null path type compares unequal, so it counts as not an upgrade.
                isUpgradePath = pathTypeValue == PathType.Upgrade;
                dirtyFlags |= isUpgradePath ? 0x4000L : 0x2000L;
                if ((dirtyFlags & 0x100000000L) != 0) {
                    dirtyFlags |= isUpgradePath ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags |= isUpgradePath ? 0x10000000000L : 0x8000000000L;
                }
                // This hides both upgrade messages unless the path is Upgrade. The value is
                // applied only when 0x1a0 is set, so the else branch's 0 is never shown for a
                // non-upgrade path.
                if ((dirtyFlags & 0x1a0L) != 0 && !isUpgradePath) {
                    upgradeMessagesVisibility = 8;
                } else {
                    upgradeMessagesVisibility = 0;
                }
            } else {
                pathTypeValue = null;
                viewModelPathType = null;
                paymentSuccessVisibility = 0;
                isUpgradePath = false;
                upgradeMessagesVisibility = 0;
            }
            // The in-progress flag feeds the NFC view, the pin-code visibility, the title
            // visibility and the payment-info visibility. The following markers record which of
            // these still need further inputs.
            if ((dirtyFlags & 0x1f4L) != 0) {
                ObservableBoolean viewModelInProgress = null;
                if (viewModel != null) {
                    viewModelInProgress = viewModel.getInProgress();
                }
                updateRegistration(6, viewModelInProgress);
                inProgressValue = false;
                if (viewModelInProgress != null) {
                    inProgressValue = viewModelInProgress.get();
                }
                if ((dirtyFlags & 0x1e0L) != 0) {
                    // 0x80000 (not in progress) tells the path-type step below that the pin-code
                    // visibility needs isUpgradePath.
                    dirtyFlags |= inProgressValue ? 0x100000L : 0x80000L;
                }
                notInProgress = !inProgressValue;
                if ((dirtyFlags & 0x1c4L) != 0) {
                    // 0x10000 (not in progress, NFC view dirty) makes the NFC support flag get
                    // read below.
                    dirtyFlags |= notInProgress ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x1f0L) != 0) {
                    // 0x100000000 (not in progress, title dirty) makes the path type and possibly
                    // the access id get read for title visibility.
                    dirtyFlags |= notInProgress ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x1d4L) != 0) {
                    // 0x40000000000 (not in progress, payment info dirty) makes NFC support get
                    // read to compute noNfcSupport.
                    dirtyFlags |= notInProgress ? 0x40000000000L : 0x20000000000L;
                }
            } else {
                inProgressValue = false;
                notInProgress = false;
            }
        } else {
            pinCodeErrorText = null;
            viewModelUpgradeError = null;
            pathTypeValue = null;
            upgradeMsg2Text = null;
            upgradeMsg1Text = null;
            viewModelPathType = null;
            inProgressValue = false;
            notInProgress = false;
            paymentSuccessVisibility = 0;
            isUpgradePath = false;
            upgradeMessagesVisibility = 0;
            upgradeErrorValue = false;
        }

        boolean withNfcSupportValue;
        boolean noNfcSupport;
        // NFC support and path type are read here only when a not-in-progress marker asks for
        // them. While in progress their dependents are forced false further down, so the reads are
        // skipped.
        if ((dirtyFlags & 0x40100090000L) != 0) {
            if ((dirtyFlags & 0x40000010000L) != 0) {
                ObservableBoolean viewModelWithNfcSupport = null;
                if (viewModel != null) {
                    viewModelWithNfcSupport = viewModel.getWithNfcSupport();
                }
                updateRegistration(2, viewModelWithNfcSupport);
                withNfcSupportValue = false;
                if (viewModelWithNfcSupport != null) {
                    withNfcSupportValue = viewModelWithNfcSupport.get();
                }
                if ((dirtyFlags & 0x40000000000L) != 0) {
                    // noNfcSupport is derived only when the payment-info branch needs it.
                    // Otherwise it stays false.
                    noNfcSupport = !withNfcSupportValue;
                } else {
                    noNfcSupport = false;
                }
            } else {
                withNfcSupportValue = false;
                noNfcSupport = false;
            }
            if ((dirtyFlags & 0x100080000L) != 0) {
                if (viewModel != null) {
                    viewModelPathType = viewModel.getPathType();
                }
                updateRegistration(5, viewModelPathType);
                // Equality with Upgrade, so a null path type or a null field gives false. The
                // markers are then updated the same way as in the first path-type block.
                isUpgradePath = (viewModelPathType != null ? viewModelPathType.get() : pathTypeValue) == PathType.Upgrade;
                if ((dirtyFlags & 0x1a2L) != 0) {
                    dirtyFlags |= isUpgradePath ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x100000000L) != 0) {
                    dirtyFlags |= isUpgradePath ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags |= isUpgradePath ? 0x10000000000L : 0x8000000000L;
                }
            }
        } else {
            withNfcSupportValue = false;
            noNfcSupport = false;
        }

        int nfcVisibility;
        if ((dirtyFlags & 0x1c4L) != 0) {
            // Example: with inProgress true, notInProgress is false, the flag is forced false and
            // the NFC view gets 8 (GONE). It shows only when not in progress and NFC is supported.
            if (!notInProgress) {
                withNfcSupportValue = false;
            }
            dirtyFlags |= withNfcSupportValue ? 0x40000L : 0x20000L;
            nfcVisibility = withNfcSupportValue ? 0 : 8;
        } else {
            nfcVisibility = 0;
        }

        int pinCodeErrorVisibility;
        if ((dirtyFlags & 0x1e0L) != 0) {
            // Example: with the path Upgrade, or with work in progress, the pin-code message is
            // GONE (8). Otherwise it is VISIBLE.
            boolean hidePinCodeError = inProgressValue || isUpgradePath;
            dirtyFlags |= hidePinCodeError ? 0x400000000L : 0x200000000L;
            pinCodeErrorVisibility = hidePinCodeError ? 8 : 0;
        } else {
            pinCodeErrorVisibility = 0;
        }

        if ((dirtyFlags & 0x1d4L) != 0) {
            // While in progress the payment info can never show, so noNfcSupport is forced false.
            if (!notInProgress) {
                noNfcSupport = false;
            }
            dirtyFlags |= noNfcSupport ? 0x1000000L : 0x800000L;
        } else {
            noNfcSupport = false;
        }

        // 0x4000 marks isUpgradePath true. The upgrade error is read again here because the title
        // text uses it only on the upgrade path.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                viewModelUpgradeError = viewModel.getUpgradeError();
            }
            updateRegistration(1, viewModelUpgradeError);
            if (viewModelUpgradeError != null) {
                upgradeErrorValue = viewModelUpgradeError.get();
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (upgradeErrorValue) {
                    dirtyFlags |= 0x400L | 0x4000000000L;
                } else {
                    dirtyFlags |= 0x200L | 0x2000000000L;
                }
            }
        }

        boolean hasAccessId;
        // The user is read only when the title (not an upgrade) or the payment info (no NFC) needs
        // the access id. TextUtils.isEmpty treats null and "" alike, so a missing user, missing
        // details or missing id all give hasAccessId false.
        if ((dirtyFlags & 0x9000000L) != 0) {
            ObservableField<User> viewModelUserInformation = null;
            if (viewModel != null) {
                viewModelUserInformation = viewModel.getUserInformation();
            }
            updateRegistration(4, viewModelUserInformation);
            User user = null;
            if (viewModelUserInformation != null) {
                user = viewModelUserInformation.get();
            }
            CustomerDetails customerDetails = null;
            if (user != null) {
                customerDetails = user.getCustomerDetails();
            }
            hasAccessId = !TextUtils.isEmpty(customerDetails != null ? customerDetails.getAccessId() : null);
        } else {
            hasAccessId = false;
        }

        if ((dirtyFlags & 0x1a2L) != 0) {
            // Outside the upgrade path an upgrade error is ignored. Example: Tunnel path with the
            // error flag true still shows thanks_label. Only Upgrade with the error flag true
            // shows title_error_payment.
            if (!isUpgradePath) {
                upgradeErrorValue = false;
            }
            dirtyFlags |= upgradeErrorValue ? 0x1000L : 0x800L;
            titleText = this.OfferSubscriptionSuccessTitle.getResources()
                    .getString(upgradeErrorValue ? R.string.title_error_payment : R.string.thanks_label);
        }

        int paymentInfoVisibility;
        if ((dirtyFlags & 0x1d4L) != 0) {
            // Example: not in progress, NFC unsupported and an access id of non-empty text give 0
            // (VISIBLE). If any one of these fails, the include's root is GONE.
            boolean showPaymentInfo = noNfcSupport && hasAccessId;
            dirtyFlags |= showPaymentInfo ? 0x4000000L : 0x2000000L;
            paymentInfoVisibility = showPaymentInfo ? 0 : 8;
        } else {
            paymentInfoVisibility = 0;
        }

        boolean showTitle;
        if ((dirtyFlags & 0x100000000L) != 0) {
            // The title is wanted on the upgrade path, or on any path where the user has an access
            // id.
            showTitle = isUpgradePath || hasAccessId;
        } else {
            showTitle = false;
        }

        int titleVisibility;
        if ((dirtyFlags & 0x1f0L) != 0) {
            // Example: not in progress, path Tunnel and hasAccessId true give 0 (VISIBLE).
            // Anything else gives 4 (INVISIBLE), which hides the title but keeps its space in the
            // layout.
            if (!notInProgress) {
                showTitle = false;
            }
            dirtyFlags |= showTitle ? 0x1000000000L : 0x800000000L;
            titleVisibility = showTitle ? 0 : 4;
        } else {
            titleVisibility = 0;
        }

        // The listener objects never change, so they are installed only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {
            this.OfferSubscriptionSuccessBtnBackHomepage.setOnClickListener(mCallback12);
            this.OfferSubscriptionSuccessBtnMyAccount.setOnClickListener(mCallback13);
        }
        // The payment-success text and the ScrollView share one visibility, and the two upgrade
        // messages share another.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.OfferSubscriptionSuccessPaymentSuccess.setVisibility(paymentSuccessVisibility);
            this.UpgradeSuccessMsg1.setVisibility(upgradeMessagesVisibility);
                this.UpgradeSucessMsg2.setVisibility(upgradeMessagesVisibility);
                this.mboundView6.setVisibility(paymentSuccessVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.OfferSubscriptionSuccessPinCodeErrorMessage, pinCodeErrorText);
        }
        if ((dirtyFlags & 0x1e0L) != 0) {
            this.OfferSubscriptionSuccessPinCodeErrorMessage.setVisibility(pinCodeErrorVisibility);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.OfferSubscriptionSuccessTitle, titleText);
        }
        if ((dirtyFlags & 0x1f0L) != 0) {
            this.OfferSubscriptionSuccessTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.UpgradeSuccessMsg1, upgradeMsg1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.UpgradeSucessMsg2, upgradeMsg2Text);
        }
        if ((dirtyFlags & 0x1d4L) != 0) {
            // Visibility is applied to the include's root view, so the whole included layout shows
            // or hides together.
            this.successPaymentInfoContainer.getRoot().setVisibility(paymentInfoVisibility);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            this.viewNfc.setVisibility(nfcVisibility);
        }
        // The include's own pending bindings run after this binding's views are set.
        executeBindingsOn(successPaymentInfoContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when mCallback12 (1) and mCallback13 (2) were created. A click
        // while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvetor.obbeza.views.tunnel.success.presentation.legacy.OfferSubscriptionSuccessFragmentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 1 is the back-homepage button.
                    viewModel.onGoToDashboardAccountSubscriptionClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvetor.obbeza.views.tunnel.success.presentation.legacy.OfferSubscriptionSuccessFragmentViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source 2 is the my-account button.
                    viewModel.onGoToMyAccountClick();
                }
                break;
            }
        }
    }
}
