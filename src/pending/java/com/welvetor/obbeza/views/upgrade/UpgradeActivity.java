/*
 * Drives an offer upgrade as a sequence of fragments in one container: offer list, offer details,
 * terms display and validation, optional automatic renewal and support document steps, the
 * DormeDexFragment step, and a success screen. Fragments report back through the listener
 * callbacks implemented here, and each callback chooses the next fragment and shows it through
 * showFragment, which also moves a breadcrumb step counter. Web service calls bracket their work
 * with TaskQueue start and stop calls, which toggle the view model's progress bar through
 * onProcessStart and onProcessFinished. The user loaded when an offer is selected is read later by
 * the age check and by saveUserInformation, so offer selection must come first.
 */
package com.welvetor.obbeza.views.upgrade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.core.data.offers.PathType;
import com.welvetor.obbeza.databinding.ActivityOfferUpgradeBinding;
import com.welvetor.obbeza.utils.CompatUtils;
import com.welvetor.obbeza.utils.ErrorDisplayUtils;
import com.welvetor.obbeza.utils.TaskQueue;
import com.welvetor.obbeza.utils.WhatPaymentMethod;
import com.welvetor.obbeza.views.dashboard.DashboardActivity;
import com.welvetor.obbeza.views.global.BreadCrumbView;
import com.welvetor.obbeza.views.home.HomeActivity;
import com.welvetor.obbeza.views.tunnel.OnOfferInteractionListener;
import com.welvetor.obbeza.views.tunnel.address.ContactFragment;
import com.welvetor.obbeza.views.tunnel.cgau.ShowCgauFragment;
import com.welvetor.obbeza.views.tunnel.cgau.ValidateCgauFragment;
import com.welvetor.obbeza.views.tunnel.contact.UserInformationFragment;
import com.welvetor.obbeza.views.tunnel.details.OnDetailsInteractionListener;
import com.welvetor.obbeza.views.tunnel.details.presentation.OfferDetailsFragment;
import com.welvetor.obbeza.views.tunnel.duration.OfferType;
import com.welvetor.obbeza.views.tunnel.duration.OffersTypesFragment;
import com.welvetor.obbeza.views.tunnel.quotation.DormeDexFragment;
import com.welvetor.obbeza.views.tunnel.renewal.OfferResubscriptionAutoFragment;
import com.welvetor.obbeza.views.tunnel.success.presentation.OfferSubscriptionSuccessFragmentKt;
import com.welvetor.obbeza.views.tunnel.success.presentation.legacy.OfferSubscriptionSuccessFragment;
import com.welvetor.obbeza.views.tunnel.supporting.SupportDocFragment;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.OfferCard;
import fr.jalterix.corelibrary.data.offer.PeriodicPaymentType;
import fr.jalterix.corelibrary.data.offer.Plan;
import fr.jalterix.corelibrary.data.offer.Quotation;
import fr.jalterix.corelibrary.data.payments.PaymentMethod;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.data.CgauType;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class UpgradeActivity extends AppCompatActivity implements OnOfferInteractionListener, TaskQueue.TaskQueueListener, OnDetailsInteractionListener {
    /**
     * Set together with periodicPaymentType in onSubcribe and passed to every later fragment; both
     * stay null until then.
     */
    private Plan selectedPlan;

    private UpgradeViewModel viewModel;
    private BreadCrumbView breadCrumb;
    private TaskQueue taskQueue;
    private PeriodicPaymentType periodicPaymentType;
    /**
     * Replaced in onCreate by the intent extra; getStringArrayList returns null when the key is
     * absent, so this field can become null.
     */
    private ArrayList<String> upgradeOfferList = new ArrayList<>();
    /**
     * Running breadcrumb index, raised by showFragment and lowered by onBackPressed, changed only
     * while the breadcrumb is shown.
     */
    private int breadCrumbStep = 0;
    private SupportDocFragment supportDocFragment;

    private PathType pathType = PathType.Upgrade;
    /**
     * Set once the upgrade request answers, whether it succeeded or failed; from then on back
     * navigation goes home instead of popping fragments.
     */
    private boolean subscriptionDone = false;

    @Override
    public void onBikeNumberSelected(int number) {
        // Not used
    }

    @Override
    public void onCustomerInternalCodeReceived(String customerInternalCode) {
        // Needs the user fetched by loadUserInformation; until that callback has run, the view
        // model user is null.
        viewModel.getUserInformation().setCustomerInternalCode(customerInternalCode);
    }

    @Override
    public void onUserInformationValidated(UserInformationFragment fragment, User userInformation) {
        // Not used
    }

    @Override
    public void onAddressValidated(ContactFragment fragment, User userInformation) {
        // Not used
    }

    @Override
    public void onCgauValidated(final Offer offer) {
        // Offers that allow resubscription show the renewal fragment first; its onRenewalSelected
        // callback then makes the same support document check as the branch below.
        if (offer.isResubscriptionAllowed()) {
            initOfferResubscriptionAutoFragment();
        } else {
            boolean isSupportDocRequired = isSupportDocRequired(offer);
            if (isSupportDocRequired) {
                initSupportingDocFragment();
            } else {
                addDormeDexFragment();
            }
        }
    }

    @Override
    public void onOfferCardSelected(OfferCard offerCard) {
        // Not used
    }

    @Override
    public void onOfferSelected(final Offer offer) {
        // When an offer is selected, show the Offer Details Fragment
        if (offer != null) {
            // A null offer is ignored. The user fetch starts after the details fragment is shown
            // and completes later, on its own callback.
            viewModel.setOfferSelected(offer);
            showFragment(OfferDetailsFragment.newInstance(offer, true), true);

            // Store useful information
            loadUserInformation();
        }
    }

    @Override
    public void onRenewalSelected(final Offer offer, boolean renewSubscriptionAutoChecked) {
        // Kept so that saveUserInformation sends the choice with the user record.
        viewModel.setRenewSubscriptionAutoChecked(renewSubscriptionAutoChecked);
        boolean isSupportDocRequired = isSupportDocRequired(offer);
        if (isSupportDocRequired) {
            initSupportingDocFragment();
        } else {
            addDormeDexFragment();
        }
    }

    @Override
    public void onMailMarketingSwitchChecked(boolean isChecked) {
        // Not used
    }

    @Override
    public void onMailInfoServiceSwitchChecked(boolean isChecked) {
        // Not used
    }

    @Override
    public void onOfferTypeSelected(OfferType offerType) {
        // Not used
    }

    @Override
    public void onShowCgau(final Offer offer) {
        CgauType cgauType;
        // Null selects the generic terms, short offers the short terms, all other offers the long
        // terms.
        if(offer == null) {
            cgauType = CgauType.API_CGAU_GENERIC;
        } else if(offer.isShort()) {
            cgauType = CgauType.API_CGAU_SHORT;
        } else {
            cgauType = CgauType.API_CGAU_LONG;
        }
        // Each start here is matched by a stop in both callbacks, so the progress bar clears on
        // success and on failure.
        taskQueue.processingStart();
        WSManager.getWsLib().loadCgau(cgauType, CompatUtils.getLocale(), new ApiListener.OnGetCgauListener() {
            @Override
            public void onGetCgau(ApiListener.OnGetCgauListener getCgauListener, String rawHtml) {
                initCgauFragment(rawHtml);
                taskQueue.processingStop();
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener getExceptionListener, AppError error, boolean isPreferenceIssue) {
                // Errors flagged as preference issues are not shown to the user, but progress
                // still stops.
                if (!isPreferenceIssue) {
                    String errorMsg = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                    ErrorDisplayUtils.showError(UpgradeActivity.this, getSupportFragmentManager(), errorMsg);
                }
                taskQueue.processingStop();
            }
        });
    }

    public void addDormeDexFragment() {
        // saveUserInformation runs asynchronously, and the fragment is shown without waiting for
        // its result.
        Fragment dormeDexFragment = DormeDexFragment.newInstance(viewModel.getOfferSelected(), 1, null, periodicPaymentType, selectedPlan, pathType);
        saveUserInformation();
        showFragment(dormeDexFragment, true);
    }

    public void initSubscriptionValidationFragment() {
        ValidateCgauFragment validateCgauFragment = new ValidateCgauFragment();
        validateCgauFragment.setOffer(viewModel.getOfferSelected());
        validateCgauFragment.setSelectedPlan(selectedPlan);
        showFragment(validateCgauFragment, true);
    }

    public void initCgauFragment(String rawHtml) {
        ShowCgauFragment cgauFragment = new ShowCgauFragment();
        cgauFragment.setHtmlContent(rawHtml);
        showFragment(cgauFragment, true);
    }

    public void initOfferSubscriptionSuccessFragment(boolean isError) {
        // Reached from both outcomes of the upgrade request; isError tells the fragment which one
        // happened.
        OfferSubscriptionSuccessFragment fragment = OfferSubscriptionSuccessFragmentKt.newInstance();
        fragment.setBikeNumber(1);
        fragment.setOffer(viewModel.getOfferSelected());
        fragment.setPathType(pathType);
        fragment.inProgress(false);
        fragment.setError(isError);
        showFragment(fragment, true);
    }

    public void initOfferResubscriptionAutoFragment() {
        OfferResubscriptionAutoFragment fragment = new OfferResubscriptionAutoFragment();
        fragment.setOffer(viewModel.getOfferSelected());
        fragment.setSelectedPlan(selectedPlan);
        showFragment(fragment, true);
    }

    public void initSupportingDocFragment() {
        // Kept in a field as well as shown. The keyboard is closed after the transaction so that
        // no input left open by the previous step stays up.
        supportDocFragment = new SupportDocFragment();
        supportDocFragment.setSelectedPlan(selectedPlan);
        supportDocFragment.setOffer(viewModel.getOfferSelected());
        showFragment(supportDocFragment, true);
        closeSoftKeyBoard();
    }

    public void initOffersFragment() {
        // Not added to the back stack, so this list is the root of the flow and pressing back on
        // it pops no fragment.
        showFragment(UpgradeOfferListFragment.newInstance(), false);
    }

    @Override
    public void onGoToHome() {
        Intent mainActivityIntent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP together with finish leaves only the home screen in place of this flow.
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainActivityIntent);
        finish();
    }

    @Override
    public void onGoToDashboardSubscriptionInfo() {
        Intent dashboardIntent = new Intent(this, DashboardActivity.class);
        dashboardIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Asks the dashboard to open tab 0, then finishes this activity straight away.
        dashboardIntent.putExtra("TAB_TO_LOAD", 0);
        startActivityForResult(dashboardIntent, 1);
        finish();
    }

    @Override
    public void onCancel(Fragment fragment) {
        closeSoftKeyBoard();
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOfferUpgradeBinding offerUpgradeBinding = DataBindingUtil.setContentView(this, R.layout.activity_offer_upgrade);

        // Must be assigned before initOffersFragment, because showFragment reads the view model
        // through the breadcrumb helpers.
        viewModel = ViewModelProviders.of(this).get(UpgradeViewModel.class);
        offerUpgradeBinding.setViewModel(viewModel);
        breadCrumb = offerUpgradeBinding.activityBreadrumb;
        // Created before any fragment is shown, so callbacks that start or stop processing find it
        // in place.
        taskQueue = new TaskQueue(this);

        // Show initial offer list
        initOffersFragment();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            upgradeOfferList = bundle.getStringArrayList("upgradeOfferList");
        }
    }

    @Override
    public void onSubcribe(Fragment caller, Offer offer, int numberOfBikes, Plan plan, PeriodicPaymentType periodicPaymentType, boolean automaticSubscriptionRenewal) {
        // Stores a clone rather than the caller's instance, then clears the renewal flag and
        // support list left over from any earlier choice.
        viewModel.setOfferSelected((Offer) offer.clone());
        this.periodicPaymentType = periodicPaymentType;
        this.selectedPlan = plan;
        viewModel.resetOfferValues();
        // Worked example: the offer list and details were shown with the breadcrumb hidden, so
        // breadCrumbStep is still 0; showing ValidateCgauFragment turns the breadcrumb on and
        // raises the step to 1, and only then is the total set to 4.
        initSubscriptionValidationFragment();
        breadCrumb.setNumberOfStep(getStepCount());
    }

    @Override
    public void onUserPaid(final Quotation quotation, PaymentMethod paymentMethod) {

        final String quotationId = quotation.getQuotationId();
        WhatPaymentMethod whatPaymentMethod = new WhatPaymentMethod(paymentMethod);
        final Offer offer = viewModel.getOfferSelected();

        // Goes ahead unless the payment is an awaiting SEPA; an awaiting SEPA with a previous
        // active SEPA still goes ahead. In the other cases, or with no offer selected, this method
        // does nothing.
        if (!whatPaymentMethod.isSepaAwaiting() || whatPaymentMethod.isSepaAwaitingWithPreviousActiveSepa()) {
            if (offer != null) {
                taskQueue.processingStart();
                WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).postOfferUpgrade(offer.getId(), quotationId, new ApiListener.OnPostOfferUpgradeListener() {
                    @Override
                    public void onPostOfferUpgrade(ApiListener.OnPostOfferUpgradeListener postOfferUpgradeListener) {
                        taskQueue.processingStop();
                        // Set before the success fragment is shown, so a back press on it leads
                        // home.
                        subscriptionDone = true;
                        initOfferSubscriptionSuccessFragment(false);
                    }

                    @Override
                    public void onGetException(ApiListener.OnGetExceptionListener getExceptionListener, AppError error, boolean isPreferenceIssue) {
                        // The failure path also counts as done and shows the same fragment,
                        // flagged as an error.
                        subscriptionDone = true;
                        initOfferSubscriptionSuccessFragment(true);
                        taskQueue.processingStop();
                    }
                });
            }
        }
    }

    @Override
    public void onProcessStart() {
        // Guarded because the view model is only assigned in onCreate.
        if (viewModel != null) {
            viewModel.setShowProgressBar(true);
        }
    }

    @Override
    public void onProcessFinished() {
        if (viewModel != null) {
            viewModel.setShowProgressBar(false);
        }
    }

    @Override
    public void onBackPressed() {
        // The count is taken before popping; the fragment at index 0 is treated as the current
        // one, and its breadcrumb step is removed before the pop.
        int count = getSupportFragmentManager().getFragments().size();
        if (count > 0) {
            Fragment currentFragment = getSupportFragmentManager().getFragments().get(0);
            if (!this.subscriptionDone) {
                setBreadCrumbCurrentStep(currentFragment, -1);
            }
        }
        // Once the subscription is done, go back home; otherwise pop from the back stack
        if (this.subscriptionDone) {
            onGoToHome();
        } else {
            if (getFragmentManager().getBackStackEntryCount() == 1 && this.subscriptionDone) {
                finish();
            } else {
                super.onBackPressed();
            }
        }
        if (count > 0) {
            // Breadcrumb visibility is worked out again from whatever fragment is at index 0 after
            // the back action.
            setBreadCrumbVisibility(getSupportFragmentManager().getFragments().get(0));
        }
    }

    @Override
    public void showSoftKeyBoard() {
        InputMethodManager imm;
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the keyboard to show, or hides it if it was shown implicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public void closeSoftKeyBoard() {
        InputMethodManager imm;
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onSupportDocFinished() {
        // Stops progress before moving on to the DormeDexFragment step.
        taskQueue.processingStop();
        addDormeDexFragment();
    }

    @Override
    public void inProgress(boolean inProgress) {
        if (viewModel != null) {
            viewModel.setShowProgressBar(inProgress);
        }
    }

    /**
     * The breadcrumb is updated from the incoming fragment before commit, so visibility changes
     * first and the step is counted only if the breadcrumb is then visible.
     */
    private void showFragment(final Fragment fragment, Boolean addToBackStack) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        transaction.replace(R.id.offerUpgradeActivity_container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        setBreadCrumbVisibility(fragment);
        setBreadCrumbCurrentStep(fragment, 1);
        transaction.commit();
    }

    public void setBreadCrumbVisibility(Fragment fragment) {
        boolean visible = viewModel.getShowBreadCrumb().get();
        // Details, offer types and terms display hide the breadcrumb, and terms validation shows
        // it; any other fragment keeps the current state.
        if (visible && (fragment instanceof OfferDetailsFragment || fragment instanceof OffersTypesFragment || fragment instanceof ShowCgauFragment)) {
            viewModel.setShowBreadCrumb(false);
        } else if (!visible && (fragment instanceof ValidateCgauFragment)) {
            viewModel.setShowBreadCrumb(true);
        }
    }

    /**
     * delta is +1 when going forward and -1 when going back. With resubscription allowed the steps
     * are validation 1, renewal 2, support documents still 2, DormeDexFragment 3 and success 4;
     * without it they are validation 1, support documents 2, DormeDexFragment 3 and success 4.
     */
    public void setBreadCrumbCurrentStep(Fragment fragment, int delta) {
        if (viewModel.getShowBreadCrumb().get()) {
            if (fragment instanceof SupportDocFragment && viewModel.getOfferSelected().isResubscriptionAllowed()) {
                // The supporting documents step is not counted when resubscription is allowed
            } else {
                breadCrumbStep = breadCrumbStep + delta;
                breadCrumb.setCurrentStep(breadCrumbStep);
            }
        }
    }

    /**
     * Fixed total that matches both step sequences traced above.
     */
    private int getStepCount() {
        return 4;
    }

    private void loadUserInformation() {

        // On success the fetched user replaces the one in the view model; on failure it stays as
        // it was, null if no fetch has succeeded yet.
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).getUserInformation(new ApiListener.OnGetUserListener() {
            @Override
            public void onGetUser(ApiListener.OnGetUserListener getUserListener, User user) {
                viewModel.setUserInformation(user);
                taskQueue.processingStop();
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener getExceptionListener, AppError error, boolean isPreferenceIssue) {
                if (!isPreferenceIssue) {
                    String errorMsg = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                    ErrorDisplayUtils.showError(UpgradeActivity.this, getSupportFragmentManager(), errorMsg);
                }
                taskQueue.processingStop();
            }
        });
    }

    private void saveUserInformation() {

        // Marks the terms as signed and copies the renewal flag into the user controls before
        // sending; this requires a loaded user.
        viewModel.getUserInformation().getCustomerGeneralTermsDetails().setGeneralTermsStatus("signed");
        viewModel.getUserInformation().getCustomerControls().setAutomaticSubscriptionRenewal(viewModel.getRenewSubscriptionAutoChecked().get());

        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).updateUser(viewModel.getUserInformation(), new ApiListener.OnUpdateUserListener() {
            @Override
            public void onUserUpdated(ApiListener.OnUpdateUserListener updateUserListener) {
                taskQueue.processingStop();
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener getExceptionListener, AppError error, boolean isPreferenceIssue) {
                if (!isPreferenceIssue) {
                    String errorMsg = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                    ErrorDisplayUtils.showError(UpgradeActivity.this, getSupportFragmentManager(), errorMsg);
                }
                taskQueue.processingStop();
            }
        });
    }

    private boolean isSupportDocRequired(Offer offer) {
        Date date = viewModel.getUserInformation().getCustomerDetails().getBirthDate();
        long today = Calendar.getInstance().getTimeInMillis();
        // Whole days since birth; the integer division drops any partial day, and 86,400,000 ms
        // per day fits in an int.
        long between = (today - date.getTime()) / (24 * 60 * 60 * 1000);
        // Under 18 × 365.25 = 6574.5 days counts as a minor: 6574 days requires documents, 6575
        // does not unless the offer requests a receipt.
        return ((double) between) < 18 * 365.25 || offer.isReceiptRequested();
    }
}
