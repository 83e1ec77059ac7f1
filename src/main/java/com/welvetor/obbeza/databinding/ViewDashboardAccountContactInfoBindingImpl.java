/*
 * Binds an account contact-information screen to a ContactInfoViewModel and a FormHelper. It shows
 * the address, city, zip code, country and four phone fields, and switches between a read-only
 * mode and an edit mode driven by the view model's editable LiveData. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose mask overlaps them. Five
 * inverse listeners carry typed text back into the model, and three click callbacks route the
 * buttons to cancel, edit and save.
 */
package com.welvetor.obbeza.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.generated.callback.OnClickListener;
import com.welvetor.obbeza.views.dashboard.account.ContactInfoViewModel;

import fr.jalterix.corelibrary.data.user.Address;
import fr.jalterix.corelibrary.data.user.ContactDetails;
import fr.jalterix.corelibrary.data.user.CustomerDetails;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.errors.BindingError;
import fr.jalterix.corelibrary.errors.FormHelper;

/**
 * Passes itself to each OnClickListener it builds, so every click comes back through
 * _internalCallbackOnClick carrying the source id chosen in the constructor.
 */
public class ViewDashboardAccountContactInfoBindingImpl extends ViewDashboardAccountContactInfoBinding implements com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts, and hasPendingBindings
     * has no child bindings to consult.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are reached only by resource id and carry no binding expression. Their
     * slots, 28 to 34, follow slots 0 to 27, which is why mapBindings is asked for 35 slots in
     * all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a resource id with a fixed array index. The constructor casts
        // bindings[28] through bindings[34] by these same indices, so changing one side without
        // the other makes a cast pick the wrong view or fail with ClassCastException.
        sViewsWithIds.put(R.id.imageView15, 28);
        sViewsWithIds.put(R.id.vs_address, 29);
        sViewsWithIds.put(R.id.address_view, 30);
        sViewsWithIds.put(R.id.address_edit, 31);
        sViewsWithIds.put(R.id.view_dashboard_account_contact_hint_prefix, 32);
        sViewsWithIds.put(R.id.view_dashboard_account_contact_hint_suffix, 33);
        sViewsWithIds.put(R.id.imageView19, 34);
    }

    /**
     * Two-way half for the additional-address field. After each text change it reads the field's
     * text and pushes it into the view model's additionalAddress MutableLiveData. It does nothing
     * when the view model or that LiveData is null, so typing before setViewModel is simply not
     * recorded.
     */
    private InverseBindingListener additionalAddressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.additionalAddress
            //         is viewModel.additionalAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dashboardAccountAdditionalAddressEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ContactInfoViewModel viewModel = mViewModel;
            // viewModel.getAdditionalAddress()
            MutableLiveData<java.lang.String> viewModelAdditionalAddress = null;
            // viewModel.getAdditionalAddress() != null
            boolean viewModelAdditionalAddressJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Fetched again on every change instead of cached, so a view model swapped in by
                // setViewModel receives the next keystroke.
                viewModelAdditionalAddress = viewModel.getAdditionalAddress();

                viewModelAdditionalAddressJavaLangObjectNull = (viewModelAdditionalAddress) != (null);
                if (viewModelAdditionalAddressJavaLangObjectNull) {

                    // setValue notifies observers, including this binding's registration in slot
                    // 5, so the write sets bit 0x20 and a later executeBindings calls setText on
                    // this same field. TextViewBindingAdapter.setText leaves the view alone when
                    // the text already matches, which keeps the loop from resetting the cursor.
                    // MutableLiveData.setValue must run on the main thread, which holds because
                    // text watchers fire there.
                    viewModelAdditionalAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the text of the other-phone prefix field into contactDetails.ind_phone. It walks from
     * the view model through its userInformation LiveData, the User value, customerDetails and
     * contactDetails, and a null at any step drops the edit without error.
     */
    private InverseBindingListener otherIndPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userInformation.customerDetails.contactDetails.ind_phone
            //         is viewModel.userInformation.customerDetails.contactDetails.setInd_phone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dashboardAccountCellIndOtherPhone);
            // localize variables for thread safety
            // viewModel
            ContactInfoViewModel viewModel = mViewModel;
            // viewModel.getUserInformation()
            LiveData<User> viewModelUserInformation = null;
            // viewModel.userInformation
            User viewModelUserInformation1 = null;
            // viewModel.userInformation.customerDetails
            CustomerDetails viewModelUserInformationCustomerDetails = null;
            // viewModel.userInformation.customerDetails.contactDetails
            ContactDetails viewModelUserInformationCustomerDetailsContactDetails = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUserInformation() != null
            boolean viewModelUserInformationJavaLangObjectNull = false;
            // viewModel.userInformation != null
            boolean viewModelUserInformationValueJavaLangObjectNull = false;
            // viewModel.userInformation.customerDetails != null
            boolean viewModelUserInformationCustomerDetailsJavaLangObjectNull = false;
            // viewModel.userInformation.customerDetails.contactDetails != null
            boolean viewModelUserInformationCustomerDetailsContactDetailsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Read through the getter each time, so the walk always starts from whatever
                // LiveData the current view model exposes.
                viewModelUserInformation = viewModel.getUserInformation();

                viewModelUserInformationJavaLangObjectNull = (viewModelUserInformation) != (null);
                if (viewModelUserInformationJavaLangObjectNull) {

                    // getValue is null before the LiveData has received a value, which is why the
                    // User itself is checked next.
                    viewModelUserInformation1 = viewModelUserInformation.getValue();

                    viewModelUserInformationValueJavaLangObjectNull = (viewModelUserInformation1) != (null);
                    if (viewModelUserInformationValueJavaLangObjectNull) {

                        viewModelUserInformationCustomerDetails = viewModelUserInformation1.getCustomerDetails();

                        viewModelUserInformationCustomerDetailsJavaLangObjectNull = (viewModelUserInformationCustomerDetails) != (null);
                        if (viewModelUserInformationCustomerDetailsJavaLangObjectNull) {

                            viewModelUserInformationCustomerDetailsContactDetails = viewModelUserInformationCustomerDetails.getContactDetails();

                            viewModelUserInformationCustomerDetailsContactDetailsJavaLangObjectNull = (viewModelUserInformationCustomerDetailsContactDetails) != (null);
                            if (viewModelUserInformationCustomerDetailsContactDetailsJavaLangObjectNull) {

                                // Mutates the ContactDetails object held inside the LiveData value
                                // instead of calling setValue. The binding observes only the
                                // LiveData in slot 1, so this write alone sets no dirty bit and
                                // requests no rebind, and the field keeps exactly the text the
                                // user typed.
                                viewModelUserInformationCustomerDetailsContactDetails.setInd_phone(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-guarded walk as otherIndPhoneListener, but takes the text of
     * dashboardAccountCellIndPhone and stores it as contactDetails.ind_mobile. That is the value
     * executeBindings shows back in this field, so an edit and a later rebind agree.
     */
    private InverseBindingListener indPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userInformation.customerDetails.contactDetails.ind_mobile
            //         is viewModel.userInformation.customerDetails.contactDetails.setInd_mobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dashboardAccountCellIndPhone);
            // localize variables for thread safety
            // viewModel
            ContactInfoViewModel viewModel = mViewModel;
            // viewModel.getUserInformation()
            LiveData<User> viewModelUserInformation = null;
            // viewModel.userInformation
            User viewModelUserInformation1 = null;
            // viewModel.userInformation.customerDetails
            CustomerDetails viewModelUserInformationCustomerDetails = null;
            // viewModel.userInformation.customerDetails.contactDetails
            ContactDetails viewModelUserInformationCustomerDetailsContactDetails = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUserInformation() != null
            boolean viewModelUserInformationJavaLangObjectNull = false;
            // viewModel.userInformation != null
            boolean viewModelUserInformationValueJavaLangObjectNull = false;
            // viewModel.userInformation.customerDetails != null
            boolean viewModelUserInformationCustomerDetailsJavaLangObjectNull = false;
            // viewModel.userInformation.customerDetails.contactDetails != null
            boolean viewModelUserInformationCustomerDetailsContactDetailsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserInformation = viewModel.getUserInformation();

                viewModelUserInformationJavaLangObjectNull = (viewModelUserInformation) != (null);
                if (viewModelUserInformationJavaLangObjectNull) {

                    viewModelUserInformation1 = viewModelUserInformation.getValue();

                    viewModelUserInformationValueJavaLangObjectNull = (viewModelUserInformation1) != (null);
                    if (viewModelUserInformationValueJavaLangObjectNull) {

                        viewModelUserInformationCustomerDetails = viewModelUserInformation1.getCustomerDetails();

                        viewModelUserInformationCustomerDetailsJavaLangObjectNull = (viewModelUserInformationCustomerDetails) != (null);
                        if (viewModelUserInformationCustomerDetailsJavaLangObjectNull) {

                            // contactDetails is looked up again on every keystroke, so the write
                            // lands on whatever object the User holds now, even if customerDetails
                            // was replaced since the last bind.
                            viewModelUserInformationCustomerDetailsContactDetails = viewModelUserInformationCustomerDetails.getContactDetails();

                            viewModelUserInformationCustomerDetailsContactDetailsJavaLangObjectNull = (viewModelUserInformationCustomerDetailsContactDetails) != (null);
                            if (viewModelUserInformationCustomerDetailsContactDetailsJavaLangObjectNull) {

                                viewModelUserInformationCustomerDetailsContactDetails.setInd_mobile(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Stores the text of dashboardAccountCellOtherPhone into contactDetails.num_phone. The local
     * names are swapped compared with the sibling listeners: viewModelUserInformation1 holds the
     * LiveData and viewModelUserInformation holds the User. The walk and the null rules are
     * unchanged.
     */
    private InverseBindingListener otherPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userInformation.customerDetails.contactDetails.num_phone
            //         is viewModel.userInformation.customerDetails.contactDetails.setNum_phone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dashboardAccountCellOtherPhone);
            // localize variables for thread safety
            // viewModel
            ContactInfoViewModel viewModel = mViewModel;
            // viewModel.getUserInformation()
            LiveData<User> viewModelUserInformation1 = null;
            // viewModel.userInformation
            User viewModelUserInformation = null;
            // viewModel.userInformation.customerDetails
            CustomerDetails viewModelUserInformationCustomerDetails = null;
            // viewModel.userInformation.customerDetails.contactDetails
            ContactDetails viewModelUserInformationCustomerDetailsContactDetails = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUserInformation() != null
            boolean viewModelUserInformationJavaLangObjectNull = false;
            // viewModel.userInformation != null
            boolean viewModelUserInformationValueJavaLangObjectNull = false;
            // viewModel.userInformation.customerDetails != null
            boolean viewModelUserInformationCustomerDetailsJavaLangObjectNull = false;
            // viewModel.userInformation.customerDetails.contactDetails != null
            boolean viewModelUserInformationCustomerDetailsContactDetailsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserInformation1 = viewModel.getUserInformation();

                viewModelUserInformationJavaLangObjectNull = (viewModelUserInformation1) != (null);
                if (viewModelUserInformationJavaLangObjectNull) {

                    viewModelUserInformation = viewModelUserInformation1.getValue();

                    viewModelUserInformationValueJavaLangObjectNull = (viewModelUserInformation) != (null);
                    if (viewModelUserInformationValueJavaLangObjectNull) {

                        viewModelUserInformationCustomerDetails = viewModelUserInformation.getCustomerDetails();

                        viewModelUserInformationCustomerDetailsJavaLangObjectNull = (viewModelUserInformationCustomerDetails) != (null);
                        if (viewModelUserInformationCustomerDetailsJavaLangObjectNull) {

                            viewModelUserInformationCustomerDetailsContactDetails = viewModelUserInformationCustomerDetails.getContactDetails();

                            viewModelUserInformationCustomerDetailsContactDetailsJavaLangObjectNull = (viewModelUserInformationCustomerDetailsContactDetails) != (null);
                            if (viewModelUserInformationCustomerDetailsContactDetailsJavaLangObjectNull) {

                                // As in the other phone listeners, the User inside the LiveData is
                                // changed in place, so observers of userInformation are not told
                                // about this edit.
                                viewModelUserInformationCustomerDetailsContactDetails.setNum_phone(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Stores the text of dashboardAccountCellPhone into contactDetails.num_mobile, the value
     * executeBindings later reads back into the same field. It stops silently at the first null,
     * like the other three phone listeners.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userInformation.customerDetails.contactDetails.num_mobile
            //         is viewModel.userInformation.customerDetails.contactDetails.setNum_mobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dashboardAccountCellPhone);
            // localize variables for thread safety
            // viewModel
            ContactInfoViewModel viewModel = mViewModel;
            // viewModel.getUserInformation()
            LiveData<User> viewModelUserInformation = null;
            // viewModel.userInformation
            User viewModelUserInformation1 = null;
            // viewModel.userInformation.customerDetails
            CustomerDetails viewModelUserInformationCustomerDetails = null;
            // viewModel.userInformation.customerDetails.contactDetails
            ContactDetails viewModelUserInformationCustomerDetailsContactDetails = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getUserInformation() != null
            boolean viewModelUserInformationJavaLangObjectNull = false;
            // viewModel.userInformation != null
            boolean viewModelUserInformationValueJavaLangObjectNull = false;
            // viewModel.userInformation.customerDetails != null
            boolean viewModelUserInformationCustomerDetailsJavaLangObjectNull = false;
            // viewModel.userInformation.customerDetails.contactDetails != null
            boolean viewModelUserInformationCustomerDetailsContactDetailsJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserInformation = viewModel.getUserInformation();

                viewModelUserInformationJavaLangObjectNull = (viewModelUserInformation) != (null);
                if (viewModelUserInformationJavaLangObjectNull) {

                    viewModelUserInformation1 = viewModelUserInformation.getValue();

                    viewModelUserInformationValueJavaLangObjectNull = (viewModelUserInformation1) != (null);
                    if (viewModelUserInformationValueJavaLangObjectNull) {

                        viewModelUserInformationCustomerDetails = viewModelUserInformation1.getCustomerDetails();

                        viewModelUserInformationCustomerDetailsJavaLangObjectNull = (viewModelUserInformationCustomerDetails) != (null);
                        if (viewModelUserInformationCustomerDetailsJavaLangObjectNull) {

                            // All four phone listeners share this chain, so a User whose
                            // customerDetails or contactDetails is null accepts no phone edits
                            // until the view model supplies a fuller object.
                            viewModelUserInformationCustomerDetailsContactDetails = viewModelUserInformationCustomerDetails.getContactDetails();

                            viewModelUserInformationCustomerDetailsContactDetailsJavaLangObjectNull = (viewModelUserInformationCustomerDetailsContactDetails) != (null);
                            if (viewModelUserInformationCustomerDetailsContactDetailsJavaLangObjectNull) {

                                viewModelUserInformationCustomerDetailsContactDetails.setNum_mobile(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        }
    };
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Edit button at slot 1. It is visible only while editable is false, and its click runs
     * viewModel.edit through mCallback2.
     */
    @NonNull
    private final Button mboundView1;
    /**
     * TextInputLayout at slot 13. Its visibility follows the emptiness of ind_mobile in read-only
     * mode, and its floating hint is enabled only in edit mode.
     */
    @NonNull
    private final TextInputLayout mboundView13;
    /**
     * Space at slot 15. It is hidden together with mboundView16 whenever num_mobile is empty
     * outside edit mode, so the two views disappear as one row.
     */
    @NonNull
    private final Space mboundView15;
    /**
     * TextInputLayout at slot 16. It is shown or hidden by num_mobile together with the Space at
     * slot 15.
     */
    @NonNull
    private final TextInputLayout mboundView16;
    /**
     * TextInputLayout at slot 19. Its visibility follows ind_phone, the same value that shows or
     * hides the plus-other-phone view.
     */
    @NonNull
    private final TextInputLayout mboundView19;
    /**
     * TextInputLayout at slot 2, the only view whose visibility follows addressLine. It is hidden
     * only in read-only mode when addressLine is empty.
     */
    @NonNull
    private final TextInputLayout mboundView2;
    /**
     * Space at slot 21. It is hidden together with mboundView22 whenever num_phone is empty
     * outside edit mode.
     */
    @NonNull
    private final Space mboundView21;
    @NonNull
    private final TextInputLayout mboundView22;
    /**
     * TextInputLayout at slot 4. Its visibility follows the city of the User's address.
     */
    @NonNull
    private final TextInputLayout mboundView4;
    /**
     * TextInputLayout at slot 6. Its visibility follows the zip code of the User's address.
     */
    @NonNull
    private final TextInputLayout mboundView6;
    /**
     * TextInputLayout at slot 8. Its visibility follows the country stored in the User's address,
     * not the viewModel.country LiveData that supplies the text.
     */
    @NonNull
    private final TextInputLayout mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Source id 1. It is attached to mboundView1 and runs viewModel.edit.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Source id 2. It is attached to ContactInfoValidate and runs viewModel.save.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    // 0 = viewModel.addressLine
    // 1 = viewModel.userInformation
    // 2 = viewModel.fullAddress
    // 3 = viewModel.country
    // 4 = viewModel.editable
    // 5 = viewModel.additionalAddress

    public ViewDashboardAccountContactInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated root's views into a 35-slot array, using sViewsWithIds for the views
        // known only by id, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ViewDashboardAccountContactInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed-field slots, matching the registrations 0 to 5 used by
        // updateLiveDataRegistration and dispatched by onFieldChange. The remaining arguments are
        // views cast from fixed slots, so each cast must match the view type at that slot.
        super(bindingComponent, root, 6
            , (Button) bindings[27]
            , (Button) bindings[26]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[30]
            , (AppCompatEditText) bindings[11]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[10]
            , (AppCompatEditText) bindings[20]
            , (AppCompatEditText) bindings[14]
            , (AppCompatEditText) bindings[23]
            , (AppCompatEditText) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (AppCompatEditText) bindings[5]
            , (AppCompatEditText) bindings[9]
            , (AppCompatEditText) bindings[7]
            , (ImageView) bindings[28]
            , (ImageView) bindings[34]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[25]
            , (ViewSwitcher) bindings[29]
            );
        // Clears the layout tags on bound views. The eight address and phone fields instead
        // receive the string tags set below, and no code in this class reads those tags back.
        this.ContactInfoCancel.setTag(null);
        this.ContactInfoValidate.setTag(null);
        this.dashboardAccountAdditionalAddressEdit.setTag(null);
        this.dashboardAccountAddress.setTag("1");
        this.dashboardAccountAddressEdit.setTag(null);
        this.dashboardAccountCellIndOtherPhone.setTag("7");
        this.dashboardAccountCellIndPhone.setTag("5");
        this.dashboardAccountCellOtherPhone.setTag("8");
        this.dashboardAccountCellPhone.setTag("6");
        this.dashboardAccountCellPlusOtherPhone.setTag(null);
        this.dashboardAccountCellPlusPhone.setTag(null);
        this.dashboardAccountCity.setTag("3");
        this.dashboardAccountCountry.setTag("4");
        this.dashboardAccountZipCode.setTag("2");
        // Views without a field in the superclass are kept here by slot index. Each is cast to the
        // type expected at that slot, so construction fails with ClassCastException if the layout
        // changes a view type.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (Space) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextInputLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (TextInputLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (Space) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextInputLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.viewDashboardAccountContactPhoneInfo.setTag(null);
        this.viewDashboardAccountContactPlusOtherPhoneInfo.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and requests the first rebind. The views then get their initial
        // values, click listeners and text watchers on the first pending bind rather than inside
        // the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing them. Bit 0x100 alone selects every block in
        // executeBindings, because each mask tested directly against the pending flags includes
        // it. The assignment also overwrites the all-ones start value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations in a row fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. With no included layouts,
            // there are no child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 3 (the form) or 12 (the view model), which tells the
        // caller the variable does not belong to this layout. A value of the wrong type for a
        // matched id throws ClassCastException at the cast.
        boolean variableSet = true;
            if (3 == variableId) {
                setForm((FormHelper) variable);
            }
            else if (12 == variableId) {
                setViewModel((ContactInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setForm(@Nullable FormHelper Form) {
        // Bit 0x40 is tested only by mask 0x140. A new form therefore reruns just the BindingError
        // validator calls and leaves text, enablement and visibility untouched.
        this.mForm = Form;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells outside observers of this binding that the form variable changed, using the same
        // id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ContactInfoViewModel ViewModel) {
        // Bit 0x80 appears in every mask except 0x140 and the bare 0x100. A new view model
        // therefore rereads all six LiveData, moves each registration slot to the new object's
        // LiveData, and recomputes text, enablement and visibility. Passing null unregisters them
        // all and falls back to read-only mode with empty values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and each case casts to
        // the type registered in that slot. Renumbering a registration means changing this switch
        // and the bit its handler sets. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressLine((LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserInformation((MutableLiveData<User>) object, fieldId);
            case 2 :
                return onChangeViewModelFullAddress((LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCountry((LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEditable((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAdditionalAddress((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressLine(LiveData<java.lang.String> ViewModelAddressLine, int fieldId) {
        // LiveData observers report with fieldId 0, so only that value sets bit 0x1 and returns
        // true, which asks for a rebind. Any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInformation(MutableLiveData<User> ViewModelUserInformation, int fieldId) {
        // A new User value sets bit 0x2. That bit reselects the text of the four phone fields, the
        // city and the zip code, and every hide-when-empty visibility that depends on the User.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullAddress(LiveData<java.lang.String> ViewModelFullAddress, int fieldId) {
        // Bit 0x4 reaches only mask 0x184, so a new fullAddress rewrites just the text of
        // dashboardAccountAddressEdit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(LiveData<java.lang.String> ViewModelCountry, int fieldId) {
        // Bit 0x8 reaches only mask 0x188, which refreshes the country text. The country row's
        // visibility is decided from the User's address under bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditable(MutableLiveData<java.lang.Boolean> ViewModelEditable, int fieldId) {
        // Bit 0x10 feeds masks 0x190, 0x191, 0x192 and 0x193. Toggling editable therefore redoes
        // enablement, hints, button visibility and every hide-when-empty decision in one pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalAddress(MutableLiveData<java.lang.String> ViewModelAdditionalAddress, int fieldId) {
        // Bit 0x20 reaches mask 0x1a0. It is also set after each keystroke in the
        // additional-address field, because additionalAddressListener calls setValue.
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
        // Takes and clears the pending bits in one locked step. A change that arrives while this
        // method runs sets fresh bits and triggers another pass instead of being lost. The local
        // copy is later widened with extra bits that never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // form
        FormHelper form = mForm;
        // viewModel
        ContactInfoViewModel viewModel = mViewModel;
        // viewModel.getAddressLine()
        LiveData<java.lang.String> viewModelAddressLine1 = null;
        // viewModel.addressLine
        java.lang.String viewModelAddressLine = null;
        // viewModel.getUserInformation()
        LiveData<User> viewModelUserInformation1 = null;
        // viewModel.userInformation
        User viewModelUserInformation = null;
        // viewModel.userInformation.customerDetails
        CustomerDetails viewModelUserInformationCustomerDetails = null;
        // viewModel.userInformation.customerDetails.address
        Address viewModelUserInformationCustomerDetailsAddress = null;
        // viewModel.userInformation.customerDetails.contactDetails
        ContactDetails viewModelUserInformationCustomerDetailsContactDetails = null;
        java.lang.String viewModelUserInformationCustomerDetailsAddressCity = null;
        java.lang.String viewModelUserInformationCustomerDetailsAddressZipCode = null;
        java.lang.String viewModelUserInformationCustomerDetailsContactDetailsIndPhone = null;
        java.lang.String viewModelUserInformationCustomerDetailsContactDetailsNumMobile = null;
        java.lang.String viewModelUserInformationCustomerDetailsContactDetailsIndMobile = null;
        java.lang.String viewModelUserInformationCustomerDetailsContactDetailsNumPhone = null;
        // viewModel.fullAddress
        java.lang.String viewModelFullAddress = null;
        // viewModel.country
        java.lang.String viewModelCountry = null;
        // viewModel.additionalAddress
        java.lang.String viewModelAdditionalAddress = null;
        // viewModel.editable
        boolean viewModelEditable = false;
        // viewModel.editable == false
        boolean viewModelEditableFalse = false;
        // viewModel.editable ? View.GONE : View.VISIBLE
        int viewModelEditableViewGONEViewVISIBLE = 0;
        // viewModel.editable ? View.VISIBLE : View.GONE
        int viewModelEditableViewVISIBLEViewGONE = 0;

        // 0x1bf is every observed LiveData bit plus 0x80 and 0x100, leaving out only the form bit
        // 0x40. A form-only change therefore skips every view-model read.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // 0x181 is addressLine, the view model or a full rebind. This eager read supplies the
            // text for dashboardAccountAddress.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAddressLine()
                    viewModelAddressLine1 = viewModel.getAddressLine();
                }
                // Registration happens even when the view model is null. Passing null removes the
                // old observer, so a replaced view model stops driving this view.
                updateLiveDataRegistration(0, viewModelAddressLine1);

                if (viewModelAddressLine1 != null) {
                    // read viewModel.addressLine
                    viewModelAddressLine = viewModelAddressLine1.getValue();
                }
            }
            // Reads the User chain eagerly, but only for the values shown as text. Each getter
            // runs only when its parent is not null, so a missing customerDetails leaves the city,
            // the zip code and all four phone strings null.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getUserInformation()
                    viewModelUserInformation1 = viewModel.getUserInformation();
                }
                // Slot 1 observes the LiveData itself. Only a new User value, not a change inside
                // the User, sets bit 0x2.
                updateLiveDataRegistration(1, viewModelUserInformation1);

                if (viewModelUserInformation1 != null) {
                    // read viewModel.userInformation
                    viewModelUserInformation = viewModelUserInformation1.getValue();
                }
                if (viewModelUserInformation != null) {
                    // read viewModel.userInformation.customerDetails
                    viewModelUserInformationCustomerDetails = viewModelUserInformation.getCustomerDetails();
                }

                if (viewModelUserInformationCustomerDetails != null) {
                    // read viewModel.userInformation.customerDetails.address
                    viewModelUserInformationCustomerDetailsAddress = viewModelUserInformationCustomerDetails.getAddress();
                    // read viewModel.userInformation.customerDetails.contactDetails
                    viewModelUserInformationCustomerDetailsContactDetails = viewModelUserInformationCustomerDetails.getContactDetails();
                }

                if (viewModelUserInformationCustomerDetailsAddress != null) {
                    // read viewModel.userInformation.customerDetails.address.city
                    viewModelUserInformationCustomerDetailsAddressCity = viewModelUserInformationCustomerDetailsAddress.getCity();
                    // read viewModel.userInformation.customerDetails.address.zipCode
                    viewModelUserInformationCustomerDetailsAddressZipCode = viewModelUserInformationCustomerDetailsAddress.getZipCode();
                }

                if (viewModelUserInformationCustomerDetailsContactDetails != null) {
                    // read viewModel.userInformation.customerDetails.contactDetails.ind_phone
                    viewModelUserInformationCustomerDetailsContactDetailsIndPhone = viewModelUserInformationCustomerDetailsContactDetails.getInd_phone();
                    // read viewModel.userInformation.customerDetails.contactDetails.num_mobile
                    viewModelUserInformationCustomerDetailsContactDetailsNumMobile = viewModelUserInformationCustomerDetailsContactDetails.getNum_mobile();
                    // read viewModel.userInformation.customerDetails.contactDetails.ind_mobile
                    viewModelUserInformationCustomerDetailsContactDetailsIndMobile = viewModelUserInformationCustomerDetailsContactDetails.getInd_mobile();
                    // read viewModel.userInformation.customerDetails.contactDetails.num_phone
                    viewModelUserInformationCustomerDetailsContactDetailsNumPhone = viewModelUserInformationCustomerDetailsContactDetails.getNum_phone();
                }
            }
            // fullAddress is read only to fill dashboardAccountAddressEdit, so its LiveData
            // reference stays local to this block.
            if ((dirtyFlags & 0x184L) != 0) {
                // viewModel.getFullAddress()
                LiveData<java.lang.String> viewModelFullAddress1 = null;
                if (viewModel != null) {
                    // read viewModel.getFullAddress()
                    viewModelFullAddress1 = viewModel.getFullAddress();
                }
                updateLiveDataRegistration(2, viewModelFullAddress1);

                if (viewModelFullAddress1 != null) {
                    // read viewModel.fullAddress
                    viewModelFullAddress = viewModelFullAddress1.getValue();
                }
            }
            // Country is read only for the text of dashboardAccountCountry, under mask 0x188.
            if ((dirtyFlags & 0x188L) != 0) {
                // viewModel.getCountry()
                LiveData<java.lang.String> viewModelCountry1 = null;
                if (viewModel != null) {
                    // read viewModel.getCountry()
                    viewModelCountry1 = viewModel.getCountry();
                }
                updateLiveDataRegistration(3, viewModelCountry1);

                if (viewModelCountry1 != null) {
                    // read viewModel.country
                    viewModelCountry = viewModelCountry1.getValue();
                }
            }
            // Editable is read when it changed, or when a visibility that depends on it must be
            // recomputed: addressLine under 0x191 or userInformation under 0x192. 0x193 is the
            // union of those masks with 0x190.
            if ((dirtyFlags & 0x193L) != 0) {
                // viewModel.isEditable()
                LiveData<java.lang.Boolean> viewModelEditable1 = null;
                if (viewModel != null) {
                    // read viewModel.isEditable()
                    viewModelEditable1 = viewModel.isEditable();
                }
                // The slot 4 observer is what turns a later setValue on editable into bit 0x10.
                updateLiveDataRegistration(4, viewModelEditable1);

                // read viewModel.editable
                boolean viewModelEditableUnboxed = ViewDataBinding.safeUnbox(viewModelEditable1 != null ? viewModelEditable1.getValue() : null);
            if((dirtyFlags & 0x190L) != 0) {
                if(viewModelEditableUnboxed) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                }
            }
            // Example: editable true gives the cancel and validate buttons VISIBLE and mboundView1
            // GONE. False or null gives the reverse.
            if((dirtyFlags & 0x190L) != 0) {
                // read viewModel.editable ? View.GONE : View.VISIBLE
                viewModelEditableViewGONEViewVISIBLE = ((viewModelEditableUnboxed) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.editable ? View.VISIBLE : View.GONE
                viewModelEditableViewVISIBLEViewGONE = ((viewModelEditableUnboxed) ? (View.VISIBLE) : (View.GONE));
                viewModelEditable = viewModelEditableUnboxed;
            }
                // read viewModel.editable == false
                viewModelEditableFalse = !viewModelEditableUnboxed;
            // In read-only mode, sets lazy bits that unlock the emptiness checks further down:
            // 0x400 country, 0x1000 num_phone, 0x100000 city, 0x400000 zip, 0x40000000 num_mobile,
            // 0x40000000000 ind_mobile, 0x100000000000 ind_phone. In edit mode those checks are
            // skipped, because every row is shown anyway.
            if((dirtyFlags & 0x192L) != 0) {
                if(viewModelEditableFalse) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }
            // Applies the same approach to addressLine. Bit 0x40000 is set only outside edit mode
            // and unlocks the emptiness test of addressLine below.
            if((dirtyFlags & 0x191L) != 0) {
                if(viewModelEditableFalse) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            }
            // 0x1a0 covers the additionalAddress bit 0x20 plus the view-model bit and a full
            // rebind.
            if ((dirtyFlags & 0x1a0L) != 0) {
                // viewModel.getAdditionalAddress()
                MutableLiveData<java.lang.String> viewModelAdditionalAddress1 = null;
                if (viewModel != null) {
                    // read viewModel.getAdditionalAddress()
                    viewModelAdditionalAddress1 = viewModel.getAdditionalAddress();
                }
                // Registration in slot 5 is what lets additionalAddressListener's setValue return
                // to this binding as a change.
                updateLiveDataRegistration(5, viewModelAdditionalAddress1);

                if (viewModelAdditionalAddress1 != null) {
                    // read viewModel.additionalAddress
                    viewModelAdditionalAddress = viewModelAdditionalAddress1.getValue();
                }
            }
        }
        // viewModel.addressLine is empty
        boolean viewModelAddressLineEmpty = false;
        // Reached only in read-only mode. addressLine is fetched again because the eager read
        // under 0x181 may not have run, for example when only editable changed. Registering slot 0
        // again with the same LiveData keeps the existing observer.
        if((dirtyFlags & 0x40000L) != 0) {
            if (viewModel != null) {
                // read viewModel.getAddressLine()
                viewModelAddressLine1 = viewModel.getAddressLine();
            }
            updateLiveDataRegistration(0, viewModelAddressLine1);

            if (viewModelAddressLine1 != null) {
                // read viewModel.addressLine
                viewModelAddressLine = viewModelAddressLine1.getValue();
            }
            // TextUtils.isEmpty treats null and a zero-length string alike, so an unset
            // addressLine also counts as empty.
            viewModelAddressLineEmpty = TextUtils.isEmpty(viewModelAddressLine);
        }
        boolean viewModelUserInformationCustomerDetailsContactDetailsIndPhoneEmpty = false;
        boolean viewModelUserInformationCustomerDetailsContactDetailsNumMobileEmpty = false;
        boolean viewModelUserInformationCustomerDetailsContactDetailsIndMobileEmpty = false;
        boolean viewModelUserInformationCustomerDetailsContactDetailsNumPhoneEmpty = false;
        boolean viewModelUserInformationCustomerDetailsAddressCountryEmpty = false;
        boolean viewModelUserInformationCustomerDetailsAddressCityEmpty = false;
        boolean viewModelUserInformationCustomerDetailsAddressZipCodeEmpty = false;
        // The mask is the OR of the seven lazy bits for the User fields. The chain is reread here
        // for the same reason as addressLine above, and each leaf getter runs only behind its own
        // lazy bit.
        if((dirtyFlags & 0x140040501400L) != 0) {
            if (viewModel != null) {
                // read viewModel.getUserInformation()
                viewModelUserInformation1 = viewModel.getUserInformation();
            }
            updateLiveDataRegistration(1, viewModelUserInformation1);

            if (viewModelUserInformation1 != null) {
                // read viewModel.userInformation
                viewModelUserInformation = viewModelUserInformation1.getValue();
            }
            if (viewModelUserInformation != null) {
                // read viewModel.userInformation.customerDetails
                viewModelUserInformationCustomerDetails = viewModelUserInformation.getCustomerDetails();
            }
        // 0x500400 groups the three address-based checks: country, city and zip code.
        if((dirtyFlags & 0x500400L) != 0) {
            if (viewModelUserInformationCustomerDetails != null) {
                // read viewModel.userInformation.customerDetails.address
                viewModelUserInformationCustomerDetailsAddress = viewModelUserInformationCustomerDetails.getAddress();
            }
            if((dirtyFlags & 0x400L) != 0) {
                // read viewModel.userInformation.customerDetails.address.country
                viewModelUserInformationCustomerDetailsAddressCountryEmpty = TextUtils.isEmpty(viewModelUserInformationCustomerDetailsAddress != null ? viewModelUserInformationCustomerDetailsAddress.getCountry() : null);
            }
            if((dirtyFlags & 0x100000L) != 0) {
                if (viewModelUserInformationCustomerDetailsAddress != null) {
                    // read viewModel.userInformation.customerDetails.address.city
                    viewModelUserInformationCustomerDetailsAddressCity = viewModelUserInformationCustomerDetailsAddress.getCity();
                }
                viewModelUserInformationCustomerDetailsAddressCityEmpty = TextUtils.isEmpty(viewModelUserInformationCustomerDetailsAddressCity);
            }
            if((dirtyFlags & 0x400000L) != 0) {
                if (viewModelUserInformationCustomerDetailsAddress != null) {
                    // read viewModel.userInformation.customerDetails.address.zipCode
                    viewModelUserInformationCustomerDetailsAddressZipCode = viewModelUserInformationCustomerDetailsAddress.getZipCode();
                }
                viewModelUserInformationCustomerDetailsAddressZipCodeEmpty = TextUtils.isEmpty(viewModelUserInformationCustomerDetailsAddressZipCode);
            }
        }
        // 0x140040001000 groups the four contactDetails checks: ind_phone, num_mobile, ind_mobile
        // and num_phone.
        if((dirtyFlags & 0x140040001000L) != 0) {
            if (viewModelUserInformationCustomerDetails != null) {
                // read viewModel.userInformation.customerDetails.contactDetails
                viewModelUserInformationCustomerDetailsContactDetails = viewModelUserInformationCustomerDetails.getContactDetails();
            }
            if((dirtyFlags & 0x100000000000L) != 0) {
                if (viewModelUserInformationCustomerDetailsContactDetails != null) {
                    // read viewModel.userInformation.customerDetails.contactDetails.ind_phone
                    viewModelUserInformationCustomerDetailsContactDetailsIndPhone = viewModelUserInformationCustomerDetailsContactDetails.getInd_phone();
                }
                viewModelUserInformationCustomerDetailsContactDetailsIndPhoneEmpty = TextUtils.isEmpty(viewModelUserInformationCustomerDetailsContactDetailsIndPhone);
            }
            if((dirtyFlags & 0x40000000L) != 0) {
                if (viewModelUserInformationCustomerDetailsContactDetails != null) {
                    // read viewModel.userInformation.customerDetails.contactDetails.num_mobile
                    viewModelUserInformationCustomerDetailsContactDetailsNumMobile = viewModelUserInformationCustomerDetailsContactDetails.getNum_mobile();
                }
                viewModelUserInformationCustomerDetailsContactDetailsNumMobileEmpty = TextUtils.isEmpty(viewModelUserInformationCustomerDetailsContactDetailsNumMobile);
            }
            if((dirtyFlags & 0x40000000000L) != 0) {
                if (viewModelUserInformationCustomerDetailsContactDetails != null) {
                    // read viewModel.userInformation.customerDetails.contactDetails.ind_mobile
                    viewModelUserInformationCustomerDetailsContactDetailsIndMobile = viewModelUserInformationCustomerDetailsContactDetails.getInd_mobile();
                }
                viewModelUserInformationCustomerDetailsContactDetailsIndMobileEmpty = TextUtils.isEmpty(viewModelUserInformationCustomerDetailsContactDetailsIndMobile);
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if (viewModelUserInformationCustomerDetailsContactDetails != null) {
                    // read viewModel.userInformation.customerDetails.contactDetails.num_phone
                    viewModelUserInformationCustomerDetailsContactDetailsNumPhone = viewModelUserInformationCustomerDetailsContactDetails.getNum_phone();
                }
                viewModelUserInformationCustomerDetailsContactDetailsNumPhoneEmpty = TextUtils.isEmpty(viewModelUserInformationCustomerDetailsContactDetailsNumPhone);
            }
        }
        }

        // a field is hidden only while not editable and empty
        int viewModelUserInformationCustomerDetailsAddressCountryViewGONEViewVISIBLE = 0;
        int viewModelUserInformationCustomerDetailsAddressCityViewGONEViewVISIBLE = 0;
        int viewModelUserInformationCustomerDetailsAddressZipCodeViewGONEViewVISIBLE = 0;
        int viewModelUserInformationCustomerDetailsContactDetailsIndPhoneViewGONEViewVISIBLE = 0;
        int viewModelUserInformationCustomerDetailsContactDetailsIndMobileViewGONEViewVISIBLE = 0;
        int viewModelUserInformationCustomerDetailsContactDetailsNumMobileViewGONEViewVISIBLE = 0;
        int viewModelUserInformationCustomerDetailsContactDetailsNumPhoneViewGONEViewVISIBLE = 0;
        // Worked example in read-only mode, with a null city and a non-empty zip code: cityEmpty
        // is true, so mboundView4 gets GONE, and zipEmpty is false, so mboundView6 stays VISIBLE.
        // In edit mode all seven flags are first forced to false, so every row shows whatever its
        // value.
        if ((dirtyFlags & 0x192L) != 0) {
            if (!viewModelEditableFalse) {
                viewModelUserInformationCustomerDetailsAddressCountryEmpty = false;
                viewModelUserInformationCustomerDetailsContactDetailsNumPhoneEmpty = false;
                viewModelUserInformationCustomerDetailsAddressCityEmpty = false;
                viewModelUserInformationCustomerDetailsAddressZipCodeEmpty = false;
                viewModelUserInformationCustomerDetailsContactDetailsNumMobileEmpty = false;
                viewModelUserInformationCustomerDetailsContactDetailsIndMobileEmpty = false;
                viewModelUserInformationCustomerDetailsContactDetailsIndPhoneEmpty = false;
            }
            dirtyFlags |= viewModelUserInformationCustomerDetailsAddressCountryEmpty ? 0x10000000000L : 0x8000000000L;
            dirtyFlags |= viewModelUserInformationCustomerDetailsContactDetailsNumPhoneEmpty ? 0x4000000000L : 0x2000000000L;
            dirtyFlags |= viewModelUserInformationCustomerDetailsAddressCityEmpty ? 0x1000000000L : 0x800000000L;
            dirtyFlags |= viewModelUserInformationCustomerDetailsAddressZipCodeEmpty ? 0x10000L : 0x8000L;
            dirtyFlags |= viewModelUserInformationCustomerDetailsContactDetailsNumMobileEmpty ? 0x400000000000L : 0x200000000000L;
            dirtyFlags |= viewModelUserInformationCustomerDetailsContactDetailsIndMobileEmpty ? 0x10000000L : 0x8000000L;
            dirtyFlags |= viewModelUserInformationCustomerDetailsContactDetailsIndPhoneEmpty ? 0x4000L : 0x2000L;
            // Each value maps to GONE when empty and VISIBLE otherwise. INVISIBLE is never chosen
            // here, so hidden rows take no layout space.
            viewModelUserInformationCustomerDetailsContactDetailsIndPhoneViewGONEViewVISIBLE = ((viewModelUserInformationCustomerDetailsContactDetailsIndPhoneEmpty) ? (View.GONE) : (View.VISIBLE));
            viewModelUserInformationCustomerDetailsContactDetailsNumMobileViewGONEViewVISIBLE = ((viewModelUserInformationCustomerDetailsContactDetailsNumMobileEmpty) ? (View.GONE) : (View.VISIBLE));
            viewModelUserInformationCustomerDetailsContactDetailsIndMobileViewGONEViewVISIBLE = ((viewModelUserInformationCustomerDetailsContactDetailsIndMobileEmpty) ? (View.GONE) : (View.VISIBLE));
            viewModelUserInformationCustomerDetailsContactDetailsNumPhoneViewGONEViewVISIBLE = ((viewModelUserInformationCustomerDetailsContactDetailsNumPhoneEmpty) ? (View.GONE) : (View.VISIBLE));
            viewModelUserInformationCustomerDetailsAddressCountryViewGONEViewVISIBLE = ((viewModelUserInformationCustomerDetailsAddressCountryEmpty) ? (View.GONE) : (View.VISIBLE));
            viewModelUserInformationCustomerDetailsAddressCityViewGONEViewVISIBLE = ((viewModelUserInformationCustomerDetailsAddressCityEmpty) ? (View.GONE) : (View.VISIBLE));
            viewModelUserInformationCustomerDetailsAddressZipCodeViewGONEViewVISIBLE = ((viewModelUserInformationCustomerDetailsAddressZipCodeEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        int viewModelAddressLineViewGONEViewVISIBLE = 0;
        // addressLine follows the same rule under its own mask 0x191 and controls only
        // mboundView2.
        if ((dirtyFlags & 0x191L) != 0) {
            if (!viewModelEditableFalse) {
                viewModelAddressLineEmpty = false;
            }
            dirtyFlags |= viewModelAddressLineEmpty ? 0x4000000L : 0x2000000L;
            viewModelAddressLineViewGONEViewVISIBLE = ((viewModelAddressLineEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        // Runs only on a full invalidation, which the constructor triggers. Click listeners and
        // text watchers are attached once and stay in place across later partial rebinds.
        // setTextWatcher with three null callbacks installs a watcher that only fires the inverse
        // listener.
        if ((dirtyFlags & 0x100L) != 0) {
            this.ContactInfoCancel.setOnClickListener(mCallback1);
            this.ContactInfoValidate.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.dashboardAccountAdditionalAddressEdit, null, null, null, additionalAddressListener);
            TextViewBindingAdapter.setTextWatcher(this.dashboardAccountCellIndOtherPhone, null, null, null, otherIndPhoneListener);
            TextViewBindingAdapter.setTextWatcher(this.dashboardAccountCellIndPhone, null, null, null, indPhoneListener);
            TextViewBindingAdapter.setTextWatcher(this.dashboardAccountCellOtherPhone, null, null, null, otherPhoneListener);
            TextViewBindingAdapter.setTextWatcher(this.dashboardAccountCellPhone, null, null, null, phoneListener);
            this.mboundView1.setOnClickListener(mCallback2);
            // INVISIBLE rather than GONE, so the plus-other-phone info view keeps its space in the
            // layout.
            this.viewDashboardAccountContactPlusOtherPhoneInfo.setVisibility(View.INVISIBLE);
        }
        // Editable shows the cancel and validate buttons and the phone info view in edit mode, and
        // shows the edit button in read-only mode. It also enables the eight fields and the eight
        // floating hints together. The two address edit fields are not enabled or disabled here.
        if ((dirtyFlags & 0x190L) != 0) {
            this.ContactInfoCancel.setVisibility(viewModelEditableViewVISIBLEViewGONE);
            this.ContactInfoValidate.setVisibility(viewModelEditableViewVISIBLEViewGONE);
            this.dashboardAccountAddress.setEnabled(viewModelEditable);
            this.dashboardAccountCellIndOtherPhone.setEnabled(viewModelEditable);
            this.dashboardAccountCellIndPhone.setEnabled(viewModelEditable);
            this.dashboardAccountCellOtherPhone.setEnabled(viewModelEditable);
            this.dashboardAccountCellPhone.setEnabled(viewModelEditable);
            this.dashboardAccountCity.setEnabled(viewModelEditable);
            this.dashboardAccountCountry.setEnabled(viewModelEditable);
            this.dashboardAccountZipCode.setEnabled(viewModelEditable);
            this.mboundView1.setVisibility(viewModelEditableViewGONEViewVISIBLE);
            this.mboundView13.setHintEnabled(viewModelEditable);
            this.mboundView16.setHintEnabled(viewModelEditable);
            this.mboundView19.setHintEnabled(viewModelEditable);
            this.mboundView2.setHintEnabled(viewModelEditable);
            this.mboundView22.setHintEnabled(viewModelEditable);
            this.mboundView4.setHintEnabled(viewModelEditable);
            this.mboundView6.setHintEnabled(viewModelEditable);
            this.mboundView8.setHintEnabled(viewModelEditable);
            this.viewDashboardAccountContactPhoneInfo.setVisibility(viewModelEditableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Reached after every keystroke in this field, because of the two-way loop with
            // additionalAddressListener.
            TextViewBindingAdapter.setText(this.dashboardAccountAdditionalAddressEdit, viewModelAdditionalAddress);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The read-only address text comes from addressLine, while the edit field below gets
            // fullAddress. Each is written whenever its own bit changes, in either mode.
            TextViewBindingAdapter.setText(this.dashboardAccountAddress, viewModelAddressLine);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.dashboardAccountAddressEdit, viewModelFullAddress);
        }
        // Only the form bit or a full rebind reaches here, so the validators are reattached when
        // the form object changes. The empty-check calls pair the phone fields by id: the
        // other-phone prefix names dashboard_account_cell_other_phone and the reverse, and the
        // mobile prefix names dashboard_account_cell_phone and the reverse.
        if((dirtyFlags & 0x140L) != 0) {
                BindingError.bindingEmptyField(this.dashboardAccountAddressEdit, form, this.dashboardAccountAddressEdit.getResources().getString(R.string.input_error_empty), false);
                BindingError.bindingPostalAddressFormat(this.dashboardAccountAddressEdit, form, this.dashboardAccountAddressEdit.getResources().getString(R.string.input_error_address));
                BindingError.bindingPhonePrefixEmptyCheck(this.dashboardAccountCellIndOtherPhone, form, this.dashboardAccountCellIndOtherPhone.getResources().getString(R.string.error_missing_ind), R.id.dashboard_account_cell_other_phone);
                BindingError.bindingPhonePrefixFormat(this.dashboardAccountCellIndOtherPhone, form, this.dashboardAccountCellIndOtherPhone.getResources().getString(R.string.error_invalid_ind));
                BindingError.bindingPhonePrefixEmptyCheck(this.dashboardAccountCellIndPhone, form, this.dashboardAccountCellIndPhone.getResources().getString(R.string.error_missing_ind), R.id.dashboard_account_cell_phone);
                BindingError.bindingPhonePrefixFormat(this.dashboardAccountCellIndPhone, form, this.dashboardAccountCellIndPhone.getResources().getString(R.string.error_invalid_ind));
                BindingError.bindingPhoneEmptyCheck(this.dashboardAccountCellOtherPhone, form, this.dashboardAccountCellOtherPhone.getResources().getString(R.string.error_missing_phone), R.id.dashboard_account_cell_ind_other_phone);
                BindingError.bindingPhoneFormat(this.dashboardAccountCellOtherPhone, form, this.dashboardAccountCellOtherPhone.getResources().getString(R.string.input_error_phone));
                BindingError.bindingEmptyField(this.dashboardAccountCellPhone, form, this.dashboardAccountCellPhone.getResources().getString(R.string.input_error_empty), true);
                BindingError.bindingPhoneEmptyCheck(this.dashboardAccountCellPhone, form, this.dashboardAccountCellPhone.getResources().getString(R.string.error_missing_phone), R.id.dashboard_account_cell_ind_phone);
                BindingError.bindingPhoneFormat(this.dashboardAccountCellPhone, form, this.dashboardAccountCellPhone.getResources().getString(R.string.input_error_phone));
        }
        // IndOtherPhone shows ind_phone, IndPhone shows ind_mobile, OtherPhone shows num_phone and
        // Phone shows num_mobile. This matches the four inverse listeners, so a value typed in and
        // a later rebind agree.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.dashboardAccountCellIndOtherPhone, viewModelUserInformationCustomerDetailsContactDetailsIndPhone);
            TextViewBindingAdapter.setText(this.dashboardAccountCellIndPhone, viewModelUserInformationCustomerDetailsContactDetailsIndMobile);
            TextViewBindingAdapter.setText(this.dashboardAccountCellOtherPhone, viewModelUserInformationCustomerDetailsContactDetailsNumPhone);
            TextViewBindingAdapter.setText(this.dashboardAccountCellPhone, viewModelUserInformationCustomerDetailsContactDetailsNumMobile);
            // City and zip code are written from the User's address under bit 0x2. The country
            // field is missing from this group and takes its text from its own LiveData below.
            TextViewBindingAdapter.setText(this.dashboardAccountCity, viewModelUserInformationCustomerDetailsAddressCity);
            TextViewBindingAdapter.setText(this.dashboardAccountZipCode, viewModelUserInformationCustomerDetailsAddressZipCode);
        }
        // Prefix views and rows are hidden in pairs. ind_mobile drives
        // dashboardAccountCellPlusPhone and mboundView13, and ind_phone drives the
        // plus-other-phone view and mboundView19. num_mobile and num_phone each hide a
        // TextInputLayout together with a Space.
        if ((dirtyFlags & 0x192L) != 0) {
            this.dashboardAccountCellPlusOtherPhone.setVisibility(viewModelUserInformationCustomerDetailsContactDetailsIndPhoneViewGONEViewVISIBLE);
            this.dashboardAccountCellPlusPhone.setVisibility(viewModelUserInformationCustomerDetailsContactDetailsIndMobileViewGONEViewVISIBLE);
            this.mboundView13.setVisibility(viewModelUserInformationCustomerDetailsContactDetailsIndMobileViewGONEViewVISIBLE);
            this.mboundView15.setVisibility(viewModelUserInformationCustomerDetailsContactDetailsNumMobileViewGONEViewVISIBLE);
            this.mboundView16.setVisibility(viewModelUserInformationCustomerDetailsContactDetailsNumMobileViewGONEViewVISIBLE);
            this.mboundView19.setVisibility(viewModelUserInformationCustomerDetailsContactDetailsIndPhoneViewGONEViewVISIBLE);
            this.mboundView21.setVisibility(viewModelUserInformationCustomerDetailsContactDetailsNumPhoneViewGONEViewVISIBLE);
            this.mboundView22.setVisibility(viewModelUserInformationCustomerDetailsContactDetailsNumPhoneViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelUserInformationCustomerDetailsAddressCityViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelUserInformationCustomerDetailsAddressZipCodeViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelUserInformationCustomerDetailsAddressCountryViewGONEViewVISIBLE);
        }
        // The country text is refreshed only by the country LiveData bit, a view-model change or a
        // full rebind, never by a new User value.
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.dashboardAccountCountry, viewModelCountry);
        }
        // Applies the addressLine visibility computed above. mboundView2 is the only view tied to
        // it.
        if ((dirtyFlags & 0x191L) != 0) {
            this.mboundView2.setVisibility(viewModelAddressLineViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the three OnClickListener objects built in the constructor. Every
        // case does nothing when no view model is set, so a click before setViewModel is dropped.
        switch(sourceId) {
            case 3: {
                // viewModel
                ContactInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from ContactInfoCancel, which is visible only in edit mode.
                    viewModel.cancel();
                }
                break;
            }
            case 1: {
                // viewModel
                ContactInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from mboundView1, which is visible only outside edit mode.
                    viewModel.edit();
                }
                break;
            }
            case 2: {
                // viewModel
                ContactInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Reached from ContactInfoValidate, which is shown only in edit mode, like the
                    // cancel button.
                    viewModel.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
