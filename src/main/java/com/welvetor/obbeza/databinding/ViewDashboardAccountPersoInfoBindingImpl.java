/*
 * Binds the personal-information section of the account dashboard to a PersoInfoViewModel and a
 * FormHelper. It shows login, first and last name, e-mail, civility and the occasional access
 * code, switches between read and edit modes, and writes typed names and e-mail back into the User
 * object through inverse listeners. Observable fields on the view model report changes through
 * onFieldChange, and setForm, setViewModel and invalidateAll each set their own bit in mDirtyFlags
 * and request a rebind. executeBindings then copies and clears those bits under the lock,
 * recomputes only the values whose bits are set, and pushes them to the views. Clicks and spinner
 * selections come back through numbered listener objects and are forwarded to whichever view model
 * is set when the event happens.
 */
package com.welvetor.obbeza.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.welvetor.obbeza.generated.callback.OnClickListener;
import com.welvetor.obbeza.generated.callback.OnItemSelected;
import com.welvetor.obbeza.views.dashboard.account.PersoInfoViewModel;

import fr.jalterix.corelibrary.data.offer.Subscription;
import fr.jalterix.corelibrary.data.user.ContactDetails;
import fr.jalterix.corelibrary.data.user.CustomerDetails;
import fr.jalterix.corelibrary.data.user.People;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.errors.BindingError;
import fr.jalterix.corelibrary.errors.FormHelper;

/**
 * Implements both listener interfaces so the numbered OnClickListener and OnItemSelected objects
 * built in the constructor can call back into _internalCallbackOnClick and
 * _internalCallbackOnItemSelected with their source id.
 */
