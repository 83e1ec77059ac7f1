/*
 * Shows the account dashboard and acts as the navigator for its three activity-scoped view models:
 * personal info, contact info and bank details. On creation it wires each sub-binding to its view
 * model and form helper, then loads the user, the subscription and the current payment method
 * through the web-service session, pushing results into those view models. Each request is
 * bracketed by TaskQueue start and stop calls, and the queue's callbacks drive the swipe-refresh
 * spinner, the preference switches and a one-time scroll to the payment section. Edited users go
 * back to the server through updateUser2, and payment edits go to the dashboard listener.
 */
package com.welvetor.obbeza.views.dashboard.account;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.databinding.FragmentDashboardAccountBinding;
import com.welvetor.obbeza.databinding.ViewDashboardAccountBankDetailsBinding;
import com.welvetor.obbeza.databinding.ViewDashboardAccountContactInfoBinding;
import com.welvetor.obbeza.databinding.ViewDashboardAccountPersoInfoBinding;
import com.welvetor.obbeza.databinding.ViewDashboardPrefComDetailsBinding;
import com.welvetor.obbeza.databinding.ViewDashboardPrefComNotificationsBinding;
import com.welvetor.obbeza.utils.CompatUtils;
import com.welvetor.obbeza.utils.ErrorDisplayUtils;
import com.welvetor.obbeza.utils.SpannableUtils;
import com.welvetor.obbeza.utils.TaskQueue;
import com.welvetor.obbeza.utils.WhatPaymentMethod;
import com.welvetor.obbeza.views.dashboard.DashboardActivity;
import com.welvetor.obbeza.views.dashboard.OnDashboardInteractionListener;
import com.welvetor.obbeza.views.tunnel.address.data.MapBoxAddressEntity;
import com.welvetor.obbeza.views.tunnel.address.search.SelectAddressActivityContract;

import fr.jalterix.corelibrary.data.offer.Subscription;
import fr.jalterix.corelibrary.data.payments.IngenicoParams;
import fr.jalterix.corelibrary.data.payments.PaymentMethod;
import fr.jalterix.corelibrary.data.user.CustomerDetails;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.errors.FormHelper;
import fr.jalterix.corelibrary.errors.TextViewHelper;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

public class AccountFragment extends Fragment implements PersoInfoNavigator, ContactInfoNavigator, BankDetailsNavigator, TaskQueue.TaskQueueListener {
    //ui
    private OnDashboardInteractionListener dashboardListener;
    /**
     * Root binding; also used later for the refresh spinner, the scroll view and rebinding after
     * the payment method loads.
     */
    private FragmentDashboardAccountBinding binding;
    /**
     * Activity-scoped and only bound to the root layout here.
     */
    private AccountViewModel accountViewModel;

    //personnal information
    private ViewDashboardAccountPersoInfoBinding persoInfoBinding;
    /**
     * Obtained from the activity, so it outlives this fragment and is shared by three bindings.
     */
    private PersoInfoViewModel persoInfoViewModel;
    private ViewDashboardPrefComNotificationsBinding prefComNotificationsBinding;
    private ViewDashboardPrefComDetailsBinding prefComDetailsBinding;
    /**
     * Validates the personal fields, including hidden ones, and is searched by view when the
     * server rejects the email domain.
     */
    private FormHelper persoInfoFormHelper;

    //contact information
    private ViewDashboardAccountContactInfoBinding contactInfoBinding;
    private ContactInfoViewModel contactInfoViewModel;
    /**
     * Validates the contact fields, skipping hidden ones.
     */
    private FormHelper contactInfoFormHelper;

    //bank details information
    private ViewDashboardAccountBankDetailsBinding bankDetailsBinding;
    /**
     * Filled by the payment-method load with the card, SEPA entry and advert message.
     */
    private BankDetailsViewModel bankDetailsViewModel;

    //ui
    private TaskQueue taskQueue;
    /**
     * Used for hiding the keyboard after an address is picked.
     */
    private View rootView;

