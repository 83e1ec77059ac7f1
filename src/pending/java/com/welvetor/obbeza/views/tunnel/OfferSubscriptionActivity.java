/*
 * Runs the offer subscription flow as one activity that swaps fragments in a single container:
 * offer type, offer list, offer details, terms validation, optional auto-renewal and card choice,
 * user information, contact, supporting documents, the DormeDex step, payment and success. Each
 * screen reports back through listener callbacks implemented here, and each callback picks the
 * next screen from the chosen offer and the user data. Selections live in the shared
 * OfferSubscriptionViewModel and in DataManager. Web service calls go through WSManager and are
 * wrapped in TaskQueue start/stop pairs that drive the progress bar. A step counter moves the
 * breadcrumb forward in showFragment and back in onBackPressed.
 */
package com.welvetor.obbeza.views.tunnel;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.core.data.offers.PathType;
import com.welvetor.obbeza.databinding.ActivityOfferSubscriptionBinding;
import com.welvetor.obbeza.fcm.ObbezaFirebaseMessagingService;
import com.welvetor.obbeza.utils.CompatUtils;
import com.welvetor.obbeza.utils.ErrorDisplayUtils;
import com.welvetor.obbeza.utils.TaskQueue;
import com.welvetor.obbeza.utils.WhatPaymentMethod;
import com.welvetor.obbeza.views.connect.LoginManager;
import com.welvetor.obbeza.views.dashboard.DashboardActivity;
import com.welvetor.obbeza.views.global.BreadCrumbView;
import com.welvetor.obbeza.views.home.HomeActivity;
import com.welvetor.obbeza.views.tunnel.address.ContactFragment;
import com.welvetor.obbeza.views.tunnel.cgau.ShowCgauFragment;
import com.welvetor.obbeza.views.tunnel.cgau.ValidateCgauFragment;
import com.welvetor.obbeza.views.tunnel.contact.UserInformationFragment;
import com.welvetor.obbeza.views.tunnel.details.OnDetailsInteractionListener;
import com.welvetor.obbeza.views.tunnel.details.presentation.OfferDetailsFragment;
import com.welvetor.obbeza.views.tunnel.duration.OfferType;
import com.welvetor.obbeza.views.tunnel.duration.OffersTypesFragment;
import com.welvetor.obbeza.views.tunnel.ingenico.IngenicoFragment;
import com.welvetor.obbeza.views.tunnel.ingenico.IngenicoWebViewNavigator;
import com.welvetor.obbeza.views.tunnel.list.presentation.OfferListFragment;
import com.welvetor.obbeza.views.tunnel.quotation.DormeDexFragment;
import com.welvetor.obbeza.views.tunnel.renewal.OfferResubscriptionAutoFragment;
import com.welvetor.obbeza.views.tunnel.subscribeCard.OffersCardsFragment;
import com.welvetor.obbeza.views.tunnel.success.presentation.OfferSubscriptionSuccessFragmentKt;
import com.welvetor.obbeza.views.tunnel.supporting.SupportDocFragment;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.OfferCard;
import fr.jalterix.corelibrary.data.offer.PeriodicPaymentType;
import fr.jalterix.corelibrary.data.offer.Plan;
import fr.jalterix.corelibrary.data.offer.Quotation;
import fr.jalterix.corelibrary.data.offer.Subscription;
import fr.jalterix.corelibrary.data.payments.IngenicoParams;
import fr.jalterix.corelibrary.data.payments.PaymentMethod;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.data.user.UserCreateResponse;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.data.CgauType;
import fr.jalterix.wslibrary.core.data.ValidatePaymentResponse;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import java.util.Calendar;
import java.util.Date;