public class ViewDashboardAccountPersoInfoBindingImpl extends ViewDashboardAccountPersoInfoBinding implements OnClickListener.Listener, OnItemSelected.Listener {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 22 to 28 follow the 22 tagged, bound views at slots 0 to 21, giving the 29 slots
        // passed to mapBindings in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvetor.obbeza.R.id.persoInfoTitleIcon, 22);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.persoInfoTitle, 23);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.dashboard_account_civility_form, 24);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.dashboard_account_password, 25);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.dashboard_account_password_disp, 26);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.tvPersoWarning, 27);
        sViewsWithIds.put(com.welvetor.obbeza.R.id.imageView_perso_info_warning, 28);
    }
    // views
    @NonNull
    private final LinearLayout persoInfoRoot;
    /**
     * The three TextInputLayouts wrap the first name, last name and e-mail fields; their hints
     * follow edit mode and the two name layouts can be hidden. The two LinearLayout containers
     * hold the access-code rows.
     */
    @NonNull
    private final TextInputLayout lastNameLayout;
    @NonNull
    private final TextInputLayout emailLayout;
    @NonNull
    private final LinearLayout accessCodeDispContainer;
    @NonNull
    private final LinearLayout occasionalAccessCodeContainer;
    @NonNull
    private final TextInputLayout firstNameLayout;
    // listeners
    @Nullable
    private final View.OnClickListener accessCodeInfoClickListener;
    /**
     * Each listener is created once in the constructor with a fixed source id and attached only on
     * a full rebind. None of them holds a view model; the callbacks look up mViewModel when the
     * event fires.
     */
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected civilityItemSelectedListener;
    @Nullable
    private final View.OnClickListener loginInfoClickListener;
    @Nullable
    private final View.OnClickListener saveClickListener;
    @Nullable
    private final View.OnClickListener changePasswordClickListener;
    @Nullable
    private final View.OnClickListener cancelClickListener;
    @Nullable
    private final View.OnClickListener editClickListener;
    /**
     * Attached as a text watcher on the e-mail field during a full rebind. It walks viewModel,
     * userInformation, User, CustomerDetails and ContactDetails, stopping silently at the first
     * null, so text typed before a user is loaded is dropped. The value goes into the existing
     * ContactDetails object; the ObservableField itself is not set here, so this listener does not
     * request a rebind of userInformation.
     */
    private InverseBindingListener emailInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited e-mail back into the user's contact details
            String text = TextViewBindingAdapter.getTextString(dashboardAccountEmail);
            // localize variables for thread safety
            PersoInfoViewModel persoInfoViewModel = mViewModel;
            if (persoInfoViewModel != null) {
                ObservableField<User> userInformation = persoInfoViewModel.getUserInformation();
                if (userInformation != null) {
                    User user = userInformation.get();
                    if (user != null) {
                        CustomerDetails customerDetails = user.getCustomerDetails();
                        if (customerDetails != null) {
                            ContactDetails contactDetails = customerDetails.getContactDetails();
                            if (contactDetails != null) {
                                contactDetails.setEmail(text);
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Same null-safe walk as the e-mail listener, ending at the People name object and setting
     * only its first name; any missing link drops the edit.
     */
    private InverseBindingListener firstNameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited first name back into the user's name
            String text = TextViewBindingAdapter.getTextString(dashboardAccountFirstName);
            // localize variables for thread safety
            PersoInfoViewModel persoInfoViewModel = mViewModel;
            if (persoInfoViewModel != null) {
                ObservableField<User> userInformation = persoInfoViewModel.getUserInformation();
                if (userInformation != null) {
                    User user = userInformation.get();
                    if (user != null) {
                        CustomerDetails customerDetails = user.getCustomerDetails();
                        if (customerDetails != null) {
                            People name = customerDetails.getName();
                            if (name != null) {
                                name.setFirstName(text);
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Mirror of the first-name listener for the last name; both share the same People object, so
     * each edit touches only its own half.
     */
    private InverseBindingListener lastNameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited last name back into the user's name
            String text = TextViewBindingAdapter.getTextString(dashboardAccountLastName);
            // localize variables for thread safety
            PersoInfoViewModel persoInfoViewModel = mViewModel;
            if (persoInfoViewModel != null) {
                ObservableField<User> userInformation = persoInfoViewModel.getUserInformation();
                if (userInformation != null) {
                    User user = userInformation.get();
                    if (user != null) {
                        CustomerDetails customerDetails = user.getCustomerDetails();
                        if (customerDetails != null) {
                            People name = customerDetails.getName();
                            if (name != null) {
                                name.setLastName(text);
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 29-slot array: bound views by the index in their
     * binding tag, id-only views by the indices in sViewsWithIds.
     */
    public ViewDashboardAccountPersoInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ViewDashboardAccountPersoInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable fields this class registers, local ids 0 to 7,
        // matching the slots used by updateRegistration and the cases in onFieldChange. The casts
        // below pull each view out of its mapped slot in the order the base class expects.
        super(bindingComponent, root, 8
            , (Button) bindings[21]
            , (Button) bindings[20]
            , (LinearLayout) bindings[24]
            , (Spinner) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (AppCompatEditText) bindings[13]
            , (AppCompatEditText) bindings[9]
            , (AppCompatEditText) bindings[11]
            , (TextView) bindings[3]
            , (ImageButton) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (ImageButton) bindings[17]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (ImageView) bindings[28]
            , (LinearLayout) bindings[19]
            , (Button) bindings[1]
            , (TextView) bindings[23]
            , (ImageView) bindings[22]
            , (TextView) bindings[14]
            , (TextView) bindings[27]
            );
        // Tags used to find views during mapping are cleared now that the views live in fields.
        // The three edit fields are the exception and receive the string tags "1", "2" and "3";
        // nothing in this class reads those tags back.
        this.PersonalInfoCancel.setTag(null);
        this.PersonalInfoValidate.setTag(null);
        this.dashboardAccountCivilitySpinner.setTag(null);
        this.dashboardAccountCivilityString.setTag(null);
        this.dashboardAccountCivilityTitle.setTag(null);
        this.dashboardAccountEmail.setTag("3");
        this.dashboardAccountFirstName.setTag("1");
        this.dashboardAccountLastName.setTag("2");
        this.dashboardAccountLogin.setTag(null);
        this.dashboardAccountLoginIconInfo.setTag(null);
        this.dashboardAccountOccasionalAccessCode.setTag(null);
        this.dashboardAccountOccasionalAccessCodeDisp.setTag(null);
        this.dashboardAccountOccasionalAccessCodeIconInfo.setTag(null);
        this.linearLayoutPersoWarning.setTag(null);
        this.persoInfoRoot = (LinearLayout) bindings[0];
        this.persoInfoRoot.setTag(null);
        this.lastNameLayout = (TextInputLayout) bindings[10];
        this.lastNameLayout.setTag(null);
        this.emailLayout = (TextInputLayout) bindings[12];
        this.emailLayout.setTag(null);
        this.accessCodeDispContainer = (LinearLayout) bindings[15];
        this.accessCodeDispContainer.setTag(null);
        this.occasionalAccessCodeContainer = (LinearLayout) bindings[2];
        this.occasionalAccessCodeContainer.setTag(null);
        this.firstNameLayout = (TextInputLayout) bindings[8];
        this.firstNameLayout.setTag(null);
        this.persoInfoEditButton.setTag(null);
        this.textView5.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // listeners
        accessCodeInfoClickListener = new OnClickListener(this, 5);
        civilityItemSelectedListener = new OnItemSelected(this, 3);
        loginInfoClickListener = new OnClickListener(this, 2);
        saveClickListener = new OnClickListener(this, 6);
        changePasswordClickListener = new OnClickListener(this, 4);
        cancelClickListener = new OnClickListener(this, 7);
        editClickListener = new OnClickListener(this, 1);
        // Must run after the listeners exist, because the full rebind it schedules is what
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x400, the full-rebind bit, which also overwrites the
                // all-ones initial value of mDirtyFlags. Every update mask in executeBindings
                // includes 0x400, so the next pass refreshes every view and attaches all
                // listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the full-rebind bit, is still waiting for
            // executeBindings; the bits are cleared only there.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 12 are the same ids setForm and setViewModel pass to notifyPropertyChanged.
        // Any other id leaves this binding unchanged and returns false.
        if (3 == variableId) {
            setForm((FormHelper) variable);
        }
        else if (12 == variableId) {
            setViewModel((PersoInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForm(@Nullable FormHelper Form) {
        this.mForm = Form;
        synchronized(this) {
            // Bit 0x100 feeds only the validation block (mask 0x500), so a new form reapplies the
            // error bindings without re-reading or re-registering any view-model observable.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PersoInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every view-model mask, so a new view model makes the next pass
            // re-read all eight observables and re-register each slot against the new model's
            // fields, replacing the old registrations.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 civilityId, 1 showCode8Digits, 2
        // userInformation, 3 showPairingMessage, 4 civilityName, 5 accessCodeLabel, 6
        // subscription, 7 isEditable. Each handler sets bit 1 shifted by that slot, so slot 6 sets
        // 0x40. The return value tells the caller whether a rebind is needed; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCivilityId((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelShowCode8Digits((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUserInformation((ObservableField<User>) object, fieldId);
            case 3 :
                return onChangeViewModelShowPairingMessage((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCivilityName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAccessCodeLabel((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelSubscription((ObservableField<Subscription>) object, fieldId);
            case 7 :
                return onChangeViewModelIsEditable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCivilityId(ObservableInt ViewModelCivilityId, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other property id reported by the
        // observable is ignored. The seven handlers below follow the same shape with their own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCode8Digits(ObservableBoolean ViewModelShowCode8Digits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInformation(ObservableField<User> ViewModelUserInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPairingMessage(ObservableBoolean ViewModelShowPairingMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCivilityName(ObservableField<String> ViewModelCivilityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccessCodeLabel(ObservableField<String> ViewModelAccessCodeLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscription(ObservableField<Subscription> ViewModelSubscription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * isEditable's bit 0x80 reaches the most output: edit controls, hint toggles, name-layout
     * hiding and civility-text visibility all depend on it.
     */
    private boolean onChangeViewModelIsEditable(ObservableBoolean ViewModelIsEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FormHelper form = mForm;
        PersoInfoViewModel viewModel = mViewModel;
        ObservableInt viewModelCivilityId = null;
        int viewModelCivilityIdValue = 0;
        boolean hideAccessCode = false;
        ObservableField<User> viewModelUserInformation = null;
        User user = null;
        CustomerDetails customerDetails = null;
        People name = null;
        String login = null;
        String accessId = null;
        String firstName = null;
        String lastName = null;
        String email = null;
        boolean accessIdEmpty = false;
        int occasionalAccessCodeVisibility = 0;
        boolean showPairingMessage = false;
        String civilityName = null;
        String accessCodeLabel = null;
        boolean editable = false;
        boolean notEditable = false;
        int editButtonVisibility = 0;
        int editControlsVisibility = 0;
        // 0x6ff covers the eight observable bits plus the view-model and full-rebind bits, so a
        // form-only change (0x100) skips every view-model read. Bits above 0x400 are set only on
        // the local copy, recording which way a condition went, so later blocks fetch a dependent
        // value only when it can change the result.
        if ((dirtyFlags & 0x6ffL) != 0) {

            // The spinner position and the civility-text check both use civilityId, so they share
            // one read here.
            if ((dirtyFlags & 0x601L) != 0) {
                    // read PersoInfoViewModel.civilityId
                    viewModelCivilityId = viewModel != null ? viewModel.getCivilityId() : null;
                    updateRegistration(0, viewModelCivilityId);

                    if (viewModelCivilityId != null) {
                        // read PersoInfoViewModel.civilityId.get()
                        viewModelCivilityIdValue = viewModelCivilityId.get();
                    }
            }
            // showCode8Digits and userInformation both feed the access-code display. When the code
            // is shown, hideAccessCode is false and bit 0x800 asks for accessId further down even
            // if userInformation did not change; when it is hidden, 0x1000 records that accessId
            // is not needed.
            if ((dirtyFlags & 0x606L) != 0) {
                    // read PersoInfoViewModel.showCode8Digits
                    ObservableBoolean viewModelShowCode8Digits = viewModel != null ? viewModel.getShowCode8Digits() : null;
                    updateRegistration(1, viewModelShowCode8Digits);

                // read !PersoInfoViewModel.showCode8Digits.get()
                hideAccessCode = !(viewModelShowCode8Digits != null ? viewModelShowCode8Digits.get() : false);
                if((dirtyFlags & 0x606L) != 0) {
                    if(hideAccessCode) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Reads the user chain null-safely; any missing link leaves login, accessId, names and
            // e-mail null, and the fields below are then set to null text. Example: a user whose
            // accessId is "" gives accessIdEmpty true, so the occasional access code row becomes
            // GONE.
            if ((dirtyFlags & 0x604L) != 0) {
                    // read PersoInfoViewModel.userInformation
                    viewModelUserInformation = viewModel != null ? viewModel.getUserInformation() : null;
                    updateRegistration(2, viewModelUserInformation);

                    if (viewModelUserInformation != null) {
                        // read PersoInfoViewModel.userInformation.get()
                        user = viewModelUserInformation.get();
                    }

                    if (user != null) {
                        // read PersoInfoViewModel.userInformation.get().getCustomerDetails()
                        customerDetails = user.getCustomerDetails();
                    }

                    ContactDetails contactDetails = null;
                    if (customerDetails != null) {
                        login = customerDetails.getLogin();
                        accessId = customerDetails.getAccessId();
                        name = customerDetails.getName();
                        contactDetails = customerDetails.getContactDetails();
                    }

                // read TextUtils.isEmpty(PersoInfoViewModel.userInformation.get().getCustomerDetails().getAccessId())
                accessIdEmpty = TextUtils.isEmpty(accessId);
                if((dirtyFlags & 0x604L) != 0) {
                    if(accessIdEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    if (name != null) {
                        lastName = name.getLastName();
                        firstName = name.getFirstName();
                    }

                    if (contactDetails != null) {
                        email = contactDetails.getEmail();
                    }

                    // read TextUtils.isEmpty(PersoInfoViewModel.userInformation.get().getCustomerDetails().getAccessId()) ? View.GONE : View.VISIBLE
                    occasionalAccessCodeVisibility = accessIdEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x648 also includes the subscription bit, so a subscription change re-reads the
            // pairing flag. When the flag is true, 0x40000000 asks for the subscription's id
            // below; when false, the subscription is never fetched, since the warning cannot show.
            if ((dirtyFlags & 0x648L) != 0) {
                    // read PersoInfoViewModel.showPairingMessage
                    ObservableBoolean viewModelShowPairingMessage = viewModel != null ? viewModel.getShowPairingMessage() : null;
                    updateRegistration(3, viewModelShowPairingMessage);

                    if (viewModelShowPairingMessage != null) {
                        // read PersoInfoViewModel.showPairingMessage.get()
                        showPairingMessage = viewModelShowPairingMessage.get();
                    }
                if((dirtyFlags & 0x648L) != 0) {
                    if(showPairingMessage) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
            // The civility text is shown as given; whether it is visible is decided separately
            // from isEditable and civilityId.
            if ((dirtyFlags & 0x610L) != 0) {
                    // read PersoInfoViewModel.civilityName
                    ObservableField<String> viewModelCivilityName = viewModel != null ? viewModel.getCivilityName() : null;
                    updateRegistration(4, viewModelCivilityName);

                    if (viewModelCivilityName != null) {
                        // read PersoInfoViewModel.civilityName.get()
                        civilityName = viewModelCivilityName.get();
                    }
            }
            // The access-code label is applied on its own bit and does not depend on whether the
            // code row is visible.
            if ((dirtyFlags & 0x620L) != 0) {
                    // read PersoInfoViewModel.accessCodeLabel
                    ObservableField<String> viewModelAccessCodeLabel = viewModel != null ? viewModel.getAccessCodeLabel() : null;
                    updateRegistration(5, viewModelAccessCodeLabel);

                    if (viewModelAccessCodeLabel != null) {
                        // read PersoInfoViewModel.accessCodeLabel.get()
                        accessCodeLabel = viewModelAccessCodeLabel.get();
                    }
            }
            // 0x685 adds the civilityId and userInformation bits to isEditable's, because the name
            // and civility checks later combine isEditable with those values.
            if ((dirtyFlags & 0x685L) != 0) {
                    // read PersoInfoViewModel.isEditable
                    ObservableBoolean viewModelIsEditable = viewModel != null ? viewModel.getIsEditable() : null;
                    updateRegistration(7, viewModelIsEditable);

                    if (viewModelIsEditable != null) {
                        // read PersoInfoViewModel.isEditable.get()
                        editable = viewModelIsEditable.get();
                    }
                if((dirtyFlags & 0x680L) != 0) {
                    if(editable) {
                            dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x80000000L;
                    }
                }

                // The edit button and the edit controls are exact opposites: editable true hides
                // the edit button and shows cancel, save, the spinner and its title; false does
                // the reverse.
                if ((dirtyFlags & 0x680L) != 0) {
                    // read PersoInfoViewModel.isEditable.get() ? View.GONE : View.VISIBLE
                    editButtonVisibility = editable ? View.GONE : View.VISIBLE;
                    // read PersoInfoViewModel.isEditable.get() ? View.VISIBLE : View.GONE
                    editControlsVisibility = editable ? View.VISIBLE : View.GONE;
                }

                // read !PersoInfoViewModel.isEditable.get()
                notEditable = !editable;
                // Only in read mode are the names needed, since empty names are hidden only there;
                // bits 0x4000 and 0x1000000 ask for the last and first name below.
                if((dirtyFlags & 0x684L) != 0) {
                    if(notEditable) {
                            dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                // In read mode 0x400000000 asks for the civility comparison below; in edit mode
                // the civility text is hidden whatever the value.
                if((dirtyFlags & 0x681L) != 0) {
                    if(notEditable) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
        }
        boolean civilitySelected = false;
        // Re-reads civilityId even if the earlier block already did, which re-registers slot 0
        // with the same object. The stored int is compared with Undefined's ordinal: in read mode,
        // a civilityId equal to that ordinal leaves the civility text hidden.
        if ((dirtyFlags & 0x400000000L) != 0) {

                if (viewModel != null) {
                    // read PersoInfoViewModel.civilityId
                    viewModelCivilityId = viewModel.getCivilityId();
                }
                updateRegistration(0, viewModelCivilityId);

                if (viewModelCivilityId != null) {
                    // read PersoInfoViewModel.civilityId.get()
                    viewModelCivilityIdValue = viewModelCivilityId.get();
                }

                // read PersoInfoViewModel.civilityId.get() != Civility.Undefined.ordinal()
                civilitySelected = viewModelCivilityIdValue != People.Civility.Undefined.ordinal();
        }
        boolean lastNameEmpty = false;
        boolean firstNameEmpty = false;
        // Fetches the user chain again when accessId (0x800) or a name (0x4000, 0x1000000) is
        // needed but the userInformation block did not run, for example when only isEditable or
        // showCode8Digits changed.
        if ((dirtyFlags & 0x1004800L) != 0) {

                if (viewModel != null) {
                    // read PersoInfoViewModel.userInformation
                    viewModelUserInformation = viewModel.getUserInformation();
                }
                updateRegistration(2, viewModelUserInformation);

                if (viewModelUserInformation != null) {
                    // read PersoInfoViewModel.userInformation.get()
                    user = viewModelUserInformation.get();
                }

                if (user != null) {
                    // read PersoInfoViewModel.userInformation.get().getCustomerDetails()
                    customerDetails = user.getCustomerDetails();
                }
            // accessId is needed only when the code is shown; with the code hidden, hideAccessCode
            // alone already makes the display GONE.
            if ((dirtyFlags & 0x800L) != 0) {

                    if (customerDetails != null) {
                        // read PersoInfoViewModel.userInformation.get().getCustomerDetails().getAccessId()
                        accessId = customerDetails.getAccessId();
                    }

                // read TextUtils.isEmpty(PersoInfoViewModel.userInformation.get().getCustomerDetails().getAccessId())
                accessIdEmpty = TextUtils.isEmpty(accessId);
                if((dirtyFlags & 0x604L) != 0) {
                    if(accessIdEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1004000L) != 0) {

                    if (customerDetails != null) {
                        // read PersoInfoViewModel.userInformation.get().getCustomerDetails().getName()
                        name = customerDetails.getName();
                    }
                // TextUtils.isEmpty treats both null and "" as empty, so a missing name object
                // also counts as an empty name.
                if ((dirtyFlags & 0x4000L) != 0) {
                    if (name != null) {
                        lastName = name.getLastName();
                    }
                    // read TextUtils.isEmpty(PersoInfoViewModel.userInformation.get().getCustomerDetails().getName().getLastName())
                    lastNameEmpty = TextUtils.isEmpty(lastName);
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    if (name != null) {
                        firstName = name.getFirstName();
                    }
                    // read TextUtils.isEmpty(PersoInfoViewModel.userInformation.get().getCustomerDetails().getName().getFirstName())
                    firstNameEmpty = TextUtils.isEmpty(firstName);
                }
            }
        }
        ObservableField<Subscription> viewModelSubscription = null;
        Subscription subscription = null;
        boolean hasSubscriptionId = false;
        if ((dirtyFlags & 0x40000000L) != 0) {

                // read PersoInfoViewModel.subscription
                viewModelSubscription = viewModel != null ? viewModel.getSubscription() : null;
                updateRegistration(6, viewModelSubscription);

                if (viewModelSubscription != null) {
                    // read PersoInfoViewModel.subscription.get()
                    subscription = viewModelSubscription.get();
                }

                // read PersoInfoViewModel.subscription.get().getId() != null
                hasSubscriptionId = (subscription != null ? subscription.getId() : null) != null;
        }
        int accessCodeDispVisibility = 0;
        // hideAccessCodeDisp is true when showCode8Digits is false or accessId is empty. Example:
        // showCode8Digits true with accessId "A1" gives VISIBLE; showCode8Digits false gives GONE
        // without looking at accessId, which is why accessId is fetched only when the code is
        // shown.
        if ((dirtyFlags & 0x606L) != 0) {

                // read TextUtils.isEmpty(accessId) || !PersoInfoViewModel.showCode8Digits.get()
                boolean hideAccessCodeDisp = hideAccessCode || accessIdEmpty;
            if((dirtyFlags & 0x606L) != 0) {
                if(hideAccessCodeDisp) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                accessCodeDispVisibility = hideAccessCodeDisp ? View.GONE : View.VISIBLE;
        }
        int lastNameLayoutVisibility = 0;
        int firstNameLayoutVisibility = 0;
        // Names are hidden only in read mode and only when empty. Example: read mode with last
        // name "" makes lastNameLayout GONE; in edit mode both flags are forced false here, so the
        // fields stay visible for typing.
        if ((dirtyFlags & 0x684L) != 0) {

                // empty names are only hidden while not editing
                if (!notEditable) {
                    lastNameEmpty = false;
                }
                if (!notEditable) {
                    firstNameEmpty = false;
                }
            if((dirtyFlags & 0x684L) != 0) {
                if(lastNameEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x684L) != 0) {
                if(firstNameEmpty) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }

                lastNameLayoutVisibility = lastNameEmpty ? View.GONE : View.VISIBLE;
                firstNameLayoutVisibility = firstNameEmpty ? View.GONE : View.VISIBLE;
        }
        // Until now hasSubscriptionId held only the id check; here it is combined with
        // showPairingMessage. When 0x648 is clear it is forced false, and the warning visibility
        // is not applied on that pass.
        if ((dirtyFlags & 0x648L) != 0) {

                // read PersoInfoViewModel.showPairingMessage.get() && PersoInfoViewModel.subscription.get().getId() != null
                if (!showPairingMessage) {
                    hasSubscriptionId = false;
                }
            if((dirtyFlags & 0x648L) != 0) {
                if(hasSubscriptionId) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        else {
                hasSubscriptionId = false;
        }
        int civilityStringVisibility = 0;
        // The civility text shows only in read mode with a civility other than Undefined; in edit
        // mode the spinner and its title take its place.
        if ((dirtyFlags & 0x681L) != 0) {

                // read !PersoInfoViewModel.isEditable.get() && civility defined
                if (!notEditable) {
                    civilitySelected = false;
                }
            if((dirtyFlags & 0x681L) != 0) {
                if(civilitySelected) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }

                civilityStringVisibility = civilitySelected ? View.VISIBLE : View.GONE;
        }
        boolean subscriptionNotShort = false;
        // isShort is read only after both earlier conditions hold, as recorded by 0x10000000; a
        // null subscription counts as not short.
        if ((dirtyFlags & 0x10000000L) != 0) {

                if (viewModel != null) {
                    // read PersoInfoViewModel.subscription
                    viewModelSubscription = viewModel.getSubscription();
                }
                updateRegistration(6, viewModelSubscription);

                if (viewModelSubscription != null) {
                    // read PersoInfoViewModel.subscription.get()
                    subscription = viewModelSubscription.get();
                }

                // read !PersoInfoViewModel.subscription.get().isShort()
                subscriptionNotShort = !(subscription != null ? subscription.isShort() : false);
        }
        int warningVisibility = 0;
        // The warning shows only when showPairingMessage is true, the subscription id is non-null
        // and the subscription is not short. Example: pairing true, id present, isShort true gives
        // GONE; pairing false gives GONE without the subscription being read.
        if ((dirtyFlags & 0x648L) != 0) {

                // read showPairingMessage && subscription id != null && !subscription.isShort()
                if (!hasSubscriptionId) {
                    subscriptionNotShort = false;
                }
            if((dirtyFlags & 0x648L) != 0) {
                if(subscriptionNotShort) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }

                warningVisibility = subscriptionNotShort ? View.VISIBLE : View.GONE;
        }

        // Listeners and text watchers are attached only on a full rebind. Each callback fetches
        // mViewModel at event time, so swapping the view model needs no reattachment. The inverse
        // listeners are what make the three edit fields two-way.
        if ((dirtyFlags & 0x400L) != 0) {
            this.PersonalInfoCancel.setOnClickListener(cancelClickListener);
            this.PersonalInfoValidate.setOnClickListener(saveClickListener);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.dashboardAccountCivilitySpinner, civilityItemSelectedListener, null, null);
            TextViewBindingAdapter.setTextWatcher(this.dashboardAccountEmail, null, null, null, emailInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.dashboardAccountFirstName, null, null, null, firstNameInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.dashboardAccountLastName, null, null, null, lastNameInverseListener);
            this.dashboardAccountLoginIconInfo.setOnClickListener(loginInfoClickListener);
            this.dashboardAccountOccasionalAccessCodeIconInfo.setOnClickListener(accessCodeInfoClickListener);
            this.persoInfoEditButton.setOnClickListener(editClickListener);
            this.textView5.setOnClickListener(changePasswordClickListener);
        }
        // In read mode the edit fields are disabled and their floating hints turned off; edit mode
        // enables both.
        if ((dirtyFlags & 0x680L) != 0) {
            this.PersonalInfoCancel.setVisibility(editControlsVisibility);
            this.PersonalInfoValidate.setVisibility(editControlsVisibility);
            this.dashboardAccountCivilitySpinner.setVisibility(editControlsVisibility);
            this.dashboardAccountCivilityTitle.setVisibility(editControlsVisibility);
            this.dashboardAccountEmail.setEnabled(editable);
            this.dashboardAccountFirstName.setEnabled(editable);
            this.dashboardAccountLastName.setEnabled(editable);
            this.lastNameLayout.setHintEnabled(editable);
            this.emailLayout.setHintEnabled(editable);
            this.firstNameLayout.setHintEnabled(editable);
            this.persoInfoEditButton.setVisibility(editButtonVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // The civilityId int is passed unchanged as the spinner position.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.dashboardAccountCivilitySpinner, viewModelCivilityIdValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.dashboardAccountCivilityString, civilityName);
        }
        if ((dirtyFlags & 0x681L) != 0) {
            this.dashboardAccountCivilityString.setVisibility(civilityStringVisibility);
        }
        // TextViewBindingAdapter.setText leaves a field alone when its text already matches, so a
        // value just written back by an inverse listener does not reset the field or echo back.
        // The access code is shown as stored in accessId.
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.dashboardAccountEmail, email);
            TextViewBindingAdapter.setText(this.dashboardAccountFirstName, firstName);
            TextViewBindingAdapter.setText(this.dashboardAccountLastName, lastName);
            TextViewBindingAdapter.setText(this.dashboardAccountLogin, login);
            TextViewBindingAdapter.setText(this.dashboardAccountOccasionalAccessCodeDisp, accessId);
            this.occasionalAccessCodeContainer.setVisibility(occasionalAccessCodeVisibility);
        }
        // These bindings depend only on the form, and run again on setForm or a full rebind. Each
        // error message is read from the field's own resources.
        if ((dirtyFlags & 0x500L) != 0) {
            BindingError.bindingEmptyField(this.dashboardAccountEmail, form, this.dashboardAccountEmail.getResources().getString(com.welvetor.obbeza.R.string.input_error_empty), true);
            BindingError.bindingEmailFormat(this.dashboardAccountEmail, form, this.dashboardAccountEmail.getResources().getString(com.welvetor.obbeza.R.string.input_error_email));
            BindingError.bindingEmptyField(this.dashboardAccountFirstName, form, this.dashboardAccountFirstName.getResources().getString(com.welvetor.obbeza.R.string.input_error_empty), true);
            BindingError.bindingNameFormat(this.dashboardAccountFirstName, form, this.dashboardAccountFirstName.getResources().getString(com.welvetor.obbeza.R.string.input_error_firstname));
            BindingError.bindingEmptyField(this.dashboardAccountLastName, form, this.dashboardAccountLastName.getResources().getString(com.welvetor.obbeza.R.string.input_error_empty), true);
            BindingError.bindingNameFormat(this.dashboardAccountLastName, form, this.dashboardAccountLastName.getResources().getString(com.welvetor.obbeza.R.string.input_error_lastname));
        }
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.dashboardAccountOccasionalAccessCode, accessCodeLabel);
        }
        // The display text and its container share one visibility, so both hide together.
        if ((dirtyFlags & 0x606L) != 0) {
            this.dashboardAccountOccasionalAccessCodeDisp.setVisibility(accessCodeDispVisibility);
            this.accessCodeDispContainer.setVisibility(accessCodeDispVisibility);
        }
        if ((dirtyFlags & 0x648L) != 0) {
            this.linearLayoutPersoWarning.setVisibility(warningVisibility);
        }
        // Both name layouts are updated together, since both visibilities come from the same 0x684
        // pass.
        if ((dirtyFlags & 0x684L) != 0) {
            this.lastNameLayout.setVisibility(lastNameLayoutVisibility);
            this.firstNameLayout.setVisibility(firstNameLayoutVisibility);
        }
    }
    // Listener Stub Implementations

    @SuppressWarnings("SuspiciousMethodCalls")
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId, AdapterView parent, View view, int position, long id) {
        // localize variables for thread safety
        // PersoInfoViewModel
        PersoInfoViewModel persoInfoViewModel = mViewModel;
        // PersoInfoViewModel != null
        boolean persoInfoViewModelJavaLangObjectNull = false;

        // Only source id 3 is wired to OnItemSelected, so sourceId is not checked. A selection
        // made while no view model is set is dropped.
        persoInfoViewModelJavaLangObjectNull = (persoInfoViewModel) != (null);
        if (persoInfoViewModelJavaLangObjectNull) {

            persoInfoViewModel.onCivilityItemSelected(parent, view, position, id);
        }
    }


    /**
     * Dispatches by the source id given to each OnClickListener in the constructor. Each case
     * reads mViewModel once and does nothing if it is null. Ids 2 and 5 both go to onClick(view),
     * so those two are told apart only by the view passed in.
     */
    @SuppressWarnings("SuspiciousMethodCalls")
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // PersoInfoViewModel
                PersoInfoViewModel persoInfoViewModel = mViewModel;
                // PersoInfoViewModel != null
                boolean persoInfoViewModelJavaLangObjectNull = false;

                persoInfoViewModelJavaLangObjectNull = (persoInfoViewModel) != (null);
                if (persoInfoViewModelJavaLangObjectNull) {

                    persoInfoViewModel.onClick(view);
                }
                break;
            }
            case 3: {
                // Handled in _internalCallbackOnItemSelected()
                break;
            }
            case 2: {
                // localize variables for thread safety
                // PersoInfoViewModel
                PersoInfoViewModel persoInfoViewModel = mViewModel;
                // PersoInfoViewModel != null
                boolean persoInfoViewModelJavaLangObjectNull = false;

                persoInfoViewModelJavaLangObjectNull = (persoInfoViewModel) != (null);
                if (persoInfoViewModelJavaLangObjectNull) {

                    persoInfoViewModel.onClick(view);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // PersoInfoViewModel
                PersoInfoViewModel persoInfoViewModel = mViewModel;
                // PersoInfoViewModel != null
                boolean persoInfoViewModelJavaLangObjectNull = false;

                persoInfoViewModelJavaLangObjectNull = (persoInfoViewModel) != (null);
                if (persoInfoViewModelJavaLangObjectNull) {

                    persoInfoViewModel.save();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // PersoInfoViewModel
                PersoInfoViewModel persoInfoViewModel = mViewModel;
                // PersoInfoViewModel != null
                boolean persoInfoViewModelJavaLangObjectNull = false;

                persoInfoViewModelJavaLangObjectNull = (persoInfoViewModel) != (null);
                if (persoInfoViewModelJavaLangObjectNull) {

                    persoInfoViewModel.onChangePasswordClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // PersoInfoViewModel
                PersoInfoViewModel persoInfoViewModel = mViewModel;
                // PersoInfoViewModel != null
                boolean persoInfoViewModelJavaLangObjectNull = false;

                persoInfoViewModelJavaLangObjectNull = (persoInfoViewModel) != (null);
                if (persoInfoViewModelJavaLangObjectNull) {

                    persoInfoViewModel.cancel();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // PersoInfoViewModel
                PersoInfoViewModel persoInfoViewModel = mViewModel;
                // PersoInfoViewModel != null
                boolean persoInfoViewModelJavaLangObjectNull = false;

                persoInfoViewModelJavaLangObjectNull = (persoInfoViewModel) != (null);
                if (persoInfoViewModelJavaLangObjectNull) {

                    persoInfoViewModel.edit();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-7 observable fields, bit 8 form, bit 9 view model, bit 10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