    /**
     * Registered in onCreate, since result launchers must be registered before the fragment is
     * created; launched with no input.
     */
    private ActivityResultLauncher<Void> addressLauncher;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Alerts, the password dialog and payment editing all go through this listener.
        if (context instanceof OnDashboardInteractionListener)
            dashboardListener = (OnDashboardInteractionListener) context;
        else
            throw new RuntimeException(context.toString() + " must implement OnDashboardInteractionListener");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Both view models are activity-scoped and outlive this fragment, so any edit still open
        // is cancelled here.
        persoInfoViewModel.cancel();
        contactInfoViewModel.cancel();
        dashboardListener = null;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null entity is ignored by handleAddressSelected.
        addressLauncher = registerForActivityResult(new SelectAddressActivityContract(), mapBoxAddressEntity -> {
            handleAddressSelected(mapBoxAddressEntity);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_account, container, false);

        //Get ViewModel instance
        accountViewModel = ViewModelProviders.of(getActivity()).get(AccountViewModel.class);
        // Lets LiveData-backed expressions in the layout follow the view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(accountViewModel);

        // The sections are set up before the loads below, whose callbacks write into these view
        // models.
        initPersonalInfo(binding);
        initContactInfo(binding);
        initCreditCardInfo(binding);

        // Must exist before the first load, since every load starts by calling processingStart on
        // it.
        taskQueue = new TaskQueue(this);
        rootView = binding.getRoot();
        // Tapping blank space clears focus and hides the keyboard.
        binding.dashboardAccount.setOnTouchListener((view, motionEvent) -> handleTouch(view, motionEvent));

        // Removing the key listener stops typing in the country field.
        contactInfoBinding.dashboardAccountCountry.setKeyListener(null);
        // Pull-to-refresh reruns the same three loads as the initial display.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadUserInformation();
                loadSubscription();
                loadCurrentPaymentMethod();
            }
        });
        loadUserInformation();
        loadSubscription();
        loadCurrentPaymentMethod();

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Zero means the view has no info text, so no alert is shown.
        Integer messageId = 0;
        switch (v.getId()) {
            case R.id.dashboard_account_occasional_access_code_icon_info:
                messageId = R.string.accessCode_label_info;
                break;
            case R.id.dashboard_account_login_icon_info:
                messageId = R.string.login_label_info;
                break;
        }
        if (messageId != 0)
            dashboardListener.showAlert(messageId);
    }

    /************************************************************************************************
     *  GUI
     */
    public void initPersonalInfo(FragmentDashboardAccountBinding binding) {
        persoInfoBinding = binding.persoInfoContainer;
        prefComNotificationsBinding = binding.prefComNotificationContainer;
        prefComDetailsBinding = binding.prefComDetailsContainer;

        // One view model serves the personal info view and both communication-preference views.
        persoInfoViewModel = ViewModelProviders.of(getActivity()).get(PersoInfoViewModel.class);
        persoInfoViewModel.setPersoInfoNavigator(this);
        persoInfoBinding.setViewModel(persoInfoViewModel);
        prefComNotificationsBinding.setViewModel(persoInfoViewModel);
        prefComDetailsBinding.setViewModel(persoInfoViewModel);

        persoInfoFormHelper = new FormHelper();
        // Personal fields are validated even when hidden, unlike the contact fields below.
        persoInfoFormHelper.setValidateInvisibleFields(true);
        persoInfoBinding.setForm(persoInfoFormHelper);
        persoInfoViewModel.setFormHelper(persoInfoFormHelper);
    }

    public void initContactInfo(FragmentDashboardAccountBinding binding) {
        contactInfoBinding = binding.contactInfoContainer;

        contactInfoViewModel = ViewModelProviders.of(getActivity()).get(ContactInfoViewModel.class);
        contactInfoViewModel.setContactInfoNavigator(this);
        contactInfoBinding.setViewModel(contactInfoViewModel);

        contactInfoFormHelper = new FormHelper();
        contactInfoBinding.setForm(contactInfoFormHelper);
        contactInfoFormHelper.setValidateInvisibleFields(false);
        contactInfoViewModel.setFormHelper(contactInfoFormHelper);

        // The address is picked on a separate screen; its result arrives in handleAddressSelected.
        contactInfoBinding.dashboardAccountAddressEdit.setOnClickListener(view -> launchAddressSearch(view));
    }

    public void initCreditCardInfo(FragmentDashboardAccountBinding binding) {
        bankDetailsBinding = binding.bankDetailsContainer;

        bankDetailsViewModel = ViewModelProviders.of(getActivity()).get(BankDetailsViewModel.class);
        bankDetailsViewModel.setBankDetailsNavigator(this);
        bankDetailsBinding.setViewModel(bankDetailsViewModel);
    }

    private void launchAddressSearch(View view) {
        addressLauncher.launch(null);
    }

    private void handleAddressSelected(MapBoxAddressEntity mapBoxAddressEntity) {
        // The keyboard is hidden whether or not an address came back.
        hideKeyboard(rootView);

        if (mapBoxAddressEntity != null)
            contactInfoViewModel.onAddressSelected(mapBoxAddressEntity);
    }

    private void hideKeyboard(View view) {
        // getSystemService can return null, hence the check.
        InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputManager != null)
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private boolean handleTouch(View view, MotionEvent motionEvent) {

        // Remove focus from focused view
        View currentFocusView = getActivity().getCurrentFocus();

        if (currentFocusView != null) {
            // Clicks the touched view only when another view held focus, before dropping that
            // focus.
            view.performClick();
            currentFocusView.clearFocus();
        }

        // Hide keyboard
        hideKeyboard(view);

        // Give focus to top layout
        view.requestFocus();

        // Returning false leaves the touch event unconsumed so normal handling continues.
        return false;

    }

    @Override
    public void onChangePassword() {
        dashboardListener.showChangePasswordDialog();
    }

    @Override
    public void onProcessStart() {
        // The switches are unclickable while any request runs, so preferences can't be toggled
        // mid-load.
        binding.swipeRefresh.setRefreshing(true);
        enableSwitchPrefCom(false);
    }

    @Override
    public void onProcessFinished() {
        binding.swipeRefresh.setRefreshing(false);
        enableSwitchPrefCom(true);
        // Scrolling waits for the last request so the payment section is laid out with its data.
        scrollToPaymentMethodIfRequested();

    }

    @Override
    public void persoInfoIsEdited(boolean b) {

    }

    @Override
    public void contactInfoIsEdited(boolean b) {
        // The view switcher moves to the address edit layout, and the personal section's edit is
        // cancelled, so only one section is edited at a time.
        if (b) {
            binding.contactInfoContainer.vsAddress.showNext();
            persoInfoViewModel.cancel();
        } else {
            // Back to the read-only address layout.
            binding.contactInfoContainer.vsAddress.showPrevious();
        }
    }

    public void enableSwitchPrefCom(boolean b) {
        // Covers the five preference controls across the two preference bindings.
        prefComDetailsBinding.DashboardPrefComSwitchMailMarketing.setClickable(b);
        prefComDetailsBinding.DashboardPrefComSwitchMailEndTrip.setClickable(b);
        prefComNotificationsBinding.DashboardPrefComSwitchNotificationEndTrip.setClickable(b);
        prefComNotificationsBinding.DashboardPrefComSwitchNotificationOngoingTrip.setClickable(b);
        prefComNotificationsBinding.DashboardPrefComConsigneNotificationFavStation.setClickable(b);

    }

    @Override
    public String getAccessCodeString(User user) {
        // A card access type gets the preferred card label, any other type the generic access code
        // string, and no type returns null.
        if (user.getCustomerDetails().getAccessType() != null) {
            if (user.getCustomerDetails().getAccessType() == CustomerDetails.AccessType.ACCESS_TYPE_CARD)
                return DashboardActivity.getPreferredCardLabel(getContext(), user);
            else
                return getContext().getString(R.string.access_code);
        }
        return null;
    }

    @Override
    public String getStringRessource(int resId) {
        return getResources().getString(resId);
    }

    @Override
    public String[] getStringArrayRessource(int resId) {
        return getResources().getStringArray(resId);
    }

    /************************************************************************************************
     *  USER
     */
    private void loadUserInformation() {
        // Every callback below calls processingStop first so each start is matched by one stop.
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).getUserInformation(new ApiListener.OnGetUserListener() {
            @Override
            public void onGetException(ApiListener.OnGetExceptionListener call, AppError error, boolean cancelled) {
                taskQueue.processingStop();
                // Cancelled calls show nothing; isAdded guards getString, which needs an attached
                // fragment.
                if (!cancelled && isAdded()) {
                    String errorMessage = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                    ErrorDisplayUtils.showError(getContext(), getFragmentManager(), errorMessage);
                }
            }

            @Override
            public void onGetUser(ApiListener.OnGetUserListener call, User user) {
                taskQueue.processingStop();
                // The same user goes to all three sections.
                bankDetailsViewModel.setUserInformation(user);
                persoInfoViewModel.setUserInformation(user);
                contactInfoViewModel.setUser(user);
            }
        });
    }

    private void loadSubscription() {
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).getSubscription(CompatUtils.getLocale(), new ApiListener.OnGetSubscriptionListener() {
            @Override
            public void onGetException(ApiListener.OnGetExceptionListener call, AppError error, boolean cancelled) {
                taskQueue.processingStop();
                if (!cancelled && isAdded()) {
                    String errorMessage = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                    ErrorDisplayUtils.showError(getContext(), getFragmentManager(), errorMessage);
                }
            }

            @Override
            public void onGetSubscription(ApiListener.OnGetSubscriptionListener call, Subscription subscription) {
                taskQueue.processingStop();
                // Only the personal section takes the subscription.
                persoInfoViewModel.setSubscription(subscription);
            }
        });
    }

    /**
     * Called from onProcessFinished, so it runs each time a batch of requests ends.
     */
    private void scrollToPaymentMethodIfRequested() {
        // Kept in a field so the flag can be cleared on the same bundle.
        arguments = getArguments();
        if (arguments != null) {
            if (arguments.getBoolean(AccountFragment.SCROLL_TO_PAYMENT_METHOD_KEY)) {
                // Posted so the scroll runs after layout, when the bank section's bottom edge is
                // known.
                binding.scrollview.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollview.scrollTo(0, binding.bankDetailsContainer.getRoot().getBottom());
                    }
                });
            }
            // The flag is cleared after the first check, so later refreshes don't scroll again:
            // opened with true, the first finished batch scrolls, a swipe refresh afterwards does
            // not.
            arguments.putBoolean(AccountFragment.SCROLL_TO_PAYMENT_METHOD_KEY, false);
        }
    }

    /**
     * Boolean argument key asking this screen to open scrolled to the payment section.
     */
    private static final String SCROLL_TO_PAYMENT_METHOD_KEY = "scrollToPaymentMethod";
    private Bundle arguments;
    public void loadCurrentPaymentMethod() {
        // Like the other loads, brackets its request with processingStart and processingStop.
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).getCurrentPaymentMethod(new ApiListener.OnGetCurrentPaymentMethodListener() {
            @Override
            public void onGetCurrentPaymentMethod(ApiListener.OnGetCurrentPaymentMethodListener call, PaymentMethod paymentMethod) {
                taskQueue.processingStop();
                WhatPaymentMethod whatPaymentMethod = new WhatPaymentMethod(paymentMethod);

                // With no payment method, the section is editable and shows an advert with a bold
                // part; with a credit card, the card is shown and the SEPA field and advert are
                // cleared; any other kind leaves the fields as they were.
                if (whatPaymentMethod.hasNoPaymentMethod()) {
                    bankDetailsViewModel.setEditablePaymentMethod(true);
                    if (isAdded())
                        bankDetailsViewModel.getAdvertMessage().set(SpannableUtils.addBold(getString(R.string.account_info_no_paymentmethod), getString(R.string.bold_account_payment_card_add)));
                } else if (whatPaymentMethod.isCreditCard()) {
                    bankDetailsViewModel.setPaymentCard(paymentMethod);
                    bankDetailsViewModel.setPaymentSepa(null);
                    bankDetailsViewModel.setEditablePaymentMethod(true);
                    bankDetailsViewModel.getAdvertMessage().set(null);
                }
                // Forces the bindings to re-read the view model values at once.
                binding.invalidateAll();
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener call, AppError error, boolean cancelled) {
                taskQueue.processingStop();
                if (!cancelled && isAdded()) {
                    String errorMessage = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                    ErrorDisplayUtils.showError(getContext(), getFragmentManager(), errorMessage);
                }
            }
        });
    }

    /**
     * Saves a user edited in either section; on success the cached user in DataManager and the
     * contact section are refreshed with it.
     */
    private void updateUser2(final User newUser) {
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).updateUser(newUser, new ApiListener.OnUpdateUserListener() {
            @Override
            public void onGetException(ApiListener.OnGetExceptionListener call, AppError error, boolean cancelled) {
                taskQueue.processingStop();
                // An email-domain rejection is shown on the email field itself instead of a
                // dialog.
                if (error.getCode() == AppError.Code.APP_ERROR_WS_INVALID_EMAIL_DOMAIN) {
                    // The form helper maps each checked view to its TextViewHelper; a missing
                    // entry skips the message.
                    TextViewHelper emailView = persoInfoFormHelper.fieldsToCheck.get(persoInfoBinding.dashboardAccountEmail);
                    if (emailView != null) {
                        emailView.showError(getString(R.string.temporaly_email_error));
                        persoInfoFormHelper.requestFocusOnView(emailView.textView);
                    }

                    // Reopens personal editing so the email can be corrected.
                    persoInfoViewModel.setEditable(true);
                } else {
                    if (isAdded()) {
                        String errorMessage = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                        ErrorDisplayUtils.showError(getContext(), getFragmentManager(), errorMessage);
                    }
                }
            }

            @Override
            public void onUserUpdated(ApiListener.OnUpdateUserListener call) {
                taskQueue.processingStop();
                DataManager.getInstance().setUserInformation(newUser);
                contactInfoViewModel.setUser(newUser);
            }
        });
    }

    /**
     * Serves both the personal and contact navigator interfaces, which declare the same method.
     */
    public void updateUserData(User user) {
        updateUser2(user);
    }

    public void updatebankDetails(final IngenicoParams params, boolean hasPaymentMethodSet) {
        // Display a confirmation alert if a payment method is already defined before editing.
        if (hasPaymentMethodSet) {
            // With a method already set, the user must confirm in a non-cancelable dialog; Cancel
            // just closes it.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(R.string.dialog_text_account_payment_method_change).setCancelable(false).setPositiveButton(R.string.yes_msg, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // The params built by the bank view model go to the listener unchanged.
                    dashboardListener.startIngenicoActivity(AccountFragment.this, params);
                }
            }).setNegativeButton(android.R.string.cancel, null);
            builder.create().show();
        } else {
            // Nothing set yet, so the editor opens without asking.
            dashboardListener.startIngenicoActivity(AccountFragment.this, params);
        }
    }
}
