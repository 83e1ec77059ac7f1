/*
 * Shows the dashboard's subscription screen. It fetches the subscription, the user's details and
 * the current payment method from the web service session, and pushes each result into three
 * activity-scoped view models bound to the layout's sections. Every request opens with
 * processingStart and each of its callback paths ends with one processingStop on a TaskQueue,
 * whose onProcessStart and onProcessFinished callbacks toggle the swipe-refresh spinner and the
 * view model's progress flag. A successful subscription load chains into the offer-upgrade request
 * unless the subscription is short. The view models call back through the two navigator interfaces
 * for strings, formatted dates, clicks and user updates, and the fragment forwards navigation and
 * alerts to the host activity's OnDashboardInteractionListener.
 */
package com.welvetor.obbeza.views.dashboard.subscription;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.databinding.FragmentDashboardSubscriptionBinding;
import com.welvetor.obbeza.databinding.ViewDashboardSubscriptionInfoBinding;
import com.welvetor.obbeza.databinding.ViewDashboardSubscriptionRenewBinding;
import com.welvetor.obbeza.databinding.ViewDashboardSubscriptionValidityInfoBinding;
import com.welvetor.obbeza.utils.CompatUtils;
import com.welvetor.obbeza.utils.ErrorDisplayUtils;
import com.welvetor.obbeza.utils.SpannableUtils;
import com.welvetor.obbeza.utils.TaskQueue;
import com.welvetor.obbeza.views.dashboard.OnDashboardInteractionListener;

import fr.jalterix.corelibrary.data.offer.Subscription;
import fr.jalterix.corelibrary.data.payments.PaymentMethod;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.corelibrary.utils.DateUtils;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import java.util.ArrayList;

public class SubscriptionFragment extends Fragment implements SubscriptionValidityNavigator, SubscriptionInfoNavigator, TaskQueue.TaskQueueListener {
    /**
     * Host activity, captured in onAttach and cleared in onDetach; click handling, alerts and
     * navigation all go through it, so they rely on the fragment being attached.
     */
    private OnDashboardInteractionListener listener;
    private FragmentDashboardSubscriptionBinding fragmentBinding;
    private SubscriptionViewModel subscriptionViewModel;
    private SubscriptionInfoViewModel infoViewModel;
    private SubscriptionValidityViewModel validityViewModel;
    private ViewDashboardSubscriptionInfoBinding infoContainer;
    private ViewDashboardSubscriptionRenewBinding renewContainer;
    /**
     * Fetched from the same activity with the same class as subscriptionViewModel, so
     * ViewModelProviders hands back the same instance; this field is what the renew section's
     * binding uses.
     */
    private SubscriptionViewModel dashboardSettingsViewModel;
    /**
     * Created in onCreateView before the first request, since every load method calls
     * processingStart on it.
     */
    private TaskQueue taskQueue;
    /**
     * Replaced by the upgrade-list callback, which may hand over null; upgradeOffer passes
     * whatever is held here to the host's upgrade alert.
     */
    private ArrayList<String> offerUpgradeList = new ArrayList<>();

