/*
 * Binds a dashboard summary screen to a SynthesisViewModel. The constructor unpacks the inflated
 * views and three included sub-bindings, then invalidateAll schedules the first full pass.
 * Observable fields of the view model report changes through onFieldChange, which sets one bit per
 * field in mDirtyFlags; setViewModel and invalidateAll set higher bits that force values to be
 * read again. executeBindings takes and clears those bits under the object lock, reads only the
 * affected observables, and turns them into text and VISIBLE/GONE states. It then writes them into
 * the views and runs the included bindings, while clicks on three views reach the view model
 * through _internalCallbackOnClick.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click callback interface so the listener objects built in the constructor can
 * call back into _internalCallbackOnClick with their numeric id. In mDirtyFlags, bits 0x1 to
 * 0x10000 stand for local field ids 0 to 16, 0x20000 for a newly set view model and 0x40000 for a
 * full invalidation. Apart from the all-ones starting value, which the constructor's invalidateAll
 * replaces, higher bits appear only in the local copy inside executeBindings.
 */
public class FragmentDashboardSynthesisBindingImpl extends FragmentDashboardSynthesisBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside the view at slot 9; the slot count given here must
     * match the slots read by the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the total number of binding slots, indexes 0 to 21, and the same count is passed
        // to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The included bindings go to slots 13, 14 and 15 in the same order as the layout names
        // and layout resources, so the three arrays must stay aligned; the private constructor
        // casts slot 13 to the subscribe binding, 14 to the support binding and 15 to the stats
        // binding.
        sIncludes.setIncludes(9, 
            new String[] {"view_synthesis_subscribe", "view_synthesis_support", "view_synthesis_stats"},
            new int[] {13, 14, 15},
            new int[] {com.welvetor.obbeza.R.layout.view_synthesis_subscribe,
                com.welvetor.obbeza.R.layout.view_synthesis_support,
                com.welvetor.obbeza.R.layout.view_synthesis_stats});
        // Views found only by id, with no expression of their own, go into slots 16 to 21; they
        // are handed to the base class but this class never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slot indexes, not ids: the constructor casts slot 16 to
        // SwipeRefreshLayout, 17 to ScrollView, 18 to 20 to ImageView and 21 to ProgressBar.
        sViewsWithIds.put(com.welvetor.obbeza.R.id.swipe_refresh, 16);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.scrollview_synthesis, 17);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.imageView_synthesis_mail, 18);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.imageView_synthesis_mobile, 19);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.imageView_synthesis_phone, 20);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.pb_loading, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Rows whose visibility follows the contact data: mboundView2 follows the email, mboundView4
     * the mobile number and mboundView6 the phone number.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Created once in the constructor; each listener carries the source id later passed to
     * _internalCallbackOnClick: 2 for mCallback45, 3 for mCallback44 and 1 for mCallback43.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    /**
     * mapBindings walks the view tree under root and fills a 22-slot array from the view tags, the
     * includes table and the id table; the private constructor then unpacks that array.
     */
    public FragmentDashboardSynthesisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1, 3, 5, 7, 8, 10, 11 and 12 hold views driven by expressions or clicks, and slot 9 is
     * the container that hosts the three includes.
     */
    private FragmentDashboardSynthesisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable slots, matching local field ids 0 to 16 handled in
        // onFieldChange; the remaining arguments hand the typed views and included bindings to the
        // base class fields.
        super(bindingComponent, root, 17
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ScrollView) bindings[17]
            , (com.welvetor.obbeza.databinding.ViewSynthesisStatsBinding) bindings[15]
            , (com.welvetor.obbeza.databinding.ViewSynthesisSupportBinding) bindings[14]
            , (com.welvetor.obbeza.databinding.ViewSynthesisSubscribeBinding) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.welvetor.obbeza.feature.nfc.presentation.view.NfcAssociationView) bindings[10]
            );
        // These views were located through their tags in mapBindings; the tags are cleared to null
        // once the views are held in fields.
        this.buttonRegenerateAccessId.setTag(null);
        this.dashboardAccount.setTag(null);
        this.dashboardSytnhesisFullName.setTag(null);
        this.logOutTextView.setTag(null);
        // Slot 0 is the root layout, and slots 2, 4 and 6 are rows that the base class receives no
        // field for, so this class keeps them itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Links each included binding to this one as its containing binding, so the three are
        // treated as parts of this binding.
        setContainedBinding(this.statsContainer);
        setContainedBinding(this.subscribeSupportContainer);
        setContainedBinding(this.subscribeValidityContainer);
        this.textViewMail.setTag(null);
        this.textViewMobile.setTag(null);
        this.textViewPhone.setTag(null);
        this.tutorial.setTag(null);
        this.viewNfc.setTag(null);
        // Stores this binding as the tag of root so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback45 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 3);
        mCallback43 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40000 instead of OR-ing it in. Because every read mask and the
     * listener mask in executeBindings include that bit, one bit is enough to read the view
     * model's observables again and attach the click listeners again. The included bindings are
     * invalidated too, and requestRebind then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        subscribeValidityContainer.invalidateAll();
        subscribeSupportContainer.invalidateAll();
        statsContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit or any of the three included bindings still
     * has work; only the read of mDirtyFlags is done under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subscribeValidityContainer.hasPendingBindings()) {
            return true;
        }
        if (subscribeSupportContainer.hasPendingBindings()) {
            return true;
        }
        if (statsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 12 belongs to this layout. Its value is cast to SynthesisViewModel, so an
     * object of another type throws ClassCastException; any other id returns false so the caller
     * knows the variable is not used here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.dashboard.synthesis.SynthesisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the flag is set, so the pass the flag triggers sees the new
     * model. Bit 0x20000 is in every read mask, so the next executeBindings reads the new model's
     * observables and updateRegistration points each id it reaches at the new model's field. A
     * null model makes every value read as null or false, so all texts are cleared and every view
     * whose visibility is bound becomes GONE.
     */
    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.dashboard.synthesis.SynthesisViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Tells observers of this binding that variable 12 changed, then schedules the rebind
        // through the base class.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Passes the same owner down to the three included bindings so they follow the same lifecycle
     * as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subscribeValidityContainer.setLifecycleOwner(lifecycleOwner);
        subscribeSupportContainer.setLifecycleOwner(lifecycleOwner);
        statsContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives the local field id under which an observable was registered. Ids 0 to 16 each map
     * to one handler, which sets the bit 1 << id; for example id 11, the user information, sets
     * 0x800. A true result asks for a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValidityContainer((com.welvetor.obbeza.databinding.ViewSynthesisSubscribeBinding) object, fieldId);
            case 1 :
                return onChangeSubscription((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Subscription>) object, fieldId);
            case 2 :
                return onChangeSupportContainer((com.welvetor.obbeza.databinding.ViewSynthesisSupportBinding) object, fieldId);
            case 3 :
                return onChangeMobileNumberDisplay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeShowStats((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeLostButtonLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePhoneNumberDisplay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeIsNfcSupported((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeShowName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeNfcUsed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeShowLostCardButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeUserInformation((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.user.User>) object, fieldId);
            case 12 :
                return onChangeShowCodeName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeStatsContainer((com.welvetor.obbeza.databinding.ViewSynthesisStatsBinding) object, fieldId);
            case 14 :
                return onChangeShowCardName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeLogOutText((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 16 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit and returns true; any other property id is ignored, and every
     * handler below follows the same rule.
     */
    private boolean onChangeValidityContainer(com.welvetor.obbeza.databinding.ViewSynthesisSubscribeBinding ValidityContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is matched by the 0x60002 mask, which rereads the subscription and sets the visibility
     * of the subscribe container.
     */
    private boolean onChangeSubscription(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Subscription> Subscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSupportContainer(com.welvetor.obbeza.databinding.ViewSynthesisSupportBinding SupportContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 is matched by 0x60008, which updates both the mobile row visibility and the mobile text.
     */
    private boolean onChangeMobileNumberDisplay(androidx.databinding.ObservableField<java.lang.String> MobileNumberDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowStats(androidx.databinding.ObservableBoolean ShowStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLostButtonLabel(androidx.databinding.ObservableField<java.lang.String> LostButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneNumberDisplay(androidx.databinding.ObservableField<java.lang.String> PhoneNumberDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 is in the card-name mask 0x65280 and the NFC view mask 0x65080 but not in 0x65200, so
     * the support container is not recomputed for it.
     */
    private boolean onChangeIsNfcSupported(androidx.databinding.ObservableBoolean IsNfcSupported, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowName(androidx.databinding.ObservableBoolean ShowName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x200 is in 0x65280 and 0x65200 but not in 0x65080, so a change to nfcUsed alone recomputes
     * the support container and leaves the NFC view untouched.
     */
    private boolean onChangeNfcUsed(androidx.databinding.ObservableBoolean NfcUsed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowLostCardButton(androidx.databinding.ObservableBoolean ShowLostCardButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInformation(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.user.User> UserInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1000 also causes showCardName to be read again, because the combined card flag needs both
     * values.
     */
    private boolean onChangeShowCodeName(androidx.databinding.ObservableBoolean ShowCodeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2000, like 0x1 and 0x4, is left out of the 0x7dffa mask, so when only an included binding
     * reported a change no view model value is read and the pass reaches only executeBindingsOn at
     * the end.
     */
    private boolean onChangeStatsContainer(com.welvetor.obbeza.databinding.ViewSynthesisStatsBinding StatsContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowCardName(androidx.databinding.ObservableBoolean ShowCardName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogOutText(androidx.databinding.ObservableField<android.text.SpannableString> LogOutText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10000 is matched by 0x70000, so a name change rereads the name and sets only the full-name
     * text.
     */
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each observable whose own bit or a forcing bit is set, derives booleans and
     * VISIBLE/GONE values from them, then writes only to the views whose masks match, and finally
     * executes the included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a change reported while this pass runs
        // sets mDirtyFlags again under the lock and is handled by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block in this pass uses the same object
        // even if setViewModel runs meanwhile.
        com.welvetor.obbeza.views.dashboard.synthesis.SynthesisViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Subscription> subscription = null;
        fr.jalterix.corelibrary.data.offer.Offer subscriptionGet = null;
        boolean hasSubscription = false;
        int subscriptionViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> mobileNumberDisplay = null;
        java.lang.String mobileNumberDisplayGet = null;
        boolean mobileNumberDisplayGetIsEmpty = false;
        int mobileNumberDisplayGetIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean showStats1 = null;
        boolean showStats = false;
        int statsContainerViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> lostButtonLabel = null;
        java.lang.String lostButtonLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> phoneNumberDisplay = null;
        java.lang.String phoneNumberDisplayGet = null;
        boolean phoneNumberDisplayGetIsEmpty = false;
        int phoneNumberDisplayGetIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean showName = null;
        boolean showNameGet = false;
        int showNameViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean showLostCardButton1 = null;
        boolean showLostCardButton = false;
        int showLostCardButtonViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.user.User> userInformation = null;
        fr.jalterix.corelibrary.data.user.User userInformationGet = null;
        fr.jalterix.corelibrary.data.user.CustomerDetails userInformationCustomerDetails = null;
        fr.jalterix.corelibrary.data.user.ContactDetails userInformationCustomerDetailsContactDetails = null;
        java.lang.String userInformationCustomerDetailsContactDetailsEmail = null;
        boolean userInformationCustomerDetailsContactDetailsEmailIsNull = false;
        int userInformationCustomerDetailsContactDetailsEmailIsNullViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean showCardName1 = null;
        boolean showCardName = false;
        androidx.databinding.ObservableField<android.text.SpannableString> logOutText = null;
        android.text.SpannableString logOutTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> name = null;
        java.lang.String nameGet = null;
        androidx.databinding.ObservableBoolean showCodeName1 = null;
        boolean showCodeName = false;
        boolean shouldShowCardView = false;
        boolean shouldShowValidityInfo = false;
        androidx.databinding.ObservableBoolean isNfcSupported1 = null;
        boolean isNfcSupported = false;
        androidx.databinding.ObservableBoolean nfcUsed = null;
        boolean nfcUsedGet = false;
        boolean shouldShowCardViewIsNfcSupported = false;
        int shouldShowCardViewIsNfcSupportedViewVISIBLEViewGONE = 0;
        boolean shouldShowValidityInfoNfcUsed = false;
        int shouldShowValidityInfoNfcUsedViewVISIBLEViewGONE = 0;

        // 0x7dffa covers bits 1, 3 to 12 and 14 to 18. Only bits 0, 2 and 13, set for the included
        // bindings, are excluded, so when only those are dirty nothing from the model is read.
        if ((dirtyFlags & 0x7dffaL) != 0) {


            // Each read block tests its own field bit together with 0x20000 and 0x40000, so it
            // runs when that field changed, the model was replaced or everything was invalidated.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscription
                        subscription = viewModel.getSubscription();
                    }
                    // Called even when subscription is null, so whatever was registered under id 1
                    // before is replaced and an old model's field stops driving this binding.
                    updateRegistration(1, subscription);


                if (subscription != null) {
                    // read viewModel.subscription.get()
                    subscriptionGet = subscription.get();
                }


                // read viewModel.subscription.get().id != null
                hasSubscription = (subscriptionGet != null ? subscriptionGet.getId() : null) != null;
                // The inner test repeats the outer one, so it always passes here; the bit it sets
                // records the branch only in the local copy and is not written back to
                // mDirtyFlags.
                if((dirtyFlags & 0x60002L) != 0) {
                    if(hasSubscription) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                // Example: no subscription, no value in it, or a value whose id is null gives
                // false and GONE; any non-null id gives VISIBLE.
                subscriptionViewVISIBLEViewGONE = ((hasSubscription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // TextUtils.isEmpty treats both null and a zero-length string as empty, so in either
            // case the mobile row is hidden while its text is still set to that value.
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileNumberDisplay
                        mobileNumberDisplay = viewModel.getMobileNumberDisplay();
                    }
                    updateRegistration(3, mobileNumberDisplay);


                if (mobileNumberDisplay != null) {
                    // read viewModel.mobileNumberDisplay.get()
                    mobileNumberDisplayGet = mobileNumberDisplay.get();
                }


                // read TextUtils.isEmpty(viewModel.mobileNumberDisplay.get())
                mobileNumberDisplayGetIsEmpty = android.text.TextUtils.isEmpty(mobileNumberDisplayGet);
                if((dirtyFlags & 0x60008L) != 0) {
                    if(mobileNumberDisplayGetIsEmpty) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.mobileNumberDisplay.get())?View.GONE:View.VISIBLE
                mobileNumberDisplayGetIsEmptyViewGONEViewVISIBLE = ((mobileNumberDisplayGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showStats
                        showStats1 = viewModel.getShowStats();
                    }
                    updateRegistration(4, showStats1);


                if (showStats1 != null) {
                    // read viewModel.showStats.get()
                    showStats = showStats1.get();
                }
                if((dirtyFlags & 0x60010L) != 0) {
                    if(showStats) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                statsContainerViewVISIBLEViewGONE = ((showStats) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The label only sets the button text; the button's visibility is driven separately by
            // showLostCardButton under mask 0x60400.
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lostButtonLabel
                        lostButtonLabel = viewModel.getLostButtonLabel();
                    }
                    updateRegistration(5, lostButtonLabel);


                if (lostButtonLabel != null) {
                    // read viewModel.lostButtonLabel.get()
                    lostButtonLabelGet = lostButtonLabel.get();
                }
            }
            // Follows the same rule as the mobile number: a null or zero-length phone number hides
            // its row.
            if ((dirtyFlags & 0x60040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumberDisplay
                        phoneNumberDisplay = viewModel.getPhoneNumberDisplay();
                    }
                    updateRegistration(6, phoneNumberDisplay);


                if (phoneNumberDisplay != null) {
                    // read viewModel.phoneNumberDisplay.get()
                    phoneNumberDisplayGet = phoneNumberDisplay.get();
                }


                // read TextUtils.isEmpty(viewModel.phoneNumberDisplay.get())
                phoneNumberDisplayGetIsEmpty = android.text.TextUtils.isEmpty(phoneNumberDisplayGet);
                if((dirtyFlags & 0x60040L) != 0) {
                    if(phoneNumberDisplayGetIsEmpty) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.phoneNumberDisplay.get())?View.GONE:View.VISIBLE
                phoneNumberDisplayGetIsEmptyViewGONEViewVISIBLE = ((phoneNumberDisplayGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showName
                        showName = viewModel.getShowName();
                    }
                    updateRegistration(8, showName);


                if (showName != null) {
                    // read viewModel.showName.get()
                    showNameGet = showName.get();
                }
                if((dirtyFlags & 0x60100L) != 0) {
                    if(showNameGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                showNameViewVISIBLEViewGONE = ((showNameGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: showLostCardButton false gives GONE for the regenerate button, whatever
            // label it holds.
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showLostCardButton
                        showLostCardButton1 = viewModel.getShowLostCardButton();
                    }
                    updateRegistration(10, showLostCardButton1);


                if (showLostCardButton1 != null) {
                    // read viewModel.showLostCardButton.get()
                    showLostCardButton = showLostCardButton1.get();
                }
                if((dirtyFlags & 0x60400L) != 0) {
                    if(showLostCardButton) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                showLostCardButtonViewVISIBLEViewGONE = ((showLostCardButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userInformation
                        userInformation = viewModel.getUserInformation();
                    }
                    updateRegistration(11, userInformation);



                // Each link of user, customer details, contact details and email is read only when
                // the previous link is non-null, so a missing link at any level yields a null
                // email instead of a NullPointerException.
                if (userInformation != null) {
                    // read viewModel.userInformation.get()
                    userInformationGet = userInformation.get();
                }


                if (userInformationGet != null) {
                    // read viewModel.userInformation.get().customerDetails
                    userInformationCustomerDetails = userInformationGet.getCustomerDetails();
                }


                if (userInformationCustomerDetails != null) {
                    // read viewModel.userInformation.get().customerDetails.contactDetails
                    userInformationCustomerDetailsContactDetails = userInformationCustomerDetails.getContactDetails();
                }


                if (userInformationCustomerDetailsContactDetails != null) {
                    // read viewModel.userInformation.get().customerDetails.contactDetails.email
                    userInformationCustomerDetailsContactDetailsEmail = userInformationCustomerDetailsContactDetails.getEmail();
                }


                // read viewModel.userInformation.get().customerDetails.contactDetails.email == null
                userInformationCustomerDetailsContactDetailsEmailIsNull = (userInformationCustomerDetailsContactDetailsEmail == null);
                // Unlike the mobile and phone rows, this tests only for null, so a zero-length
                // email keeps the email row VISIBLE.
                if((dirtyFlags & 0x60800L) != 0) {
                    if(userInformationCustomerDetailsContactDetailsEmailIsNull) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }


                // read viewModel.userInformation.get().customerDetails.contactDetails.email == null?View.GONE:View.VISIBLE
                userInformationCustomerDetailsContactDetailsEmailIsNullViewGONEViewVISIBLE = ((userInformationCustomerDetailsContactDetailsEmailIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // showCardName is read again whenever any input of the card or support container state
            // changes (0x80, 0x200, 0x1000, 0x4000 or a forcing bit), because every combined flag
            // below starts from it.
            if ((dirtyFlags & 0x65280L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCardName
                        showCardName1 = viewModel.getShowCardName();
                    }
                    updateRegistration(14, showCardName1);


                if (showCardName1 != null) {
                    // read viewModel.showCardName.get()
                    showCardName = showCardName1.get();
                }
                // A false value sets 0x2000000000, the only way the showCodeName block below runs;
                // a true value leaves showCodeName at its default false.
                if((dirtyFlags & 0x65280L) != 0) {
                    if(showCardName) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
            }
            // The log-out text is a SpannableString, so any spans it carries reach the text view
            // unchanged by this code.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logOutText
                        logOutText = viewModel.getLogOutText();
                    }
                    updateRegistration(15, logOutText);


                if (logOutText != null) {
                    // read viewModel.logOutText.get()
                    logOutTextGet = logOutText.get();
                }
            }
            if ((dirtyFlags & 0x70000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        name = viewModel.getName();
                    }
                    updateRegistration(16, name);


                if (name != null) {
                    // read viewModel.name.get()
                    nameGet = name.get();
                }
            }
        }
        // showCodeName is only read when showCardName is false
        if ((dirtyFlags & 0x2000000000L) != 0) {

                // Example: with showCardName true this block is skipped, so showCodeName is not
                // read and updateRegistration for id 12 is not called this pass; the card flag is
                // already true without it.
                if (viewModel != null) {
                    // read viewModel.showCodeName
                    showCodeName1 = viewModel.getShowCodeName();
                }
                updateRegistration(12, showCodeName1);


            if (showCodeName1 != null) {
                // read viewModel.showCodeName.get()
                showCodeName = showCodeName1.get();
            }
        }
        // shouldShowValidityInfo is the same value as shouldShowCardView, so the NFC view and the
        // support container both start from showCardName || showCodeName and combine it
        // differently below.
        if ((dirtyFlags & 0x65280L) != 0) {
            // read viewModel.showCardName || viewModel.showCodeName
            shouldShowCardView = showCardName || showCodeName;
            shouldShowValidityInfo = shouldShowCardView;
            // Only a true card flag sets 0x1000000, so isNfcSupported is read only when the AND
            // below can still be true; this happens only when the NFC mask 0x65080 is dirty.
            if((dirtyFlags & 0x65080L) != 0) {
                if(shouldShowCardView) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // Here the OR short-circuits the other way: only a false value sets 0x80000000, so
            // nfcUsed is read only when the card flag alone cannot show the support container.
            if((dirtyFlags & 0x65200L) != 0) {
                if(shouldShowValidityInfo) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        // Skipped when the card flag is false, leaving isNfcSupported false and the AND below
        // false.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isNfcSupported
                    isNfcSupported1 = viewModel.getIsNfcSupported();
                }
                updateRegistration(7, isNfcSupported1);


            if (isNfcSupported1 != null) {
                // read viewModel.isNfcSupported.get()
                isNfcSupported = isNfcSupported1.get();
            }
        }
        // Skipped when the card flag is true, leaving nfcUsedGet false, which does not matter
        // because the OR below is already true.
        if ((dirtyFlags & 0x80000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nfcUsed
                    nfcUsed = viewModel.getNfcUsed();
                }
                updateRegistration(9, nfcUsed);


            if (nfcUsed != null) {
                // read viewModel.nfcUsed.get()
                nfcUsedGet = nfcUsed.get();
            }
        }
        // Example: showCardName false, showCodeName true and isNfcSupported true give VISIBLE;
        // isNfcSupported false, or both name flags false, give GONE for the NFC view.
        if ((dirtyFlags & 0x65080L) != 0) {
            // read shouldShowCardView && viewModel.isNfcSupported
            shouldShowCardViewIsNfcSupported = shouldShowCardView && isNfcSupported;
            if((dirtyFlags & 0x65080L) != 0) {
                if(shouldShowCardViewIsNfcSupported) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


            shouldShowCardViewIsNfcSupportedViewVISIBLEViewGONE = ((shouldShowCardViewIsNfcSupported) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a change to nfcUsed alone sets 0x200; showCardName and, if it is false,
        // showCodeName are read again, 0x65080 does not match so the NFC view is left as it is,
        // and the support container becomes VISIBLE if either name flag or nfcUsed is true.
        if ((dirtyFlags & 0x65200L) != 0) {
            // read shouldShowValidityInfo || viewModel.nfcUsed
            shouldShowValidityInfoNfcUsed = shouldShowValidityInfo || nfcUsedGet;
            if((dirtyFlags & 0x65200L) != 0) {
                if(shouldShowValidityInfoNfcUsed) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


            shouldShowValidityInfoNfcUsedViewVISIBLEViewGONE = ((shouldShowValidityInfoNfcUsed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The listeners never change, so they are attached only on a full invalidation; the
        // constructor's invalidateAll makes sure the first pass does it.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.buttonRegenerateAccessId.setOnClickListener(mCallback45);
            this.logOutTextView.setOnClickListener(mCallback44);
            this.tutorial.setOnClickListener(mCallback43);
        }
        // Each write below uses the same mask as the read block that produced its value, so a view
        // is touched only when its input may have changed.
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonRegenerateAccessId, lostButtonLabelGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            this.buttonRegenerateAccessId.setVisibility(showLostCardButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dashboardSytnhesisFullName, nameGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            this.dashboardSytnhesisFullName.setVisibility(showNameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logOutTextView, logOutTextGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            // The row visibility and the email text always update together, so a hidden row also
            // gets its text set to null.
            this.mboundView2.setVisibility(userInformationCustomerDetailsContactDetailsEmailIsNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMail, userInformationCustomerDetailsContactDetailsEmail);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            this.mboundView4.setVisibility(mobileNumberDisplayGetIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMobile, mobileNumberDisplayGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            this.mboundView6.setVisibility(phoneNumberDisplayGetIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPhone, phoneNumberDisplayGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            // Visibility of an included layout is set on its root view, while the content inside
            // it is bound by executeBindingsOn below.
            this.statsContainer.getRoot().setVisibility(statsContainerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x65200L) != 0) {

            this.subscribeSupportContainer.getRoot().setVisibility(shouldShowValidityInfoNfcUsedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            this.subscribeValidityContainer.getRoot().setVisibility(subscriptionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x65080L) != 0) {

            this.viewNfc.setVisibility(shouldShowCardViewIsNfcSupportedViewVISIBLEViewGONE);
        }
        // The included bindings are executed after this binding's own views on every pass,
        // whatever bits were dirty here.
        executeBindingsOn(subscribeValidityContainer);
        executeBindingsOn(subscribeSupportContainer);
        executeBindingsOn(statsContainer);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with: 2 for buttonRegenerateAccessId, 3
        // for logOutTextView and 1 for tutorial. Every case hands the clicked view to the same
        // viewModel.onClick, so the model tells the sources apart by the view; an unknown id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvetor.obbeza.views.dashboard.synthesis.SynthesisViewModel viewModel = mViewModel;


                // mViewModel was copied into a local first, so the null check and the call see the
                // same object; with no model set, the click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvetor.obbeza.views.dashboard.synthesis.SynthesisViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvetor.obbeza.views.dashboard.synthesis.SynthesisViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
