/*
 * Binds the offer subscription form to a UserInformationFragmentViewModel and a FormHelper in both
 * directions. Model values reach the views in executeBindings, which runs only the branches whose
 * bits are set in mDirtyFlags. Those bits are raised by setViewModel, setForm and invalidateAll,
 * and by onFieldChange when one of the ten observables registered from the view model reports a
 * change. Text typed by the user flows back through the InverseBindingListener fields: each walks
 * from mViewModel down to one property and writes the edited text there. Button clicks and spinner
 * selections reach the view model through the _internalCallback methods, which the callback
 * objects built in the constructor call with source ids 1 to 3, and these handlers are attached in
 * any bind that follows invalidateAll.
 */
package com.welvetor.obbeza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvetor.obbeza.R;

import fr.jalterix.corelibrary.errors.BindingError;

/**
 * Implements both callback listener interfaces so that the OnItemSelected and OnClickListener
 * objects built in the constructor can hand each event back to this instance, tagged with the
 * source id they were created with; the _internalCallback methods then route by that id to the
 * view model.
 */
public class FragmentOfferSubscriptionBindingImpl extends FragmentOfferSubscriptionBinding implements com.welvetor.obbeza.generated.callback.OnItemSelected.Listener, com.welvetor.obbeza.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings only has to place this layout's own views and
     * hasPendingBindings has no nested binding to ask.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * 16 to 36. The constructor casts each slot to the field type the parent class expects, so a
     * slot number changed here without changing the matching cast would hand the wrong view to a
     * field or fail the cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.subscribe_offer_layout_form, 16);
        sViewsWithIds.put(R.id.OfferSubscriptionActivity_input_login, 17);
        sViewsWithIds.put(R.id.textInputLayout2, 18);
        sViewsWithIds.put(R.id.textInputLayout20, 19);
        sViewsWithIds.put(R.id.fragment_offer_subscription_password_fields, 20);
        sViewsWithIds.put(R.id.textInputLayout21, 21);
        sViewsWithIds.put(R.id.OfferSubscriptionActivity_linear_civility_form, 22);
        sViewsWithIds.put(R.id.OfferSubscriptionActivity_input_textViewCivility, 23);
        sViewsWithIds.put(R.id.textInputLayout8, 24);
        sViewsWithIds.put(R.id.textInputLayout4, 25);
        sViewsWithIds.put(R.id.textInputLayout6, 26);
        sViewsWithIds.put(R.id.OfferSubscriptionActivity_mobile, 27);
        sViewsWithIds.put(R.id.OfferSubscriptionActivity_plus_phone, 28);
        sViewsWithIds.put(R.id.OfferSubscriptionActivity_phone, 29);
        sViewsWithIds.put(R.id.OfferSubscriptionActivity_plus_other_phone, 30);
        sViewsWithIds.put(R.id.OfferSubscriptionActivity_phoneInfo, 31);
        sViewsWithIds.put(R.id.OfferSubscriptionActivity_plus_other_phoneInfo, 32);
        sViewsWithIds.put(R.id.fragment_offer_subscription_hint_prefix, 33);
        sViewsWithIds.put(R.id.fragment_offer_subscription_hint_suffix, 34);
        sViewsWithIds.put(R.id.fragment_offer_subscription_mandatory_fields, 35);
        // guideline5 takes slot 36, the last of the 37 slots that the public constructor asks
        // mapBindings to fill, indexes 0 to 36.
        sViewsWithIds.put(R.id.guideline5, 36);
    }
    /**
     * Adapter for the civility spinner's item selection, created with source id 1; the bind that
     * handles flag 0x1000 attaches it to the spinner, and it forwards selections to
     * _internalCallbackOnItemSelected.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mboundView1androidWidgetAdapterViewOnItemSelectedAndroidxDatabindingAdapterAdapterViewBindingAdapterOnItemSelected;
    /**
     * Click handler with source id 2, attached to NbBikeChoiceFragmentBtnRegister;
     * _internalCallbackOnClick maps id 2 to onNextClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click handler with source id 3, attached to OfferSubscriptionActivityBtnCancel and mapped to
     * onCancelClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private androidx.databinding.InverseBindingListener birthdateListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the birthdate field's text changes: the current text is read with
        // getTextString and stored in viewModel.birthdayDate. If the view model or that field is
        // null, the edit is dropped with no error. When the ObservableField reports the change,
        // onFieldChange raises flag 0x4 and the following bind writes the value back into the same
        // view.
        @Override
        public void onChange() {
            // Inverse of viewModel.birthdayDate.get()
            //         is viewModel.birthdayDate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OfferSubscriptionActivityInputBirthdate);
            // localize variables for thread safety
            // viewModel
            com.welvetor.obbeza.views.tunnel.contact.UserInformationFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBirthdayDate()
            androidx.databinding.ObservableField<java.lang.String> viewModelBirthdayDate = null;
            // viewModel.getBirthdayDate() != null
            boolean viewModelBirthdayDateJavaLangObjectNull = false;



            // Each link of the path is checked before the next is read, so none of these reads is
            // made on a null reference.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBirthdayDate = viewModel.getBirthdayDate();

                viewModelBirthdayDateJavaLangObjectNull = (viewModelBirthdayDate) != (null);
                if (viewModelBirthdayDateJavaLangObjectNull) {




                    viewModelBirthdayDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the email field's text into userInformation.customerDetails.contactDetails.email. The
     * walk goes view model, userInformation field, its User, CustomerDetails, ContactDetails; if
     * any of these five is null the text is not stored anywhere and no error is raised.
     */
    private androidx.databinding.InverseBindingListener emailListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInformation.customerDetails.contactDetails.email
            //         is userInformation.customerDetails.contactDetails.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OfferSubscriptionActivityInputEmail);
            // localize variables for thread safety
            // userInformation.customerDetails
            fr.jalterix.corelibrary.data.user.CustomerDetails userInformationCustomerDetails = null;
            // userInformation.customerDetails != null
            boolean userInformationCustomerDetailsJavaLangObjectNull = false;
            // userInformation.customerDetails.contactDetails
            fr.jalterix.corelibrary.data.user.ContactDetails userInformationCustomerDetailsContactDetails = null;
            // userInformation.customerDetails.contactDetails != null
            boolean userInformationCustomerDetailsContactDetailsJavaLangObjectNull = false;
            // userInformation
            fr.jalterix.corelibrary.data.user.User userInformation = null;
            // userInformation != null
            boolean userInformationJavaLangObjectNull = false;
            // viewModel.userInformation != null
            boolean viewModelUserInformationJavaLangObjectNull = false;
            // viewModel.userInformation
            androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.user.User> viewModelUserInformation = null;
            // viewModel
            com.welvetor.obbeza.views.tunnel.contact.UserInformationFragmentViewModel viewModel = mViewModel;



            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The nested checks follow the order of the declarations above; each level is read
            // only when the one above it exists.
            if (viewModelJavaLangObjectNull) {


                viewModelUserInformation = viewModel.getUserInformation();

                viewModelUserInformationJavaLangObjectNull = (viewModelUserInformation) != (null);
                if (viewModelUserInformationJavaLangObjectNull) {


                    userInformation = viewModelUserInformation.get();

                    userInformationJavaLangObjectNull = (userInformation) != (null);
                    if (userInformationJavaLangObjectNull) {


                        userInformationCustomerDetails = userInformation.getCustomerDetails();

                        userInformationCustomerDetailsJavaLangObjectNull = (userInformationCustomerDetails) != (null);
                        if (userInformationCustomerDetailsJavaLangObjectNull) {


                            userInformationCustomerDetailsContactDetails = userInformationCustomerDetails.getContactDetails();

                            userInformationCustomerDetailsContactDetailsJavaLangObjectNull = (userInformationCustomerDetailsContactDetails) != (null);
                            if (userInformationCustomerDetailsContactDetailsJavaLangObjectNull) {




                                // The write lands on the ContactDetails object itself; this method
                                // does not call set on the userInformation ObservableField.
                                userInformationCustomerDetailsContactDetails.setEmail(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Stores the text of the IndPhone view in contactDetails.ind_mobile; executeBindings reads
     * ind_mobile back into the same view, and the validation block ties this view by id to
     * OfferSubscriptionActivity_input_phone.
     */
    private androidx.databinding.InverseBindingListener indPhoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInformation.customerDetails.contactDetails.ind_mobile
            //         is userInformation.customerDetails.contactDetails.setInd_mobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OfferSubscriptionActivityInputIndPhone);
            // localize variables for thread safety
            // userInformation.customerDetails
            fr.jalterix.corelibrary.data.user.CustomerDetails userInformationCustomerDetails = null;
            // userInformation.customerDetails != null
            boolean userInformationCustomerDetailsJavaLangObjectNull = false;
            // userInformation.customerDetails.contactDetails
            fr.jalterix.corelibrary.data.user.ContactDetails userInformationCustomerDetailsContactDetails = null;
            // userInformation.customerDetails.contactDetails != null
            boolean userInformationCustomerDetailsContactDetailsJavaLangObjectNull = false;
            // userInformation
            fr.jalterix.corelibrary.data.user.User userInformation = null;
            // userInformation != null
            boolean userInformationJavaLangObjectNull = false;
            // viewModel.userInformation != null
            boolean viewModelUserInformationJavaLangObjectNull = false;
            // viewModel.userInformation
            androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.user.User> viewModelUserInformation = null;
            // viewModel
            com.welvetor.obbeza.views.tunnel.contact.UserInformationFragmentViewModel viewModel = mViewModel;



            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserInformation = viewModel.getUserInformation();

                viewModelUserInformationJavaLangObjectNull = (viewModelUserInformation) != (null);
                if (viewModelUserInformationJavaLangObjectNull) {


                    userInformation = viewModelUserInformation.get();

                    userInformationJavaLangObjectNull = (userInformation) != (null);
                    if (userInformationJavaLangObjectNull) {


                        userInformationCustomerDetails = userInformation.getCustomerDetails();

                        userInformationCustomerDetailsJavaLangObjectNull = (userInformationCustomerDetails) != (null);
                        if (userInformationCustomerDetailsJavaLangObjectNull) {


                            userInformationCustomerDetailsContactDetails = userInformationCustomerDetails.getContactDetails();

                            userInformationCustomerDetailsContactDetailsJavaLangObjectNull = (userInformationCustomerDetailsContactDetails) != (null);
                            if (userInformationCustomerDetailsContactDetailsJavaLangObjectNull) {




                                // Same null walk as emailListener; only the source view and the
                                // final setter differ.
                                userInformationCustomerDetailsContactDetails.setInd_mobile(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies the Name view's text into customerDetails.name.lastName. The last steps go through
     * getName and a People object rather than ContactDetails, so a null name drops the edit even
     * when contact details exist.
     */
    private androidx.databinding.InverseBindingListener lastNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInformation.customerDetails.name.lastName
            //         is userInformation.customerDetails.name.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OfferSubscriptionActivityInputName);
            // localize variables for thread safety
            // userInformation.customerDetails
            fr.jalterix.corelibrary.data.user.CustomerDetails userInformationCustomerDetails = null;
            // userInformation.customerDetails != null
            boolean userInformationCustomerDetailsJavaLangObjectNull = false;
            // userInformation.customerDetails.name
            fr.jalterix.corelibrary.data.user.People userInformationCustomerDetailsName = null;
            // userInformation.customerDetails.name != null
            boolean userInformationCustomerDetailsNameJavaLangObjectNull = false;
            // userInformation
            fr.jalterix.corelibrary.data.user.User userInformation = null;
            // userInformation != null
            boolean userInformationJavaLangObjectNull = false;
            // viewModel.userInformation != null
            boolean viewModelUserInformationJavaLangObjectNull = false;
            // viewModel.userInformation
            androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.user.User> viewModelUserInformation = null;
            // viewModel
            com.welvetor.obbeza.views.tunnel.contact.UserInformationFragmentViewModel viewModel = mViewModel;



            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserInformation = viewModel.getUserInformation();

                viewModelUserInformationJavaLangObjectNull = (viewModelUserInformation) != (null);
                if (viewModelUserInformationJavaLangObjectNull) {


                    userInformation = viewModelUserInformation.get();

                    userInformationJavaLangObjectNull = (userInformation) != (null);
                    if (userInformationJavaLangObjectNull) {


                        userInformationCustomerDetails = userInformation.getCustomerDetails();

                        userInformationCustomerDetailsJavaLangObjectNull = (userInformationCustomerDetails) != (null);
                        if (userInformationCustomerDetailsJavaLangObjectNull) {


                            userInformationCustomerDetailsName = userInformationCustomerDetails.getName();

                            userInformationCustomerDetailsNameJavaLangObjectNull = (userInformationCustomerDetailsName) != (null);
                            if (userInformationCustomerDetailsNameJavaLangObjectNull) {




                                userInformationCustomerDetailsName.setLastName(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the OtherIndPhone view's text to contactDetails.ind_phone; executeBindings reads
     * ind_phone back into the same view, so the two directions stay paired.
     */
    private androidx.databinding.InverseBindingListener otherIndPhoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInformation.customerDetails.contactDetails.ind_phone
            //         is userInformation.customerDetails.contactDetails.setInd_phone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OfferSubscriptionActivityInputOtherIndPhone);
            // localize variables for thread safety
            // userInformation.customerDetails
            fr.jalterix.corelibrary.data.user.CustomerDetails userInformationCustomerDetails = null;
            // userInformation.customerDetails != null
            boolean userInformationCustomerDetailsJavaLangObjectNull = false;
            // userInformation.customerDetails.contactDetails
            fr.jalterix.corelibrary.data.user.ContactDetails userInformationCustomerDetailsContactDetails = null;
            // userInformation.customerDetails.contactDetails != null
            boolean userInformationCustomerDetailsContactDetailsJavaLangObjectNull = false;
            // userInformation
            fr.jalterix.corelibrary.data.user.User userInformation = null;
            // userInformation != null
            boolean userInformationJavaLangObjectNull = false;
            // viewModel.userInformation != null
            boolean viewModelUserInformationJavaLangObjectNull = false;
            // viewModel.userInformation
            androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.user.User> viewModelUserInformation = null;
            // viewModel
            com.welvetor.obbeza.views.tunnel.contact.UserInformationFragmentViewModel viewModel = mViewModel;



            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserInformation = viewModel.getUserInformation();

                viewModelUserInformationJavaLangObjectNull = (viewModelUserInformation) != (null);
                if (viewModelUserInformationJavaLangObjectNull) {


                    userInformation = viewModelUserInformation.get();

                    userInformationJavaLangObjectNull = (userInformation) != (null);
                    if (userInformationJavaLangObjectNull) {


                        userInformationCustomerDetails = userInformation.getCustomerDetails();

                        userInformationCustomerDetailsJavaLangObjectNull = (userInformationCustomerDetails) != (null);
                        if (userInformationCustomerDetailsJavaLangObjectNull) {


                            userInformationCustomerDetailsContactDetails = userInformationCustomerDetails.getContactDetails();

                            userInformationCustomerDetailsContactDetailsJavaLangObjectNull = (userInformationCustomerDetailsContactDetails) != (null);
                            if (userInformationCustomerDetailsContactDetailsJavaLangObjectNull) {




                                userInformationCustomerDetailsContactDetails.setInd_phone(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the OtherPhone view's text to contactDetails.num_phone, the value executeBindings
     * shows in the same view.
     */
    private androidx.databinding.InverseBindingListener otherPhoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInformation.customerDetails.contactDetails.num_phone
            //         is userInformation.customerDetails.contactDetails.setNum_phone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OfferSubscriptionActivityInputOtherPhone);
            // localize variables for thread safety
            // userInformation.customerDetails
            fr.jalterix.corelibrary.data.user.CustomerDetails userInformationCustomerDetails = null;
            // userInformation.customerDetails != null
            boolean userInformationCustomerDetailsJavaLangObjectNull = false;
            // userInformation.customerDetails.contactDetails
            fr.jalterix.corelibrary.data.user.ContactDetails userInformationCustomerDetailsContactDetails = null;
            // userInformation.customerDetails.contactDetails != null
            boolean userInformationCustomerDetailsContactDetailsJavaLangObjectNull = false;
            // userInformation
            fr.jalterix.corelibrary.data.user.User userInformation = null;
            // userInformation != null
            boolean userInformationJavaLangObjectNull = false;
            // viewModel.userInformation != null
            boolean viewModelUserInformationJavaLangObjectNull = false;
            // viewModel.userInformation
            androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.user.User> viewModelUserInformation = null;
            // viewModel
            com.welvetor.obbeza.views.tunnel.contact.UserInformationFragmentViewModel viewModel = mViewModel;



            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserInformation = viewModel.getUserInformation();

                viewModelUserInformationJavaLangObjectNull = (viewModelUserInformation) != (null);
                if (viewModelUserInformationJavaLangObjectNull) {


                    userInformation = viewModelUserInformation.get();

                    userInformationJavaLangObjectNull = (userInformation) != (null);
                    if (userInformationJavaLangObjectNull) {


                        userInformationCustomerDetails = userInformation.getCustomerDetails();

                        userInformationCustomerDetailsJavaLangObjectNull = (userInformationCustomerDetails) != (null);
                        if (userInformationCustomerDetailsJavaLangObjectNull) {


                            userInformationCustomerDetailsContactDetails = userInformationCustomerDetails.getContactDetails();

                            userInformationCustomerDetailsContactDetailsJavaLangObjectNull = (userInformationCustomerDetailsContactDetails) != (null);
                            if (userInformationCustomerDetailsContactDetailsJavaLangObjectNull) {




                                userInformationCustomerDetailsContactDetails.setNum_phone(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies the password text into customerDetails.password. The path is one level shorter than
     * the contact listeners: it stops at CustomerDetails, so only four null checks apply.
     */
    private androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInformation.customerDetails.password
            //         is userInformation.customerDetails.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OfferSubscriptionActivityInputPassword);
            // localize variables for thread safety
            // userInformation
            fr.jalterix.corelibrary.data.user.User userInformation = null;
            // userInformation.customerDetails
            fr.jalterix.corelibrary.data.user.CustomerDetails userInformationCustomerDetails = null;
            // userInformation.customerDetails != null
            boolean userInformationCustomerDetailsJavaLangObjectNull = false;
            // viewModel.userInformation
            androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.user.User> viewModelUserInformation = null;
            // viewModel.userInformation != null
            boolean viewModelUserInformationJavaLangObjectNull = false;
            // viewModel
            com.welvetor.obbeza.views.tunnel.contact.UserInformationFragmentViewModel viewModel = mViewModel;



            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // userInformation != null
            boolean userInformationJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserInformation = viewModel.getUserInformation();

                viewModelUserInformationJavaLangObjectNull = (viewModelUserInformation) != (null);
                if (viewModelUserInformationJavaLangObjectNull) {


                    userInformation = viewModelUserInformation.get();

                    userInformationJavaLangObjectNull = (userInformation) != (null);
                    if (userInformationJavaLangObjectNull) {


                        userInformationCustomerDetails = userInformation.getCustomerDetails();

                        userInformationCustomerDetailsJavaLangObjectNull = (userInformationCustomerDetails) != (null);
                        if (userInformationCustomerDetailsJavaLangObjectNull) {



                            // The password is stored as a String on CustomerDetails, the same
                            // value executeBindings reads back into this view whenever flag 0x10
                            // is set.
                            userInformationCustomerDetails.setPassword(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Writes the confirmation text into viewModel.passwordConfirmation, an ObservableField
     * registered at index 5, so a change reported there comes back as flag 0x20 and rebinds only
     * the confirmation text.
     */
    private androidx.databinding.InverseBindingListener passwordConfirmationListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirmation.get()
            //         is viewModel.passwordConfirmation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OfferSubscriptionActivityInputPasswordConfirmation);
            // localize variables for thread safety
            // viewModel
            com.welvetor.obbeza.views.tunnel.contact.UserInformationFragmentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordConfirmation
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirmation = null;
            // viewModel.passwordConfirmation != null
            boolean viewModelPasswordConfirmationJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordConfirmation = viewModel.getPasswordConfirmation();

                viewModelPasswordConfirmationJavaLangObjectNull = (viewModelPasswordConfirmation) != (null);
                if (viewModelPasswordConfirmationJavaLangObjectNull) {




                    viewModelPasswordConfirmation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the Phone view's text into contactDetails.num_mobile, which executeBindings reads
     * back into the same view.
     */
    private androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInformation.customerDetails.contactDetails.num_mobile
            //         is userInformation.customerDetails.contactDetails.setNum_mobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OfferSubscriptionActivityInputPhone);
            // localize variables for thread safety
            // userInformation.customerDetails
            fr.jalterix.corelibrary.data.user.CustomerDetails userInformationCustomerDetails = null;
            // userInformation.customerDetails != null
            boolean userInformationCustomerDetailsJavaLangObjectNull = false;
            // userInformation.customerDetails.contactDetails
            fr.jalterix.corelibrary.data.user.ContactDetails userInformationCustomerDetailsContactDetails = null;
            // userInformation.customerDetails.contactDetails != null
            boolean userInformationCustomerDetailsContactDetailsJavaLangObjectNull = false;
            // userInformation
            fr.jalterix.corelibrary.data.user.User userInformation = null;
            // userInformation != null
            boolean userInformationJavaLangObjectNull = false;
            // viewModel.userInformation != null
            boolean viewModelUserInformationJavaLangObjectNull = false;
            // viewModel.userInformation
            androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.user.User> viewModelUserInformation = null;
            // viewModel
            com.welvetor.obbeza.views.tunnel.contact.UserInformationFragmentViewModel viewModel = mViewModel;



            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserInformation = viewModel.getUserInformation();

                viewModelUserInformationJavaLangObjectNull = (viewModelUserInformation) != (null);
                if (viewModelUserInformationJavaLangObjectNull) {


                    userInformation = viewModelUserInformation.get();

                    userInformationJavaLangObjectNull = (userInformation) != (null);
                    if (userInformationJavaLangObjectNull) {


                        userInformationCustomerDetails = userInformation.getCustomerDetails();

                        userInformationCustomerDetailsJavaLangObjectNull = (userInformationCustomerDetails) != (null);
                        if (userInformationCustomerDetailsJavaLangObjectNull) {


                            userInformationCustomerDetailsContactDetails = userInformationCustomerDetails.getContactDetails();

                            userInformationCustomerDetailsContactDetailsJavaLangObjectNull = (userInformationCustomerDetailsContactDetails) != (null);
                            if (userInformationCustomerDetailsContactDetailsJavaLangObjectNull) {




                                userInformationCustomerDetailsContactDetails.setNum_mobile(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Copies the Surname view's text into customerDetails.name.firstName; here the Surname view
     * carries the first name and the Name view the last name, matching the reads in
     * executeBindings and the messages in the validation block.
     */
    private androidx.databinding.InverseBindingListener firstNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userInformation.customerDetails.name.firstName
            //         is userInformation.customerDetails.name.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OfferSubscriptionActivityInputSurname);
            // localize variables for thread safety
            // userInformation.customerDetails
            fr.jalterix.corelibrary.data.user.CustomerDetails userInformationCustomerDetails = null;
            // userInformation.customerDetails != null
            boolean userInformationCustomerDetailsJavaLangObjectNull = false;
            // userInformation.customerDetails.name
            fr.jalterix.corelibrary.data.user.People userInformationCustomerDetailsName = null;
            // userInformation.customerDetails.name != null
            boolean userInformationCustomerDetailsNameJavaLangObjectNull = false;
            // userInformation
            fr.jalterix.corelibrary.data.user.User userInformation = null;
            // userInformation != null
            boolean userInformationJavaLangObjectNull = false;
            // viewModel.userInformation != null
            boolean viewModelUserInformationJavaLangObjectNull = false;
            // viewModel.userInformation
            androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.user.User> viewModelUserInformation = null;
            // viewModel
            com.welvetor.obbeza.views.tunnel.contact.UserInformationFragmentViewModel viewModel = mViewModel;



            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserInformation = viewModel.getUserInformation();

                viewModelUserInformationJavaLangObjectNull = (viewModelUserInformation) != (null);
                if (viewModelUserInformationJavaLangObjectNull) {


                    userInformation = viewModelUserInformation.get();

                    userInformationJavaLangObjectNull = (userInformation) != (null);
                    if (userInformationJavaLangObjectNull) {


                        userInformationCustomerDetails = userInformation.getCustomerDetails();

                        userInformationCustomerDetailsJavaLangObjectNull = (userInformationCustomerDetails) != (null);
                        if (userInformationCustomerDetailsJavaLangObjectNull) {


                            userInformationCustomerDetailsName = userInformationCustomerDetails.getName();

                            userInformationCustomerDetailsNameJavaLangObjectNull = (userInformationCustomerDetailsName) != (null);
                            if (userInformationCustomerDetailsNameJavaLangObjectNull) {




                                userInformationCustomerDetailsName.setFirstName(((java.lang.String) (callbackArg_0)));
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and returns an array of 37 slots, indexes 0 to 36, holding
     * the views the private constructor needs; slots 16 to 36 come from sViewsWithIds and the rest
     * from the layout's binding tags.
     */
    public FragmentOfferSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentOfferSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed to the parent is the number of observables this binding can register,
        // matching the local field ids 0 to 9 handled in onFieldChange; the casts after it hand
        // each slot to a typed field of the parent class in the order its constructor declares
        // them.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.Spinner) bindings[6]
            , (com.welvetor.obbeza.core.widget.PasswordEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.welvetor.obbeza.core.widget.PasswordEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            );
        // Clears the tags of the views that carry expressions; mapBindings has already used them
        // to find these views.
        this.FragmentOfferSubscription.setTag(null);
        this.NbBikeChoiceFragmentBtnRegister.setTag(null);
        this.OfferSubscriptionActivityBtnCancel.setTag(null);
        this.OfferSubscriptionActivityInputBirthdate.setTag(null);
        this.OfferSubscriptionActivityInputCivilitySpinner.setTag(null);
        this.OfferSubscriptionActivityInputEmail.setTag(null);
        this.OfferSubscriptionActivityInputIndPhone.setTag(null);
        this.OfferSubscriptionActivityInputName.setTag(null);
        this.OfferSubscriptionActivityInputOtherIndPhone.setTag(null);
        this.OfferSubscriptionActivityInputOtherPhone.setTag(null);
        this.OfferSubscriptionActivityInputPassword.setTag(null);
        this.OfferSubscriptionActivityInputPasswordConfirmation.setTag(null);
        this.OfferSubscriptionActivityInputPhone.setTag(null);
        this.OfferSubscriptionActivityInputSurname.setTag(null);
        this.OfferSubscriptionActivityOfferTitle.setTag(null);
        this.textInputLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mboundView1androidWidgetAdapterViewOnItemSelectedAndroidxDatabindingAdapterAdapterViewBindingAdapterOnItemSelected = new com.welvetor.obbeza.generated.callback.OnItemSelected(this, 1);
        // Ids 2 and 3 are the source ids _internalCallbackOnClick switches on; changing one here
        // without changing the switch would leave that button with no effect.
        mCallback2 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.welvetor.obbeza.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-rebind bit and
        // schedules the first bind.
        invalidateAll();
    }

    /**
     * Requests a full rebind. Only bit 0x1000 is set, yet every branch mask in executeBindings
     * includes 0x1000, so all reads and view writes run, including attaching listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any narrower bits still pending are covered by the
                // full rebind.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from this binding's own flags alone; any nonzero bit means a bind has
     * not yet consumed it.
     */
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
     * Variable id 3 sets the form helper and 12 the view model; any other id is ignored, and false
     * tells the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setForm((fr.jalterix.corelibrary.errors.FormHelper) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.welvetor.obbeza.views.tunnel.contact.UserInformationFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing the form raises bit 0x400, which runs only the validation block, since 0x400 lies
     * outside the 0x1bff mask that guards the view-model reads.
     */
    @Override
    public void setForm(@Nullable fr.jalterix.corelibrary.errors.FormHelper Form) {
        this.mForm = Form;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Observers of this binding's own properties hear of the new form before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * A new view model raises 0x800, which is part of every view-model mask, so each of its fields
     * is read and registered again on the next bind; the validation block does not rerun, and the
     * listeners need no reattaching because each reads mViewModel when it fires.
     */
    @Override
    public void setViewModel(@Nullable com.welvetor.obbeza.views.tunnel.contact.UserInformationFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Called by the parent class when the observable registered under localFieldId reports a
     * change; the ids match the first argument of each updateRegistration call in executeBindings.
     * True tells the parent a bit was raised and a rebind is needed; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowLoginChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onCivilityIdChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onBirthdayDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onOfferChanged((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Offer>) object, fieldId);
            case 4 :
                return onUserInformationChanged((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.user.User>) object, fieldId);
            case 5 :
                return onPasswordConfirmationChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onConfirmPasswordHideChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onPasswordHideChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onNextButtonEnableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onSelectedPlanChanged((androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Plan>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable as a whole changed; a change reported for any other property
     * id is ignored and requests no rebind.
     */
    private boolean onShowLoginChanged(androidx.databinding.ObservableBoolean ShowLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * civilityId is an ObservableInt, so a new index raises 0x2 and the spinner position is set
     * again on the next bind.
     */
    private boolean onCivilityIdChanged(androidx.databinding.ObservableInt CivilityId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is raised both when the view model changes the date and when birthdateListener
     * stores typed text.
     */
    private boolean onBirthdayDateChanged(androidx.databinding.ObservableField<java.lang.String> BirthdayDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to the 0x1a08 title mask; in that bind the offer is read only when no plan
     * is selected.
     */
    private boolean onOfferChanged(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Offer> Offer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reloads every text field that comes from the User object at once: email, both phone
     * pairs, both names and the password.
     */
    private boolean onUserInformationChanged(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.user.User> UserInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rebinds only the confirmation text.
     */
    private boolean onPasswordConfirmationChanged(androidx.databinding.ObservableField<java.lang.String> PasswordConfirmation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 swaps the end drawable of the confirmation field between the open and shut eye
     * icons.
     */
    private boolean onConfirmPasswordHideChanged(androidx.databinding.ObservableField<java.lang.Boolean> ConfirmPasswordHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 does the same for the password field's icon.
     */
    private boolean onPasswordHideChanged(androidx.databinding.ObservableField<java.lang.Boolean> PasswordHide, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes only the enabled state of NbBikeChoiceFragmentBtnRegister.
     */
    private boolean onNextButtonEnableChanged(androidx.databinding.ObservableBoolean NextButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 shares the title mask with the offer bit, since the title shows the plan name
     * whenever a plan exists.
     */
    private boolean onSelectedPlanChanged(androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Plan> SelectedPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots the flags, reads each dirty group from the view model and registers its
     * observable, derives display values, then writes to the views. All reads happen before any
     * view is touched, and groups whose bits are clear leave their views as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the same lock the setters and onFieldChange use, so a bit
        // raised while this bind runs is kept for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0; each view write below is guarded by the same
        // mask as the read that feeds it, so these defaults reach a view only when the source
        // itself is missing.
        androidx.databinding.ObservableBoolean showLogin = null;
        fr.jalterix.corelibrary.errors.FormHelper form = mForm;
        java.lang.String password = null;
        fr.jalterix.corelibrary.data.user.CustomerDetails userInformationCustomerDetails = null;
        fr.jalterix.corelibrary.data.user.ContactDetails userInformationCustomerDetailsContactDetails = null;
        com.welvetor.obbeza.views.tunnel.contact.UserInformationFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.user.User> userInformation = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirmation = null;
        java.lang.String passwordConfirmation = null;
        java.lang.String otherIndPhone = null;
        fr.jalterix.corelibrary.data.user.User userInformationValue = null;
        java.lang.String otherPhone = null;
        java.lang.String email = null;
        java.lang.String birthdayDateValue = null;
        androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Plan> selectedPlan = null;
        androidx.databinding.ObservableBoolean nextButtonEnable = null;
        java.lang.String phone = null;
        fr.jalterix.corelibrary.data.user.People userInformationCustomerDetailsName = null;
        androidx.databinding.ObservableInt civilityId = null;
        int androidxDatabindingViewDataBindingSafeUnboxCivilityIdGet = 0;
        java.lang.String indPhone = null;
        java.lang.Boolean confirmPasswordHideJavaLangObjectGet = null;
        boolean nextButtonEnableJavaLangObjectGet = false;
        androidx.databinding.ObservableField<fr.jalterix.corelibrary.data.offer.Offer> offer = null;
        java.lang.String offerTitle = null;
        androidx.databinding.ObservableField<java.lang.String> birthdayDate = null;
        fr.jalterix.corelibrary.data.offer.Offer offerValue = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResContextResourcesGetDrawablePasswordConfirmationRDrawableEyeOpenRandroidxAppcompatContentResContextResourcesGetDrawablePasswordConfirmationRDrawableEyeShutJavaLangObjectNullUserInformationCustomerDetailsGetPassword = null;
        boolean planJavaLangObjectNull = false;
        boolean confirmPasswordHideAndroidxDatabindingViewDataBindingSafeUnboxConfirmPasswordHideJavaLangObjectGet = false;
        fr.jalterix.corelibrary.data.offer.Plan selectedPlanValue = null;
        java.lang.Boolean passwordHideJavaLangObjectGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> passwordHide = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResContextResourcesGetDrawablePasswordRDrawableEyeOpenRandroidxAppcompatContentResContextResourcesGetDrawablePasswordRDrawableEyeShutJavaLangObjectNullUserInformationCustomerDetailsGetPassword = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPasswordHideJavaLangObjectGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoginJavaLangObjectGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowLoginJavaLangObjectGettextInputLayoutAndroidValueGoneAndroidValueVisible = 0;
        java.lang.String selectedPlanName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> confirmPasswordHide = null;
        java.lang.String firstName = null;
        java.lang.String userInformationCustomerDetailsName_lastName = null;

        // 0x1bff covers bits 0 to 9, 11 and 12, everything except the form bit 0x400. Example:
        // after only setForm, dirtyFlags is 0x400, 0x400 & 0x1bff is 0, and no view-model value is
        // read.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // 0x1801: the showLogin bit, a new view model, or a full rebind.
            if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showLogin
                            showLogin = viewModel.getShowLogin();
                        }
                        // Registering under index 0 moves the change listener to the current
                        // showLogin observable; when the view model is null, null is registered
                        // and nothing is watched at that index.
                        updateRegistration(0, showLogin);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(showLogin.get())
                        androidxDatabindingViewDataBindingSafeUnboxShowLoginJavaLangObjectGet = androidx.databinding.ViewDataBinding.safeUnbox(showLogin != null ? showLogin.get() : null);
                        // safeUnbox above turns a missing showLogin into false, so a null view
                        // model leaves textInputLayout GONE. The bit 0x10000 or 0x8000 set here
                        // records in the local copy which side of the visibility choice was taken.
                        if((dirtyFlags & 0x1801L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxShowLoginJavaLangObjectGet) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        // showLogin ? VISIBLE : GONE
                        androidxDatabindingViewDataBindingSafeUnboxShowLoginJavaLangObjectGettextInputLayoutAndroidValueGoneAndroidValueVisible = ((androidxDatabindingViewDataBindingSafeUnboxShowLoginJavaLangObjectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1802: the civilityId bit, a new view model or a full rebind.
            if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.civilityId
                            civilityId = viewModel.getCivilityId();
                        }
                        updateRegistration(1, civilityId);


                        // A null civilityId keeps the position at 0, so the spinner is set to its
                        // first item.
                        if (civilityId != null) {
                            // read viewModel.civilityId.get()
                            androidxDatabindingViewDataBindingSafeUnboxCivilityIdGet = civilityId.get();
                        }
            }
            // The birthdate string is read as it is; a null value is passed on to setText below.
            if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.birthdayDate
                            birthdayDate = viewModel.getBirthdayDate();
                        }
                        updateRegistration(2, birthdayDate);


                        if (birthdayDate != null) {
                            // read viewModel.birthdayDate.get()
                            birthdayDateValue = birthdayDate.get();
                        }
            }
            // 0x1810: the User field, a new view model or a full rebind. This one branch supplies
            // eight text fields, so any reported change to the User refreshes all of them.
            if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userInformation
                            userInformation = viewModel.getUserInformation();
                        }
                        updateRegistration(4, userInformation);


                        if (userInformation != null) {
                            // read viewModel.userInformation.get()
                            userInformationValue = userInformation.get();
                        }

                        // userInformationCustomerDetailsContactDetails != null
                        boolean userInformationCustomerDetailsContactDetailsJavaLangObjectNull = false;
                        // userInformation != null
                        boolean userInformationJavaLangObjectNull = false;
                        // userInformationCustomerDetails != null;
                        boolean userInformationCustomerDetailsJavaLangObjectNull = false;
                        // userInformationCustomerDetailsName != null
                        boolean userInformationCustomerDetailsNameJavaLangObjectNull = false;


                        // The same null walk the inverse listeners use, in the read direction; a
                        // missing level leaves every value below it null, and setText then
                        // receives null for those fields.
                        userInformationJavaLangObjectNull = (userInformationValue) != (null);
                        if (userInformationJavaLangObjectNull) {


                            userInformationCustomerDetails = userInformationValue.getCustomerDetails();

                            userInformationCustomerDetailsJavaLangObjectNull = (userInformationCustomerDetails) != (null);
                            if (userInformationCustomerDetailsJavaLangObjectNull) {


                                userInformationCustomerDetailsName = userInformationCustomerDetails.getName();


                                // The password is read beside the name and contact details, before
                                // their own null checks, so a null name or null contact details
                                // does not stop it.
                                password = userInformationCustomerDetails.getPassword();


                                userInformationCustomerDetailsContactDetails = userInformationCustomerDetails.getContactDetails();

                                userInformationCustomerDetailsNameJavaLangObjectNull = (userInformationCustomerDetailsName) != (null);
                                if (userInformationCustomerDetailsNameJavaLangObjectNull) {




                                    userInformationCustomerDetailsName_lastName = userInformationCustomerDetailsName.getLastName();


                                    // read userInformation.customerDetails.name.firstName
                                    firstName = userInformationCustomerDetailsName.getFirstName();
                                }

                                // Five contact values come from ContactDetails: ind_phone and
                                // num_phone feed the Other views, ind_mobile and num_mobile the
                                // main phone views, and email its own field.
                                userInformationCustomerDetailsContactDetailsJavaLangObjectNull = (userInformationCustomerDetailsContactDetails) != (null);
                                if (userInformationCustomerDetailsContactDetailsJavaLangObjectNull) {


                                    // read userInformation.customerDetails.contactDetails.ind_phone
                                    otherIndPhone = userInformationCustomerDetailsContactDetails.getInd_phone();



                                    // read userInformation.customerDetails.contactDetails.num_mobile
                                    phone = userInformationCustomerDetailsContactDetails.getNum_mobile();


                                    // read userInformation.customerDetails.contactDetails.ind_mobile
                                    indPhone = userInformationCustomerDetailsContactDetails.getInd_mobile();


                                    // read userInformation.customerDetails.contactDetails.email
                                    email = userInformationCustomerDetailsContactDetails.getEmail();


                                    // read userInformation.customerDetails.contactDetails.num_phone
                                    otherPhone = userInformationCustomerDetailsContactDetails.getNum_phone();
                                }
                            }
                        }
            }
            // 0x1820: the confirmation field, a new view model or a full rebind.
            if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordConfirmation
                            viewModelPasswordConfirmation = viewModel.getPasswordConfirmation();
                        }
                        updateRegistration(5, viewModelPasswordConfirmation);


                        if (viewModelPasswordConfirmation != null) {
                            // read viewModel.passwordConfirmation.get()
                            passwordConfirmation = viewModelPasswordConfirmation.get();
                        }
            }
            // 0x1840: the confirmation field's icon.
            if ((dirtyFlags & 0x1840L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isConfirmPasswordHide()
                            confirmPasswordHide = viewModel.isConfirmPasswordHide();
                        }
                        updateRegistration(6, confirmPasswordHide);


                        if (confirmPasswordHide != null) {
                            // read viewModel.isConfirmPasswordHide().get()
                            confirmPasswordHideJavaLangObjectGet = confirmPasswordHide.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isConfirmPasswordHide().get())
                        confirmPasswordHideAndroidxDatabindingViewDataBindingSafeUnboxConfirmPasswordHideJavaLangObjectGet = androidx.databinding.ViewDataBinding.safeUnbox(confirmPasswordHideJavaLangObjectGet);
                        // A null Boolean unboxes to false, giving the eye_shut icon. Bit 0x400000
                        // or 0x200000 notes the chosen side in the local copy, and both drawables
                        // are loaded with AppCompatResources from the field's own context.
                        if((dirtyFlags & 0x1840L) != 0) {
                            if(confirmPasswordHideAndroidxDatabindingViewDataBindingSafeUnboxConfirmPasswordHideJavaLangObjectGet) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }
                        // confirmPasswordHide ? eye_open : eye_shut
                        androidxAppcompatContentResContextResourcesGetDrawablePasswordConfirmationRDrawableEyeOpenRandroidxAppcompatContentResContextResourcesGetDrawablePasswordConfirmationRDrawableEyeShutJavaLangObjectNullUserInformationCustomerDetailsGetPassword = ((confirmPasswordHideAndroidxDatabindingViewDataBindingSafeUnboxConfirmPasswordHideJavaLangObjectGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(OfferSubscriptionActivityInputPasswordConfirmation.getContext(), R.drawable.eye_open)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(OfferSubscriptionActivityInputPasswordConfirmation.getContext(), R.drawable.eye_shut)));
            }
            // Same scheme for the password field, with bit 0x80 and the side bits 0x40000 or
            // 0x20000.
            if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPasswordHide()
                            passwordHide = viewModel.isPasswordHide();
                        }
                        updateRegistration(7, passwordHide);


                        if (passwordHide != null) {
                            // read viewModel.isPasswordHide().get()
                            passwordHideJavaLangObjectGet = passwordHide.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPasswordHide().get())
                        androidxDatabindingViewDataBindingSafeUnboxPasswordHideJavaLangObjectGet = androidx.databinding.ViewDataBinding.safeUnbox(passwordHideJavaLangObjectGet);
                        if((dirtyFlags & 0x1880L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxPasswordHideJavaLangObjectGet) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }
                        // passwordHide ? eye_open : eye_shut
                        androidxAppcompatContentResContextResourcesGetDrawablePasswordRDrawableEyeOpenRandroidxAppcompatContentResContextResourcesGetDrawablePasswordRDrawableEyeShutJavaLangObjectNullUserInformationCustomerDetailsGetPassword = ((androidxDatabindingViewDataBindingSafeUnboxPasswordHideJavaLangObjectGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(OfferSubscriptionActivityInputPassword.getContext(), R.drawable.eye_open)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(OfferSubscriptionActivityInputPassword.getContext(), R.drawable.eye_shut)));
            }
            // 0x1900: the enabled state of NbBikeChoiceFragmentBtnRegister.
            if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.nextButtonEnable
                            nextButtonEnable = viewModel.getNextButtonEnable();
                        }
                        updateRegistration(8, nextButtonEnable);


                        // ObservableBoolean.get returns a primitive, so no unboxing is needed; a
                        // null observable leaves the local false and the button disabled.
                        if (nextButtonEnable != null) {
                            // read viewModel.nextButtonEnable.get()
                            nextButtonEnableJavaLangObjectGet = nextButtonEnable.get();
                        }


                        // Bit 0x100000 or 0x80000 records in the local copy which value was read.
                        if((dirtyFlags & 0x1900L) != 0) {
                            if(nextButtonEnableJavaLangObjectGet) {
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000L;
                            }
                        }
            }
            // 0x1a08 covers the selected plan, the offer, a new view model and a full rebind; the
            // title is derived here with the plan checked first.
            if ((dirtyFlags & 0x1a08L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedPlan
                            selectedPlan = viewModel.getSelectedPlan();
                        }
                        updateRegistration(9, selectedPlan);


                        if (selectedPlan != null) {
                            // read viewModel.selectedPlan.get()
                            selectedPlanValue = selectedPlan.get();
                        }

                        // The plan's presence decides the title source: 0x4000 when a plan exists,
                        // 0x2000 when it is null. These bits are set only in the local copy and
                        // steer the two blocks that follow.
                        planJavaLangObjectNull = (selectedPlanValue) != (null);
                        if((dirtyFlags & 0x1a08L) != 0) {
                            if(planJavaLangObjectNull) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
            }
        }
        // Plan present: its name becomes the candidate title.
        if ((dirtyFlags & 0x4000L) != 0) {

                        if(planJavaLangObjectNull) {


                            // read viewModel.selectedPlan.get().name
                            selectedPlanName = selectedPlanValue.getName();
                        }
        }
        // No plan: only now is the offer read and registered at index 3, so while a plan is
        // selected the offer is neither fetched nor re-registered in that pass.
        if ((dirtyFlags & 0x2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.offer
                        offer = viewModel.getOffer();
                    }
                    updateRegistration(3, offer);


                    if (offer != null) {
                        // read viewModel.offer.get()
                        offerValue = offer.get();
                    }

                    // A null offer field or null offer leaves offerTitle null, which clears the
                    // title view.
                    if (offerValue != null) {
                        // read viewModel.offer.get().title
                        offerTitle = offerValue.getTitle();
                    }
        }
        // Final choice of title. Example: a plan named "Plan A" gives the title "Plan A"; with no
        // plan and an offer titled "B", the title stays "B" from the block above.
        if ((dirtyFlags & 0x1a08L) != 0) {

                        if(planJavaLangObjectNull) {

                            offerTitle = selectedPlanName;
                        }
        }
        else {
            // Outside the title mask offerTitle is set to null, but the write to the title view is
            // guarded by the same mask, so this null never reaches the view.
            offerTitle = null;
        }
        // Only a full rebind attaches the handlers; because each listener reads mViewModel at the
        // moment it fires, a later setViewModel does not require attaching them again.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.NbBikeChoiceFragmentBtnRegister.setOnClickListener(mCallback2);
            this.OfferSubscriptionActivityBtnCancel.setOnClickListener(mCallback3);
            // The before, on and after callbacks are null; only the fifth argument, the inverse
            // listener, is given, so each text change calls its onChange and pushes the text into
            // the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.OfferSubscriptionActivityInputBirthdate, null, null, null, birthdateListener);
            // The spinner gets the item-selected adapter only; the nothing-selected and
            // attribute-changed slots are null, so the selection reaches the model only through
            // onCivilityItemSelected.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.OfferSubscriptionActivityInputCivilitySpinner, mboundView1androidWidgetAdapterViewOnItemSelectedAndroidxDatabindingAdapterAdapterViewBindingAdapterOnItemSelected, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.OfferSubscriptionActivityInputEmail, null, null, null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.OfferSubscriptionActivityInputIndPhone, null, null, null, indPhoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.OfferSubscriptionActivityInputName, null, null, null, lastNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.OfferSubscriptionActivityInputOtherIndPhone, null, null, null, otherIndPhoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.OfferSubscriptionActivityInputOtherPhone, null, null, null, otherPhoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.OfferSubscriptionActivityInputPassword, null, null, null, passwordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.OfferSubscriptionActivityInputPasswordConfirmation, null, null, null, passwordConfirmationListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.OfferSubscriptionActivityInputPhone, null, null, null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.OfferSubscriptionActivityInputSurname, null, null, null, firstNameListener);
        }
        // Enabled state of NbBikeChoiceFragmentBtnRegister, whose clicks go to onNextClick.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.NbBikeChoiceFragmentBtnRegister.setEnabled(nextButtonEnableJavaLangObjectGet);
        }
        // This setText comes before the validation block, so on a full rebind the field already
        // shows the model's date when the BindingError calls receive it.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.OfferSubscriptionActivityInputBirthdate, birthdayDateValue);
        }
        // 0x1400: a new form or a full rebind. Each BindingError call receives a field, the form
        // helper, a message from resources and, for some, a boolean or the id of a related view; a
        // view-model change alone does not repeat these calls.
        if ((dirtyFlags & 0x1400L) != 0) {

                // The birthdate field gets two calls, a date check and an empty-field check, with
                // different boolean last arguments.
                BindingError.bindingBirthdayDate(this.OfferSubscriptionActivityInputBirthdate, form, OfferSubscriptionActivityInputBirthdate.getResources().getString(R.string.input_error_birthday), false);
                BindingError.bindingEmptyField(this.OfferSubscriptionActivityInputBirthdate, form, OfferSubscriptionActivityInputBirthdate.getResources().getString(R.string.input_error_empty), true);
                BindingError.bindingEmptyField(this.OfferSubscriptionActivityInputEmail, form, OfferSubscriptionActivityInputEmail.getResources().getString(R.string.input_error_empty), true);
                BindingError.bindingEmailFormat(this.OfferSubscriptionActivityInputEmail, form, OfferSubscriptionActivityInputEmail.getResources().getString(R.string.input_error_email));
                // The prefix checks name their number field by id: IndPhone with input_phone here,
                // OtherIndPhone with input_other_phone below; the number checks name the prefix
                // back, so each pair refers to the other in both directions.
                BindingError.bindingPhonePrefixEmptyCheck(this.OfferSubscriptionActivityInputIndPhone, form, OfferSubscriptionActivityInputIndPhone.getResources().getString(R.string.error_missing_ind), R.id.OfferSubscriptionActivity_input_phone);
                BindingError.bindingPhonePrefixFormat(this.OfferSubscriptionActivityInputIndPhone, form, OfferSubscriptionActivityInputIndPhone.getResources().getString(R.string.error_invalid_ind));
                BindingError.bindingEmptyField(this.OfferSubscriptionActivityInputName, form, OfferSubscriptionActivityInputName.getResources().getString(R.string.input_error_empty), true);
                BindingError.bindingNameFormat(this.OfferSubscriptionActivityInputName, form, OfferSubscriptionActivityInputName.getResources().getString(R.string.input_error_lastname));
                BindingError.bindingPhonePrefixEmptyCheck(this.OfferSubscriptionActivityInputOtherIndPhone, form, OfferSubscriptionActivityInputOtherIndPhone.getResources().getString(R.string.error_missing_ind), R.id.OfferSubscriptionActivity_input_other_phone);
                BindingError.bindingPhonePrefixFormat(this.OfferSubscriptionActivityInputOtherIndPhone, form, OfferSubscriptionActivityInputOtherIndPhone.getResources().getString(R.string.error_invalid_ind));
                BindingError.bindingPhoneEmptyCheck(this.OfferSubscriptionActivityInputOtherPhone, form, OfferSubscriptionActivityInputOtherPhone.getResources().getString(R.string.error_missing_phone), R.id.OfferSubscriptionActivity_input_other_ind_phone);
                BindingError.bindingPhoneFormat(this.OfferSubscriptionActivityInputOtherPhone, form, OfferSubscriptionActivityInputOtherPhone.getResources().getString(R.string.input_error_phone));
                BindingError.bindingEmptyField(this.OfferSubscriptionActivityInputPassword, form, OfferSubscriptionActivityInputPassword.getResources().getString(R.string.input_error_empty), true);
                // The password field is checked against the login input by id and for format; the
                // confirmation field below is tied to the password input the same way.
                BindingError.bindingPasswordDiffLoginFormat(this.OfferSubscriptionActivityInputPassword, form, OfferSubscriptionActivityInputPassword.getResources().getString(R.string.input_error_password_login), R.id.OfferSubscriptionActivity_input_login);
                BindingError.bindingPasswordFormat(this.OfferSubscriptionActivityInputPassword, form, OfferSubscriptionActivityInputPassword.getResources().getString(R.string.input_error_password));
                BindingError.bindingConfirmPasswordFormat(this.OfferSubscriptionActivityInputPasswordConfirmation, form, OfferSubscriptionActivityInputPasswordConfirmation.getResources().getString(R.string.input_error_confirm_password), R.id.OfferSubscriptionActivity_input_password);
                BindingError.bindingEmptyField(this.OfferSubscriptionActivityInputPhone, form, OfferSubscriptionActivityInputPhone.getResources().getString(R.string.input_error_empty), true);
                BindingError.bindingPhoneEmptyCheck(this.OfferSubscriptionActivityInputPhone, form, OfferSubscriptionActivityInputPhone.getResources().getString(R.string.error_missing_phone), R.id.OfferSubscriptionActivity_input_ind_phone);
                BindingError.bindingPhoneFormat(this.OfferSubscriptionActivityInputPhone, form, OfferSubscriptionActivityInputPhone.getResources().getString(R.string.input_error_phone));
                // Surname gets the first-name message and Name the last-name message, matching the
                // model field each view is bound to.
                BindingError.bindingEmptyField(this.OfferSubscriptionActivityInputSurname, form, OfferSubscriptionActivityInputSurname.getResources().getString(R.string.input_error_empty), true);
                BindingError.bindingNameFormat(this.OfferSubscriptionActivityInputSurname, form, OfferSubscriptionActivityInputSurname.getResources().getString(R.string.input_error_firstname));
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Spinner position follows civilityId; with a null view model or field it is 0.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.OfferSubscriptionActivityInputCivilitySpinner, androidxDatabindingViewDataBindingSafeUnboxCivilityIdGet);
        }
        // All eight User-derived fields are written together, in the same pass that read them;
        // TextViewBindingAdapter.setText leaves a view alone when its text already equals the new
        // value, so echoing the user's own typing back does nothing.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.OfferSubscriptionActivityInputEmail, email);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.OfferSubscriptionActivityInputIndPhone, indPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.OfferSubscriptionActivityInputName, userInformationCustomerDetailsName_lastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.OfferSubscriptionActivityInputOtherIndPhone, otherIndPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.OfferSubscriptionActivityInputOtherPhone, otherPhone);
            // The password text is written into the PasswordEditText like any other field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.OfferSubscriptionActivityInputPassword, password);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.OfferSubscriptionActivityInputPhone, phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.OfferSubscriptionActivityInputSurname, firstName);
        }
        // End drawable of the password field: open eye when passwordHide is true, shut eye
        // otherwise.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.OfferSubscriptionActivityInputPassword,androidxAppcompatContentResContextResourcesGetDrawablePasswordRDrawableEyeOpenRandroidxAppcompatContentResContextResourcesGetDrawablePasswordRDrawableEyeShutJavaLangObjectNullUserInformationCustomerDetailsGetPassword);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.OfferSubscriptionActivityInputPasswordConfirmation,androidxAppcompatContentResContextResourcesGetDrawablePasswordConfirmationRDrawableEyeOpenRandroidxAppcompatContentResContextResourcesGetDrawablePasswordConfirmationRDrawableEyeShutJavaLangObjectNullUserInformationCustomerDetailsGetPassword);
        }
        // The confirmation text is bound separately, since it lives on the view model rather than
        // on the User.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.OfferSubscriptionActivityInputPasswordConfirmation, passwordConfirmation);
        }
        // Title view: the plan name, or the offer title when no plan exists, or null when neither
        // is available.
        if ((dirtyFlags & 0x1a08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.OfferSubscriptionActivityOfferTitle, offerTitle);
        }
        // textInputLayout is VISIBLE when showLogin is true and GONE otherwise, including when
        // showLogin is null.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.textInputLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowLoginJavaLangObjectGettextInputLayoutAndroidValueGoneAndroidValueVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.welvetor.obbeza.views.tunnel.contact.UserInformationFragmentViewModel viewModel = mViewModel;

        // sourceId is not checked because the only spinner callback has id 1; the adapter view,
        // row view, position and row id go to the view model unchanged, and with no view model the
        // selection is dropped.
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCivilityItemSelected(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    /**
     * Routes button clicks by source id: 2 comes from NbBikeChoiceFragmentBtnRegister, 3 from
     * OfferSubscriptionActivityBtnCancel. An id with no case does nothing, and a null view model
     * makes either click a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welvetor.obbeza.views.tunnel.contact.UserInformationFragmentViewModel viewModel;
        boolean viewModelJavaLangObjectNull;
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onNextClick();
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancelClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLogin
        flag 1 (0x2L): civilityId
        flag 2 (0x4L): birthdayDate
        flag 3 (0x8L): offer
        flag 4 (0x10L): userInformation
        flag 5 (0x20L): passwordConfirmation
        flag 6 (0x40L): confirmPasswordHide
        flag 7 (0x80L): passwordHide
        flag 8 (0x100L): nextButtonEnable
        flag 9 (0x200L): selectedPlan
        flag 10 (0x400L): form
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): selectedPlan != null ? selectedPlan.name : offer.title
        flag 14 (0x4000L): selectedPlan != null ? selectedPlan.name : offer.title
        flag 15 (0x8000L): showLogin ? VISIBLE : GONE
        flag 16 (0x10000L): showLogin ? VISIBLE : GONE
        flag 17 (0x20000L): passwordHide ? eye_open : eye_shut
        flag 18 (0x40000L): passwordHide ? eye_open : eye_shut
        flag 19 (0x80000L): nextButtonEnable
        flag 20 (0x100000L): nextButtonEnable
        flag 21 (0x200000L): confirmPasswordHide ? eye_open : eye_shut
        flag 22 (0x400000L): confirmPasswordHide ? eye_open : eye_shut
    flag mapping end*/
}