    /**
     * Asks the session, authenticated with the stored access token, for the offers this
     * subscription can move to, and sets the upgrade flags on infoViewModel from the answer; it is
     * called only from loadSubscription's success path.
     */
    private void loadOfferUpgradeList() {
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).getOfferUpgradeList(new ApiListener.OnGetOfferUpgradeListListener() {
            @Override
            public void onGetException(ApiListener.OnGetExceptionListener listener, AppError exception, boolean hasToDisplayError) {
                // Stopping first keeps the start and stop calls balanced whichever branch runs
                // below; a null exception leaves every flag untouched.
                taskQueue.processingStop();
                if (exception != null) {
                    // These two codes are not shown as errors: the first marks the top offer as
                    // reached, the second marks an upgrade as already pending, which upgradeOffer
                    // later reads to choose the in-progress wording.
                    if (exception.getCode() == AppError.Code.APP_ERROR_WS_OFFER_MAX) {
                        infoViewModel.setIsMaxOffer(true);
                    } else if (exception.getCode() == AppError.Code.APP_ERROR_WS_OFFER_UPGRADE_ALREADY_EXISTS) {
                        infoViewModel.setIsOfferUpgradeInProgress(true);
                    } else {
                        infoViewModel.setIsOfferUpgradable(false);
                        // As with the user and payment requests, the dialog appears only when
                        // hasToDisplayError is false and the fragment is still attached, because
                        // getString needs a context.
                        if (isAdded() && !hasToDisplayError) {
                            String errorMsg = getString(ErrorDisplayUtils.getAppErrorMessage(exception));
                            ErrorDisplayUtils.showError(getContext(), getFragmentManager(), errorMsg);
                        }
                    }
                    // Recomputed after the flags change because it reads isOfferUpgradable at the
                    // moment it is called.
                    infoViewModel.setIsUpgradePromoVisible();
                }
            }

            @Override
            public void onGetOfferUpgradeList(ApiListener.OnGetOfferUpgradeListListener listener, ArrayList<String> offerUpgradeList) {
                SubscriptionFragment.this.offerUpgradeList = offerUpgradeList;
                // An empty list is treated the same as null: there is nothing to upgrade to.
                if (offerUpgradeList != null && offerUpgradeList.size() > 0) {
                    infoViewModel.setIsOfferUpgradable(true);
                } else {
                    infoViewModel.setIsOfferUpgradable(false);
                }
                infoViewModel.setIsUpgradePromoVisible();
                taskQueue.processingStop();
            }
        });
    }

    /**
     * Fetches the subscription in the device locale and hands it to all three view models; a null
     * subscription leaves them unchanged and starts no upgrade request.
     */
    private void loadSubscription() {
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).getSubscription(CompatUtils.getLocale(), new ApiListener.OnGetSubscriptionListener() {
            @Override
            public void onGetException(ApiListener.OnGetExceptionListener listener, AppError exception, boolean hasToDisplayError) {
                taskQueue.processingStop();
                // Unlike the other requests, errors here are shown whenever the fragment is
                // attached, whatever hasToDisplayError says.
                if (isAdded()) {
                    String errorMsg = getString(ErrorDisplayUtils.getAppErrorMessage(exception));
                    ErrorDisplayUtils.showError(getContext(), getFragmentManager(), errorMsg);
                }
            }

            @Override
            public void onGetSubscription(ApiListener.OnGetSubscriptionListener listener, Subscription subscription) {
                taskQueue.processingStop();
                if (subscription != null) {
                    subscriptionViewModel.setSubscription(subscription);
                    infoViewModel.setSubscription(subscription);
                    // The coupon description gets an info icon through SpannableUtils, which needs
                    // a context, hence the isAdded check.
                    if (subscription.getCoupon() != null && isAdded()) {
                        infoViewModel.getCoupondesc().set(SpannableString.valueOf(SpannableUtils.giveSpanWithInfoIcon(getContext(), subscription.getCoupon().getDescription(), 1.0F)));
                    }
                    validityViewModel.setSubscription(subscription);
                    // Short subscriptions skip the upgrade request entirely and are marked not
                    // upgradable, which in turn hides the upgrade promo.
                    if (!subscription.isShort()) {
                        loadOfferUpgradeList();
                    } else {
                        infoViewModel.setIsOfferUpgradable(false);
                        infoViewModel.setIsUpgradePromoVisible();
                    }
                }
            }
        });
    }

    /**
     * Sends the edited user to the session on behalf of the info view model; success only ends the
     * task and nothing is reloaded.
     */
    private void pushUserUpdate(User newUserInformation) {
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).updateUser(newUserInformation, new ApiListener.OnUpdateUserListener() {
            @Override
            public void onGetException(ApiListener.OnGetExceptionListener listener, AppError exception, boolean hasToDisplayError) {
                taskQueue.processingStop();
                if (!hasToDisplayError && isAdded()) {
                    String errorMsg = getString(ErrorDisplayUtils.getAppErrorMessage(exception));
                    ErrorDisplayUtils.showError(getContext(), getFragmentManager(), errorMsg);
                }
            }

            @Override
            public void onUserUpdated(ApiListener.OnUpdateUserListener listener) {
                taskQueue.processingStop();
            }
        });
    }

    /**
     * Loads the current payment method; on failure both view models are given null, so a method
     * from an earlier load is cleared from the screen.
     */
    private void loadCurrentPaymentMethod() {
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).getCurrentPaymentMethod(new ApiListener.OnGetCurrentPaymentMethodListener() {
            @Override
            public void onGetCurrentPaymentMethod(ApiListener.OnGetCurrentPaymentMethodListener listener, PaymentMethod currentPaymentMethod) {
                taskQueue.processingStop();
                subscriptionViewModel.setPaymentMethod(currentPaymentMethod);
                infoViewModel.setPaymentMethod(currentPaymentMethod);
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener listener, AppError exception, boolean hasToDisplayError) {
                if (!hasToDisplayError && isAdded()) {
                    String errorMsg = getString(ErrorDisplayUtils.getAppErrorMessage(exception));
                    ErrorDisplayUtils.showError(getContext(), getFragmentManager(), errorMsg);
                }
                subscriptionViewModel.setPaymentMethod(null);
                infoViewModel.setPaymentMethod(null);
                taskQueue.processingStop();
            }
        });
    }

    /**
     * Loads the user profile into both view models; the info view model recomputes the bonus time
     * from it.
     */
    private void loadUserInformation() {
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken()).getUserInformation(new ApiListener.OnGetUserListener() {
            @Override
            public void onGetException(ApiListener.OnGetExceptionListener listener, AppError exception, boolean hasToDisplayError) {
                taskQueue.processingStop();
                if (!hasToDisplayError && isAdded()) {
                    String errorMsg = getString(ErrorDisplayUtils.getAppErrorMessage(exception));
                    ErrorDisplayUtils.showError(getContext(), getFragmentManager(), errorMsg);
                }
            }

            @Override
            public void onGetUser(ApiListener.OnGetUserListener listener, User user) {
                taskQueue.processingStop();
                infoViewModel.setUserInformation(user);
                subscriptionViewModel.setUserInformation(user);
            }
        });
    }

    @Override
    public String getStringRessource(ViewModel viewModel, int ressourceId) {
        // Serves both navigator interfaces; the view model argument is not used, and getContext
        // must return a context, so it works only while attached.
        return getContext().getResources().getString(ressourceId);
    }

    @Override
    public String getSubscriptionBeginDate(Subscription subscription) {
        // Joins the localized date and time with the date_separator string, then turns every colon
        // into 'h', e.g. a time of 14:30 becomes 14h30; a colon in the date part or separator is
        // replaced as well.
        String beginDate = DateUtils.getLocalisedDate(subscription.getBeginDate(), CompatUtils.getLocale()) +
                getString(R.string.date_separator) +
                DateUtils.getLocalisedTime(subscription.getBeginDate(), CompatUtils.getLocale());
        return beginDate.replace(':', 'h');
    }

    @Override
    public String getSubscriptionEndDate(Subscription subscription) {
        // Same formatting as the begin date, applied to the end date.
        String endDate = DateUtils.getLocalisedDate(subscription.getEndDate(), CompatUtils.getLocale()) +
                getString(R.string.date_separator) +
                DateUtils.getLocalisedTime(subscription.getEndDate(), CompatUtils.getLocale());
        return endDate.replace(':', 'h');
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the dashboard listener; otherwise attaching fails at once with a
        // RuntimeException.
        if (context instanceof OnDashboardInteractionListener) {
            listener = (OnDashboardInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnDashboardInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {
        // Zero means no alert; only the two info icons set a message, while the upgrade link
        // navigates instead.
        Integer alertMessageId = 0;
        switch (v.getId()) {
            case R.id.dashboard_subscription_overflow_icon_info:
                alertMessageId = R.string.overflow_label_info;
                break;
            case R.id.dashboard_promocode_activated:
                alertMessageId = R.string.promocode_label_info;
                break;
            case R.id.textView_upgrade_offer:
                showAccountFragment();
                break;
            default:
                break;
        }
        if (alertMessageId != 0) {
            listener.showAlert(alertMessageId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_subscription, container, false);

        // All view models are scoped to the activity, so they outlive this fragment's view and
        // keep their data when the view is recreated.
        subscriptionViewModel = ViewModelProviders.of(getActivity()).get(SubscriptionViewModel.class);
        fragmentBinding.setViewModel(subscriptionViewModel);

        infoContainer = fragmentBinding.subscriptionInfoContainer;
        infoViewModel = ViewModelProviders.of(getActivity()).get(SubscriptionInfoViewModel.class);
        // The navigators are wired before any load starts, because the view models call back into
        // them while handling results.
        infoViewModel.setSubscriptionInfoNavigator(this);
        infoContainer.setViewModel(infoViewModel);

        ViewDashboardSubscriptionValidityInfoBinding validityInfoContainer = fragmentBinding.validityInfoContainer;
        validityViewModel = ViewModelProviders.of(getActivity()).get(SubscriptionValidityViewModel.class);
        validityViewModel.setSubscriptionValidityNavigator(this);
        validityInfoContainer.setViewModel(validityViewModel);

        infoContainer = fragmentBinding.subscriptionInfoContainer;
        infoViewModel = ViewModelProviders.of(getActivity()).get(SubscriptionInfoViewModel.class);
        infoViewModel.setSubscriptionInfoNavigator(this);
        infoContainer.setViewModel(infoViewModel);

        renewContainer = fragmentBinding.dashboardSettings;
        dashboardSettingsViewModel = ViewModelProviders.of(getActivity()).get(SubscriptionViewModel.class);
        dashboardSettingsViewModel.setSubscriptionInfoNavigator(this);
        renewContainer.setViewModel(dashboardSettingsViewModel);

        // Must exist before the loads below, which call processingStart on it.
        taskQueue = new TaskQueue(this);

        // Pull-to-refresh reruns the same three requests; none waits for another to finish before
        // the next is started.
        fragmentBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadSubscription();
                loadUserInformation();
                loadCurrentPaymentMethod();
            }
        });
        loadSubscription();
        loadUserInformation();
        loadCurrentPaymentMethod();
        return fragmentBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onProcessFinished() {
        // Called by the queue once its work is done; clears the progress flag and stops the
        // spinner together.
        if (subscriptionViewModel != null) {
            subscriptionViewModel.inProgress(false);
        }
        fragmentBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onProcessStart() {
        // Counterpart of onProcessFinished, so the spinner also shows during the initial load, not
        // only on a pull.
        if (subscriptionViewModel != null) {
            subscriptionViewModel.inProgress(true);
        }
        fragmentBinding.swipeRefresh.setRefreshing(true);
    }

    public void showAccountFragment() {
        listener.showAccountFragment();
    }

    @Override
    public void showOfferDetail(ViewModel viewModel, Subscription subscriptionSelected) {
        // Passes this fragment to the host along with the selected subscription when starting the
        // detail screen.
        listener.startOfferDetailActivity(this, subscriptionSelected);
    }

    @Override
    public void updateUserData(User newUserInformation) {
        pushUserUpdate(newUserInformation);
    }

    @Override
    public void upgradeOffer(ViewModel viewModel, boolean isOfferUpgradeInProgress) {

        // The defaults cover an upgrade already in progress: title, in-progress message and a
        // mail-confirmation line.
        Integer titleId = R.string.upgrade_offer_title;
        Integer messageId = R.string.upgrade_offer_inprogress;
        Integer mailMessageId = R.string.upgrade_offer_mailconfirmation;

        // With no upgrade pending, the plain upgrade message is used, and a mail id of 0 means no
        // mail line.
        if (!isOfferUpgradeInProgress) {
            messageId = R.string.upgrade_offer_msg;
            mailMessageId = 0;
        }

        // The promo wording applies only when no upgrade is pending, e.g. promo available and not
        // in progress gives upgrade_offer_promo_title, upgrade_offer_promo_msg and mail 0, while
        // in progress always keeps the defaults.
        if (DataManager.getInstance().isPromoUpgradeAvailable() && !isOfferUpgradeInProgress) {
            titleId = R.string.upgrade_offer_promo_title;
            messageId = R.string.upgrade_offer_promo_msg;
            mailMessageId = 0;
        }

        // The host builds the dialog from these ids and also receives the cached upgrade list.
        listener.showAlertUpgrade(titleId, messageId, mailMessageId, isOfferUpgradeInProgress, offerUpgradeList);
    }
}