public class OfferSubscriptionActivity extends OfferSubscriptionActivityKt implements OnOfferInteractionListener,
        OnDetailsInteractionListener, TaskQueue.TaskQueueListener, IngenicoWebViewNavigator, ApiListener.OnGetTokenInvalidateExceptionListener {

    /**
     * Holds the chosen offer, card, bike count, user, renewal and mail switches, current
     * subscription and the breadcrumb and progress flags that the layout binds to.
     */
    private OfferSubscriptionViewModel viewModel;
    /**
     * Set in onSubcribe and then handed to each later screen, so those screens must not be built
     * before a subscription choice has been made.
     */
    private Plan selectedPlan;
    /**
     * Set in onSubcribe and only read when building the DormeDex screen.
     */
    private PeriodicPaymentType periodicPaymentType;
    /**
     * Kept as a field because initOfferSubscriptionSuccessFragment writes the reloaded user back
     * into it.
     */
    private UserInformationFragment userInformationFragment;
    private ContactFragment contactFragment;
    private SupportDocFragment supportDocFragment;
    /**
     * Once true, a back press leads to the home screen instead of popping the stack, and the
     * breadcrumb step stops moving back.
     */
    private boolean paymentCompleted = false;
    /**
     * Breadcrumb position, raised by one for each counted screen shown and lowered by one on back;
     * it is saved with the instance state.
     */
    private int breadCrumbStep = 0;
    private BreadCrumbView breadCrumb;
    /**
     * Created in onCreate with this activity as its listener, so its start/stop calls end up in
     * onProcessStart and onProcessFinished.
     */
    TaskQueue taskQueue;
    /**
     * Never reassigned in this class, so the DormeDex screen always receives PathType.Tunnel from
     * here.
     */
    private PathType pathType = PathType.Tunnel;

    /**
     * Puts the form back into its login display with the message resolved from the error; used
     * after a failed create or update.
     */
    void showLoginError(UserInformationFragment userInformationFragment, AppError error) {
        userInformationFragment.showLogin(false, ErrorDisplayUtils.getAppErrorMessage(error));
    }

    /**
     * Shared end point after a user was created or updated: it stores the user in the view model
     * and picks the next screen. Buying a card (CARD_BUY_CARD) goes to the contact form first;
     * otherwise the age check below decides between supporting documents and the DormeDex step.
     */
    void proceedAfterUserSaved(User user) {
        viewModel.setUserInformation(user);
        closeSoftKeyBoard();
        if (viewModel.getOfferCardSelected() == OfferCard.CARD_BUY_CARD) {
            showContactFragment();

        } else {
            Date birthDay = user.getCustomerDetails().getBirthDate();

            Calendar c = Calendar.getInstance();
            long today = c.getTimeInMillis();
            // age in days
            long age = (today - birthDay.getTime()) / 86400000L;
            boolean isReceiptRequested = viewModel.getOfferSelected().isReceiptRequested();

            // An offer that asks for a receipt always needs supporting documents, whatever the
            // age.
            if (age < 6574.5 || isReceiptRequested) {
                initSupportingDocFragment();
            } else {
                addDormeDexFragment();
            }
        }
    }

    /**
     * Sends changes for a user who already has an access token. The next button is enabled again
     * on both outcomes. Failure shows an error unless the library already handled it, and always
     * returns the form to its login display.
     */
    private void updateUserInformation(UserInformationFragment userInformationFragment, User user) {

        // Balanced by processingStop in each callback, so the progress bar stays up for the whole
        // request.
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).updateUser(user, new ApiListener.OnUpdateUserListener() {
            // DataManager is updated before proceedAfterUserSaved, so later screens that read the
            // stored user see the new values.
            @Override
            public void onUserUpdated(ApiListener.OnUpdateUserListener apiListener) {
                DataManager.getInstance().setUserInformation(user);
                userInformationFragment.setNextButtonEnable(true);
                proceedAfterUserSaved(user);
                taskQueue.processingStop();
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener apiListener, AppError error, boolean errorAlreadyProcessed) {
                taskQueue.processingStop();
                userInformationFragment.setNextButtonEnable(true);
                if (!errorAlreadyProcessed) {
                    String message = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                    ErrorDisplayUtils.showError(OfferSubscriptionActivity.this, getSupportFragmentManager(), message);
                }
                showLoginError(userInformationFragment, error);
            }
        });
    }

    /**
     * Creates an account for a visitor with no access token, then logs in with the same login and
     * password to get a token. The messaging service receives the user and a token update before
     * the create request is sent.
     */
    private void createUser2(UserInformationFragment userInformationFragment, User user) {
        taskQueue.processingStart();
        ObbezaFirebaseMessagingService.setUser(user);
        ObbezaFirebaseMessagingService.updateToken(true);
        WSManager.getWsLib().createUser(user, new ApiListener.OnCreateUserListener() {
            @Override
            public void onGetException(ApiListener.OnGetExceptionListener onGetExceptionListener, AppError error, boolean errorAlreadyProcessed) {
                taskQueue.processingStop();
                String message = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                ErrorDisplayUtils.showError(OfferSubscriptionActivity.this, getSupportFragmentManager(), message);
                userInformationFragment.setNextButtonEnable(true);
                showLoginError(userInformationFragment, error);
            }

            @Override
            public void onUserCreated(ApiListener.OnCreateUserListener onCreateUserListener, UserCreateResponse userCreateResponse) {
                // Only a status equal to "success" (any case) continues; a null or other status
                // only ends the processing state, and the flow does not move on.
                if (userCreateResponse.getStatus() != null && userCreateResponse.getStatus().equalsIgnoreCase("success")) {
                    // This second start is balanced by the stop inside the token callbacks, while
                    // the first start is balanced by the stop after this block. Both are needed,
                    // or the counter stays raised.
                    taskQueue.processingStart();
                    WSManager.getWsLib().getToken(user.getCustomerDetails().getLogin(),
                            user.getCustomerDetails().getPassword(), new ApiListener.OnGetTokenListener() {
                                // The token is stored before proceedAfterUserSaved so that calls
                                // made by the next screens run under the new session.
                                @Override
                                public void onGetToken(ApiListener.OnGetTokenListener onGetTokenListener, String s) {
                                    userInformationFragment.setNextButtonEnable(true);
                                    DataManager.getInstance().setUserInformation(user);
                                    DataManager.getInstance().setAccessToken(s);
                                    proceedAfterUserSaved(user);
                                    taskQueue.processingStop();
                                }

                                @Override
                                public void onGetException(ApiListener.OnGetExceptionListener onGetExceptionListener, AppError appError, boolean b) {
                                    userInformationFragment.setNextButtonEnable(true);
                                    taskQueue.processingStop();
                                    if (!b) {
                                        String message = getString(ErrorDisplayUtils.getAppErrorMessage(appError));
                                        ErrorDisplayUtils.showError(OfferSubscriptionActivity.this, getSupportFragmentManager(), message);
                                    }

                                }
                            });


                }
                taskQueue.processingStop();
            }
        });


    }

    /**
     * Total breadcrumb steps for an offer: 5 for a short offer, 6 for a long offer without
     * resubscription, 7 for a long offer with resubscription, and 0 when the offer is null.
     * onSubcribe subtracts one more for a non-short offer, so a resubscribable long offer ends at
     * 7 - 1 = 6.
     */
    private int computeStepCount(Offer offer) {
        int stepCount = 0;
        if (offer != null) {
            if (offer.isShort()) {
                stepCount = 5;
            } else {
                if (!offer.isResubscriptionAllowed()) {
                    stepCount = 6;
                } else {
                    stepCount = 7;
                }
            }
        }
        return stepCount;
    }

    /**
     * Built only on the CARD_BUY_CARD path of proceedAfterUserSaved; the form receives the user
     * from the view model, so setUserInformation must have run first.
     */
    private void showContactFragment() {
        contactFragment = new ContactFragment();
        contactFragment.setUserInformation(viewModel.getUserInformation());
        contactFragment.setOffer(viewModel.getOfferSelected());
        contactFragment.setSelectedPlan(selectedPlan);
        showFragment(contactFragment, true);
    }

    /**
     * Request code 1 is the one onActivityResult watches for: a RESULT_OK from the dashboard
     * closes this flow and passes the result on. Tab 4 is sent as TAB_TO_LOAD.
     */
    private void openDashboard(DialogInterface dialog, int id) {
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.putExtra("TAB_TO_LOAD", 4);
        startActivityForResult(intent, 1);
    }

    /**
     * Unlike onGoToHome, this starts the home screen without finishing this activity.
     */
    private void goHome(DialogInterface dialog, int id) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Every screen change goes through here so the breadcrumb stays in sync. Visibility is updated
     * before the step, so a screen that switches the breadcrumb on (ValidateCgauFragment) is
     * itself counted as a step.
     */
    private void showFragment(Fragment fragment, Boolean addToBackStack) {
        super.makeFragmentTransaction(fragment, R.id.offerSubscriptionActivity_container, addToBackStack);
        setBreadCrumbVisibility(fragment);
        setBreadCrumbCurrentStep(fragment, 1);
    }

    /**
     * Reads the bike count from the view model, which onSubcribe sets only for offers with more
     * than one bike; otherwise the view model's own value is used.
     */
    public void addDormeDexFragment() {
        showFragment(DormeDexFragment.newInstance(viewModel.getOfferSelected(),
                viewModel.getBikeNumber().get(),
                viewModel.getOfferCardSelected(),
                periodicPaymentType,
                this.selectedPlan,
                this.pathType), true);
    }

    /**
     * Hides the keyboard only when a view has focus; with no focused view it does nothing.
     */
    @Override
    public void closeSoftKeyBoard() {
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);

        View currentFocusedView = this.getCurrentFocus();
        if (currentFocusedView != null) {
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
    }

    /**
     * SHOW_FORCED with HIDE_IMPLICIT_ONLY toggles the input method, so calling it while the
     * keyboard is already up hides it.
     */
    @Override
    public void showSoftKeyBoard() {
        ((InputMethodManager)getSystemService(this.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Guarded because the view model is only assigned in onCreate.
     */
    @Override
    public void inProgress(boolean inProgress) {
        if (viewModel != null)
            viewModel.setShowProgressBar(inProgress);
    }

    /**
     * Shown after the terms text loaded in onShowCgau; ShowCgauFragment also hides the breadcrumb
     * through setBreadCrumbVisibility.
     */
    public void initCgauFragment(String htmlContent) {
        ShowCgauFragment f = new ShowCgauFragment();
        f.setHtmlContent(htmlContent);
        showFragment(f, true);
    }

    /**
     * Opens the payment page with parameters from onUserPaid plus the payment ids kept in
     * DataManager, and marks the Ingenico step in the view model; onBackPressed and
     * onPaymentConfirm clear that mark again.
     */
    public void initIngenicoFragment(IngenicoParams parameters, String action) {
        IngenicoFragment fragment = IngenicoFragment.newInstance(parameters, action, DataManager.getInstance().getPSPiD(), DataManager.getInstance().getAction());
        showFragment(fragment, true);
        viewModel.setIsIngenicoStep(true);
    }

    /**
     * Turns the breadcrumb on before loading the price, so the card screen is counted as a step
     * when it is shown from either callback.
     */
    public void initOfferCardFragment() {
        viewModel.setShowBreadCrumb(true);
        taskQueue.processingStart();
        WSManager.getWsLib().getObbezaCardPrice(new ApiListener.OnGetObbezaCardPriceListener() {
            @Override
            public void onGetObbezaCardPrice(ApiListener.OnGetObbezaCardPriceListener onGetObbezaCardPriceListener, float price) {
                // The fetched price is written onto the shared CARD_OBBEZA constant before the card
                // screen reads it.
                OfferCard.CARD_OBBEZA.setPrice(price);
                OffersCardsFragment f = new OffersCardsFragment();
                f.setOffer(viewModel.getOfferSelected());
                f.setSelectedPlan(selectedPlan);
                showFragment(f, true);
                taskQueue.processingStop();
            }

            // On failure the card screen is still shown, and CARD_OBBEZA keeps whatever price it
            // had before.
            @Override
            public void onGetException(ApiListener.OnGetExceptionListener onGetExceptionListener, AppError appError, boolean b) {
                taskQueue.processingStop();
                OffersCardsFragment f = new OffersCardsFragment();
                f.setOffer(viewModel.getOfferSelected());
                if (!b) {
                    String message = getString(ErrorDisplayUtils.getAppErrorMessage(appError));
                    ErrorDisplayUtils.showError(OfferSubscriptionActivity.this, getSupportFragmentManager(), message);
                }
                showFragment(f, true);
            }
        });

    }

    /**
     * Reached from onCgauValidated when the offer allows resubscription; the renewal choice comes
     * back through onRenewalSelected.
     */
    public void initOfferResubscriptionAutoFragment() {

        OfferResubscriptionAutoFragment f = new OfferResubscriptionAutoFragment();
        f.setSelectedPlan(selectedPlan);
        f.setOffer(viewModel.getOfferSelected());
        showFragment(f, true);
    }

    /**
     * Shows the user form at once and fills it when the server user arrives. A user without an
     * internal customer code is treated as no user, and the form gets null.
     */
    public void initOfferSubscriptionFragment() {
        userInformationFragment = new UserInformationFragment();
        userInformationFragment.setOffer(viewModel.getOfferSelected());
        userInformationFragment.setSelectedPlan(selectedPlan);
        showFragment(userInformationFragment, true);
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).getUserInformation(new ApiListener.OnGetUserListener() {
            @Override
            public void onGetUser(ApiListener.OnGetUserListener onGetUserListener, User user) {
                if (user != null && user.getCustomerInternalCode() != null) {
                    userInformationFragment.setUserInformation(user);
                    DataManager.getInstance().setUserInformation(user);
                } else {
                    userInformationFragment.setUserInformation(null);
                }
                taskQueue.processingStop();
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener onGetExceptionListener, AppError error, boolean errorAlreadyProcessed) {
                taskQueue.processingStop();
                if (!errorAlreadyProcessed) {
                    String message = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                    ErrorDisplayUtils.showError(OfferSubscriptionActivity.this, getSupportFragmentManager(), message);
                }
            }
        });

    }

    /**
     * Builds the final screen and reloads the user from the server to fill it; the fragment is in
     * progress until either callback runs. It is reached from onPaymentConfirm and from a
     * validated stored payment in onUserPaid.
     */
    public void initOfferSubscriptionSuccessFragment() {
        OfferSubscriptionSuccessFragmentKt f = OfferSubscriptionSuccessFragmentKt.newInstance();
        f.setBikeNumber(viewModel.getBikeNumber().get());
        f.setOffer(viewModel.getOfferSelected());
        f.inProgress(true);
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).getUserInformation(new ApiListener.OnGetUserListener() {
            @Override
            public void onGetUser(ApiListener.OnGetUserListener onGetUserListener, User user) {
                // Same rule as initOfferSubscriptionFragment: a user counts only when it has an
                // internal customer code, and both the success screen and the earlier user form
                // are updated.
                if (user != null && user.getCustomerInternalCode() != null) {
                    userInformationFragment.setUserInformation(user);
                    f.setUserInformation(user);
                    DataManager.getInstance().setUserInformation(user);
                } else {
                    userInformationFragment.setUserInformation(null);
                    f.setUserInformation(null);
                }
                f.inProgress(false);

            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener onGetExceptionListener, AppError error, boolean errorAlreadyProcessed) {
                if (!errorAlreadyProcessed) {
                    String message = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                    ErrorDisplayUtils.showError(OfferSubscriptionActivity.this, getSupportFragmentManager(), message);
                }
                f.inProgress(false);
            }
        });
        showFragment(f, true);
    }

    /**
     * The first screen is not put on the back stack, so a back press from it goes to the default
     * activity handling.
     */
    public void initOffersDurationsFragment() {
        showFragment(new OffersTypesFragment(), false);

    }

    /**
     * The mail marketing switch is preset from the stored user only when DataManager already holds
     * one; the stored flag is a string that CompatUtils converts to a boolean.
     */
    public void initSubscriptionValidationFragment() {
        ValidateCgauFragment f = new ValidateCgauFragment();
        f.setSelectedPlan(selectedPlan);
        f.setOffer(viewModel.getOfferSelected());
        showFragment(f, true);
        if(DataManager.getInstance().getUserInformation() != null){
            f.setMailMarketingSwitchChecked(CompatUtils.convertStringToBoolean(DataManager.getInstance().getUserInformation().getCustomerPreferencesMail().getAllowMailMarketing()));
        }
    }

    /**
     * Hides the keyboard after the switch, since this screen is usually reached from a text form.
     */
    public void initSupportingDocFragment() {
        supportDocFragment = new SupportDocFragment();
        supportDocFragment.setOffer(viewModel.getOfferSelected());
        supportDocFragment.setSelectedPlan(selectedPlan);
        showFragment(supportDocFragment, true);
        closeSoftKeyBoard();
    }
    /**
     * Only request code 1 with RESULT_OK is acted on: the result is forwarded and this activity
     * closes; every other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    /**
     * Saves the contact form through the update call and then applies the same age-in-days and
     * receipt rule as proceedAfterUserSaved to choose between supporting documents and DormeDex.
     */
    @Override
    public void onAddressValidated(ContactFragment fragment, User user) {
        closeSoftKeyBoard();
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).updateUser(user, new ApiListener.OnUpdateUserListener() {
            @Override
            public void onUserUpdated(ApiListener.OnUpdateUserListener apiListener) {
                DataManager.getInstance().setUserInformation(user);
                fragment.setNextButtonEnable(true);
                Date birthDay = user.getCustomerDetails().getBirthDate();

                Calendar c = Calendar.getInstance();
                long today = c.getTimeInMillis();
                // age in days
                long age = (today - birthDay.getTime()) / 86400000L;
                boolean isReceiptRequested = viewModel.getOfferSelected().isReceiptRequested();

                if (age < 6574.5 || isReceiptRequested) {
                    initSupportingDocFragment();
                } else {
                    addDormeDexFragment();
                }
                taskQueue.processingStop();
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener onGetExceptionListener, AppError error, boolean errorAlreadyProcessed) {
                taskQueue.processingStop();
                fragment.setNextButtonEnable(true);
                if (!errorAlreadyProcessed) {
                    String message = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                    ErrorDisplayUtils.showError(OfferSubscriptionActivity.this, getSupportFragmentManager(), message);
                }
            }
        });

    }

    /**
     * Takes the first fragment in the manager's list as the current screen. Its step is undone
     * only before payment, and leaving the Ingenico screen clears that flag. Once payment is
     * completed, back leads home instead of popping. Visibility is then recomputed from the first
     * fragment in the list.
     */
    @Override
    public void onBackPressed() {
        int count= getSupportFragmentManager().getFragments().size();
        if (count > 0)
        {
            Fragment fragment = getSupportFragmentManager().getFragments().get(0);
            if (!paymentCompleted)
                setBreadCrumbCurrentStep(fragment, -1);
            if (fragment instanceof IngenicoFragment)
                viewModel.setIsIngenicoStep(false);
        }
        if (paymentCompleted) {
            onGoToHome();
        } else if (getFragmentManager().getBackStackEntryCount() == 1 && paymentCompleted) {
            finish();
        } else {
            super.onBackPressed();
        }
        if (count > 0)
            setBreadCrumbVisibility(getSupportFragmentManager().getFragments().get(0));
    }

    /**
     * Stores the chosen bike count and moves on to terms validation.
     */
    @Override
    public void onBikeNumberSelected(int nbBike) {
        viewModel.setBikeNumber(nbBike);
        initSubscriptionValidationFragment();
    }

    /**
     * Goes through onBackPressed instead of popping directly, so the breadcrumb step and the
     * Ingenico flag are updated as for a hardware back.
     */
    @Override
    public void onCancel(Fragment fragment) {
        closeSoftKeyBoard();
        onBackPressed();
    }

    /**
     * Resubscription is checked first, so a short offer that allows resubscription still shows the
     * renewal screen. Otherwise short offers go straight to the user form and long offers to the
     * card choice.
     */
    @Override
    public void onCgauValidated(Offer offer) {
        if (offer.isResubscriptionAllowed()) {
            initOfferResubscriptionAutoFragment();
        } else if (offer.isShort()) {
            initOfferSubscriptionFragment();
        } else {
            initOfferCardFragment();
        }
    }

    /**
     * On a fresh start the first screen is added; after recreation the framework restores the
     * fragments, and only the step counter and payment flag are read back.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityOfferSubscriptionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_offer_subscription);
        viewModel = ViewModelProviders.of(this).get(OfferSubscriptionViewModel.class);
        binding.setViewModel(viewModel);
        breadCrumb = binding.activityBreadrumb;

        taskQueue = new TaskQueue(this);
        if (savedInstanceState == null) {
            initOffersDurationsFragment();
        } else {
            breadCrumbStep = savedInstanceState.getInt("breadCrumbStep", 0);
            paymentCompleted = savedInstanceState.getBoolean("paymentCompleted", false);
        }
    }

    /**
     * Only these two fields go into the bundle; the keys must match those read in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("breadCrumbStep", breadCrumbStep);
        outState.putBoolean("paymentCompleted", paymentCompleted);
    }

    /**
     * Writes into the user object held by the view model, so that user must be set before this
     * callback arrives.
     */
    @Override
    public void onCustomerInternalCodeReceived(String customerInternalCode) {
        viewModel.getUserInformation().setCustomerInternalCode(customerInternalCode);
    }

    /**
     * An invalidated token ends the session through LoginManager.
     */
    @Override
    public void onGetTokenInvalidateException(ApiListener.OnGetTokenInvalidateExceptionListener listener, AppError error) {
        LoginManager.logOut();
    }

    /**
     * Uses the same tab extra and request code as openDashboard, clears the activities above the
     * dashboard and closes this flow.
     */
    @Override
    public void onGoToDashboardSubscriptionInfo() {
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("TAB_TO_LOAD", 4);
        startActivityForResult(intent, 1);
        finish();
    }

    @Override
    public void onGoToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    /**
     * The view model keeps the switch as a string produced by CompatUtils;
     * onUserInformationValidated copies it into the user's mail preferences.
     */
    @Override
    public void onMailInfoServiceSwitchChecked(boolean isChecked) {
        viewModel.setMailInfoServiceSwitchChecked(CompatUtils.convertBooleanToSting(isChecked));
    }

    @Override
    public void onMailMarketingSwitchChecked(boolean isChecked) {
        viewModel.setMailMarketingSwitchChecked(CompatUtils.convertBooleanToSting(isChecked));
    }

    /**
     * After the card is chosen, the user form opens; proceedAfterUserSaved later checks this card
     * for the CARD_BUY_CARD branch.
     */
    @Override
    public void onOfferCardSelected(OfferCard card) {
        viewModel.setOfferCardSelcted(card);
        initOfferSubscriptionFragment();

    }

    /**
     * A null offer is ignored, leaving the list on screen.
     */
    @Override
    public void onOfferSelected(Offer offer) {
        if (offer != null) {
            viewModel.setOfferSelected(offer);
            showFragment(OfferDetailsFragment.newInstance(offer, false), true);
        }
    }

    /**
     * Opens the list at once while the current subscription loads; onSubcribe reads it to block
     * users who already subscribe.
     */
    @Override
    public void onOfferTypeSelected(OfferType type) {
        showFragment(OfferListFragment.newInstance(type), true);
        //get the current subscription state from the server
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).getSubscription(CompatUtils.getLocale(), new ApiListener.OnGetSubscriptionListener() {
            @Override
            public void onGetSubscription(ApiListener.OnGetSubscriptionListener onGetSubscriptionListener, Subscription subscription) {
                viewModel.setCurrentSubscription(subscription);
                taskQueue.processingStop();
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener onGetExceptionListener, AppError error, boolean errorAlreadyProcessed) {
                // An unauthorized answer (no logged-in user) is stored as no subscription and
                // shows no error; any other failure leaves the previous value and shows a message.
                if (error.getCode() == AppError.Code.APP_ERROR_HTTP_UNAUTHORIZED) {
                    viewModel.setCurrentSubscription(null);
                } else {
                    String message = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                    ErrorDisplayUtils.showError(OfferSubscriptionActivity.this, getSupportFragmentManager(), message);
                }
                taskQueue.processingStop();
            }
        });
    }

    /**
     * Pops only the top entry, returning from the payment page to the screen below it.
     */
    @Override
    public void onPaymentCancel() {
        getSupportFragmentManager().popBackStack();

    }

    /**
     * Clears the whole back stack down to and including its first entry, then runs the pending
     * transactions right away so that the success screen is added onto an empty stack.
     * paymentCompleted makes back go home from there.
     */
    @Override
    public void onPaymentConfirm() {
        paymentCompleted = true;
        FragmentManager.BackStackEntry firstEntry = getSupportFragmentManager().getBackStackEntryAt(0);
        getSupportFragmentManager().popBackStack(firstEntry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().executePendingTransactions();

        initOfferSubscriptionSuccessFragment();
        viewModel.setIsIngenicoStep(false);
    }

    @Override
    public void onPaymentDecline() {
        getSupportFragmentManager().popBackStack();

    }

    @Override
    public void onPaymentError() {
        getSupportFragmentManager().popBackStack();

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        //Do nothing
    }

    /**
     * Called by TaskQueue when processing ends; it hides the progress bar through the view model.
     */
    @Override
    public void onProcessFinished() {
        if (viewModel != null)
            viewModel.setShowProgressBar(false);
    }

    @Override
    public void onProcessStart() {
        if (viewModel != null)
            viewModel.setShowProgressBar(true);
    }

    /**
     * Stores the renewal choice, which onUserInformationValidated later copies into the user, then
     * routes as onCgauValidated does: short offers to the user form, long ones to the card choice.
     */
    @Override
    public void onRenewalSelected(Offer offer, boolean renewSubscriptionAutomatically) {
        viewModel.setRenewSubscriptionAutoChecked(renewSubscriptionAutomatically);
        if (offer.isShort()) {
            initOfferSubscriptionFragment();
        } else {
            initOfferCardFragment();
        }
    }

    /**
     * A null offer loads the generic terms; otherwise the offer length picks the short or long
     * terms, loaded in the current locale.
     */
    @Override
    public void onShowCgau(Offer offer) {
        CgauType cgauType;
        if (offer == null) {
            cgauType = CgauType.API_CGAU_GENERIC;
        } else {
            if (offer.isShort()) {
                cgauType = CgauType.API_CGAU_SHORT;
            } else {
                cgauType = CgauType.API_CGAU_LONG;
            }
        }
        taskQueue.processingStart();
        WSManager.getWsLib().loadCgau(cgauType, CompatUtils.getLocale(), new ApiListener.OnGetCgauListener() {
            @Override
            public void onGetCgau(ApiListener.OnGetCgauListener onGetCgauListener, String content) {
                initCgauFragment(content);
                taskQueue.processingStop();
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener onGetExceptionListener, AppError error, boolean errorAlreadyProcessed) {
                taskQueue.processingStop();
                if (!errorAlreadyProcessed) {
                    String message = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                    ErrorDisplayUtils.showError(OfferSubscriptionActivity.this, getSupportFragmentManager(), message);
                }
            }
        });
    }

    /**
     * The offer is cloned into the view model so changes made in the tunnel do not touch the
     * instance passed in. Plan and payment type are saved before the subscription check, so they
     * are set even when the dialog stops the flow.
     */
    @Override
    public void onSubcribe(Fragment fragment, Offer offer, int nbVelo, Plan selectedPlan, PeriodicPaymentType paymentType, boolean shortOffer) {
        viewModel.setOfferSelected((Offer) offer.clone());
        this.periodicPaymentType = paymentType;
        this.selectedPlan = selectedPlan;

        // An existing subscription (loaded in onOfferTypeSelected) stops the flow with a choice
        // between the account dashboard and home; the offer values are not reset in that case.
        if (viewModel.getCurrentSubscription() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.msg_alert_popup_userAlreadySubscribe)
                    .setPositiveButton(R.string.my_account, (dialog, id) ->
                            openDashboard(dialog, id)
                    )
                    .setNegativeButton(R.string.cancel_button, (dialog, id) ->
                            goHome(dialog, id)
                    );
            AlertDialog dialog = builder.create();
            dialog.show();
            return;
        }

        viewModel.resetOfferValues();

        // Both branches open terms validation; only offers with more than one bike store the
        // requested bike count.
        if (offer.getNbVelo() > 1) {
            viewModel.setBikeNumber(nbVelo);
            initSubscriptionValidationFragment();
        } else {
            initSubscriptionValidationFragment();
        }
        // Example: a short offer with shortOffer true gives 5 - 0 = 5 steps; a long
        // non-resubscribable offer with shortOffer false gives 6 - 1 = 5.
        breadCrumb.setNumberOfStep(computeStepCount(offer) - ((!shortOffer) ? 1 : 0));
    }

    /**
     * Ends the processing state, then continues to the DormeDex step, which is also where users at
     * or above the age threshold without a receipt request go directly.
     */
    @Override
    public void onSupportDocFinished() {
        taskQueue.processingStop();
        addDormeDexFragment();
    }

    /**
     * Fills gaps in the form before saving: the login defaults to the contact email and the PIN to
     * the default PIN. Then it copies the card, signed terms, renewal and mail choices from the
     * view model. With no access token the account is created (with the locale language as
     * preferred language); otherwise the existing user is updated.
     */
    @Override
    public void onUserInformationValidated(UserInformationFragment fragment, User user) {
        if (TextUtils.isEmpty(user.getCustomerDetails().getLogin())) {
            String email = user.getCustomerDetails().getContactDetails().getEmail();
            user.getCustomerDetails().setLogin(email);
        }
        if (TextUtils.isEmpty(user.getCustomerDetails().getPinCode())) {
            String pin = user.getCustomerDetails().getDefaultPin();
            user.getCustomerDetails().setPinCode(pin);
        }
        if(viewModel.getOfferCardSelected() != null){
            user.getCustomerPreferrences().setPreferredCardSupport(viewModel.getOfferCardSelected().getKey());
        }
        user.getCustomerGeneralTermsDetails().setGeneralTermsStatus("signed");
        user.getCustomerDetails().setAutomaticSubscriptionRenewal( viewModel.getRenewSubscriptionAutoChecked().get());
        user.getCustomerControls().setAutomaticSubscriptionRenewal(viewModel.getRenewSubscriptionAutoChecked().get());
        user.getCustomerPreferencesMail().setAllowMailInfoService(viewModel.getMailInfoServiceSwitchChecked());
        user.getCustomerPreferencesMail().setAllowMailMarketing(viewModel.getMailMarketingSwitchChecked());

        if (DataManager.getInstance().getAccessToken() == null) {
            user.getCustomerPreferrences().setPreferredLanguage(CompatUtils.getLocale().getLanguage());
            createUser2(fragment, user);
        } else {
            updateUserInformation(fragment, user);
        }

    }

    /**
     * Without a stored payment method the Ingenico page opens for the quotation total with taxes.
     * With one, the payment is validated on the server and the success screen follows. When the
     * method is an awaiting SEPA with neither a previous active SEPA nor a previous credit card,
     * nothing is done.
     */
    @Override
    public void onUserPaid(Quotation quotation, PaymentMethod paymentMethod) {
        String quotationId = quotation.getQuotationId();
        WhatPaymentMethod whatPaymentMethod = new WhatPaymentMethod(paymentMethod);

        if (whatPaymentMethod.hasNoPaymentMethod()) {
            float quotationTotalAmountWithTaxes = quotation.getQuotationTotalAmountWithTaxes();

            IngenicoParams ingenicoParams = new IngenicoParams(
                    viewModel.getUserInformation(),
                    quotationId,
                    quotationTotalAmountWithTaxes,
                    null,
                    true);
            initIngenicoFragment(ingenicoParams, "SAL");

        } else {

            if (!whatPaymentMethod.isSepaAwaiting()
                    || whatPaymentMethod.isSepaAwaitingWithPreviousActiveSepa()
                    || whatPaymentMethod.isSepaAwaitingWithPreviousCreditCard()) {

                taskQueue.processingStart();
                WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).getValidatePayment(quotationId,
                        new ApiListener.OnGetValidatePayment() {
                            @Override
                            public void onGetValidatePayment(ApiListener.OnGetValidatePayment onGetValidatePayment, ValidatePaymentResponse validatePaymentResponse) {
                                taskQueue.processingStop();
                                // Set before the success screen is shown, so back from it goes
                                // home.
                                paymentCompleted = true;
                                initOfferSubscriptionSuccessFragment();
                            }

                            @Override
                            public void onGetException(ApiListener.OnGetExceptionListener onGetExceptionListener, AppError error, boolean errorAlreadyProcessed) {
                                if (!errorAlreadyProcessed) {
                                    String message = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                                    ErrorDisplayUtils.showError(OfferSubscriptionActivity.this, getSupportFragmentManager(), message);
                                }
                                taskQueue.processingStop();

                            }
                        });
            }
        }
    }

    /**
     * Only counts while the breadcrumb is shown, and skips the supporting document and contact
     * screens so that those extra screens do not shift the numbering. direction is +1 from
     * showFragment and -1 from onBackPressed.
     */
    public void setBreadCrumbCurrentStep(Fragment fragment, int direction) {
        if (viewModel.getShowBreadCrumb().get()) {
            if (!(fragment instanceof SupportDocFragment) &&
                    !(fragment instanceof ContactFragment)) {
                breadCrumbStep += direction;
                breadCrumb.setCurrentStep(breadCrumbStep);
            }
        }
    }

    /**
     * Hides the breadcrumb on the browsing screens (details, offer types, terms text) and shows it
     * again only when ValidateCgauFragment appears; any other screen keeps the current state.
     */
    public void setBreadCrumbVisibility(Fragment fragment) {
        boolean visible = viewModel.getShowBreadCrumb().get();
        if (visible) {
            if (fragment instanceof com.welvetor.obbeza.views.tunnel.details.presentation.OfferDetailsFragment ||
                    fragment instanceof com.welvetor.obbeza.views.tunnel.duration.OffersTypesFragment ||
                    fragment instanceof ShowCgauFragment) {
                viewModel.setShowBreadCrumb(false);
            }
        } else {
            if (fragment instanceof ValidateCgauFragment) {
                viewModel.setShowBreadCrumb(true);
            }
        }
    }
}
