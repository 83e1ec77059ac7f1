/*
 * Abstract fragment for the dashboard synthesis screen; subclasses supply openTutorialList.
 * onCreate takes the SynthesisViewModel from the host activity. onCreateView inflates the layout,
 * takes the validity, support and stats view models from the same activity scope, registers itself
 * as navigator for each, then loads the user and the subscription. Each load is an asynchronous
 * web service call whose result is fanned out to the view models. Every request brackets itself
 * with processingStart and processingStop on one TaskQueue, which drives the swipe-refresh spinner
 * through onProcessStart and onProcessFinished; a pull to refresh repeats both loads.
 */
package com.welvetor.obbeza.views.dashboard.synthesis;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.databinding.FragmentDashboardSynthesisBinding;
import com.welvetor.obbeza.utils.CompatUtils;
import com.welvetor.obbeza.utils.ErrorDisplayUtils;
import com.welvetor.obbeza.utils.TaskQueue;
import com.welvetor.obbeza.views.connect.LoginManager;
import com.welvetor.obbeza.views.dashboard.DashboardActivity;
import com.welvetor.obbeza.views.dashboard.OnDashboardInteractionListener;
import com.welvetor.obbeza.views.home.HomeActivity;

import fr.jalterix.corelibrary.data.accessid.AccessId;
import fr.jalterix.corelibrary.data.accessid.AccessIdIssueType;
import fr.jalterix.corelibrary.data.offer.Subscription;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.corelibrary.utils.DateUtils;
import fr.jalterix.wslibrary.core.webService.ApiListener;

public abstract class SynthesisFragment extends Fragment implements StatsNavigator,
                                            SubscribeSupportNavigator, SubscribeValidityNavigator,
                                            SynthesisNavigator,
                                            TaskQueue.TaskQueueListener {

    /**
     * Called when the tutorial view is clicked.
     */
    abstract void openTutorialList();

    /**
     * Set in onAttach and cleared in onDetach; onClick uses it to show the carbon description
     * alert.
     */
    private OnDashboardInteractionListener dashboardListener;
    protected SynthesisViewModel synthesisViewModel;
    private SubscribeValidityViewModel subscribeValidityViewModel;
    private SubscribeSupportViewModel subscribeSupportViewModel;
    private StatsViewModel statsViewModel;


    protected FragmentDashboardSynthesisBinding binding;
    /**
     * Receives processingStart and processingStop from every request; created once and kept across
     * view recreations.
     */
    private TaskQueue taskQueue;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnDashboardInteractionListener; otherwise attaching
        // throws a RuntimeException.
        if (context instanceof OnDashboardInteractionListener) {
            dashboardListener = (OnDashboardInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnDashboardInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        dashboardListener = null;
    }


    @Override
    public void onProcessStart() {
        binding.swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onProcessFinished() {
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public String getStringRessource(int ressourceId) {
        return getResources().getString(ressourceId);
    }

    @Override
    public String getAccessCodeString(User userInformation) {
        return DashboardActivity.getPreferredCardLabel(getContext(), userInformation);
    }

    @Override
    public String getSubscriptionEndDate(Subscription subscription) {
        // Joins the localized date, the separator and the localized time. The replace below turns
        // every colon in the whole string into "h", so a time of "14:30" reads "14h30".
        String validityEndDateString = DateUtils.getLocalisedDate(subscription.getEndDate(), CompatUtils.getLocale()) + getString(R.string.date_separator) + DateUtils.getLocalisedTime(subscription.getEndDate(), CompatUtils.getLocale());
        validityEndDateString = validityEndDateString.replace(":", "h");
        return validityEndDateString;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_synthesis, container, false);

        // synthesisViewModel was assigned in onCreate, which runs before onCreateView.
        synthesisViewModel.setmNavigator(this);
        binding.setViewModel(synthesisViewModel);
        String logoutText = getStringRessource(R.string.Menu_Deconnexion);
        SpannableString spannableString = SpannableString.valueOf(logoutText);
        // Underlines the whole logout label, from the first character to its length.
        spannableString.setSpan(new UnderlineSpan(), 0, logoutText.length(), 0);
        synthesisViewModel.getLogOutText().set(spannableString);

        // Taken from the activity scope, so these instances are shared with other fragments of the
        // same activity and outlive this fragment's view.
        subscribeValidityViewModel = ViewModelProviders.of(getActivity()).get(SubscribeValidityViewModel.class);
        subscribeValidityViewModel.setSubscribeValidityNavigator(this);
        binding.subscribeValidityContainer.setViewModel(subscribeValidityViewModel);

        subscribeSupportViewModel = ViewModelProviders.of(getActivity()).get(SubscribeSupportViewModel.class);
        subscribeSupportViewModel.setSubscribeSupportNavigator(this);
        binding.subscribeSupportContainer.setViewModel(subscribeSupportViewModel);

        statsViewModel = ViewModelProviders.of(getActivity()).get(StatsViewModel.class);
        // Setting the navigator here also caches the unit labels, which must happen before the
        // loads below deliver user data.
        statsViewModel.setStatsNavigator(this);
        binding.statsContainer.setViewModel(statsViewModel);

        // Forwards tutorial clicks to onClick, which routes by view id.
        binding.tutorial.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SynthesisFragment.this.onClick(v);
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts both requests again; each calls processingStart now and
                // processingStop when it answers.
                loadUserInformation();
                loadSubscription();
            }
        });

        // Created only once, so a recreated view reports to the same queue that earlier requests
        // use.
        if (taskQueue == null) taskQueue = new TaskQueue(this);

        loadUserInformation();
        loadSubscription();

        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tutorial) {
            openTutorialList();
        } else if (view.getId() == R.id.carbon_icon_info) {
            dashboardListener.showAlert(R.string.carbon_description);
        } else if (view.getId() == R.id.buttonRegenerateAccessId) {
            // The confirmation dialog opens only when the button text differs from the
            // lost-smartphone text; with that text, this click does nothing. The dialog shows the
            // first message in bold and has only a close button.
            if (!getString(R.string.nfc_lost_smartphone).contentEquals(((TextView) view).getText())) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                String message1 = getString(R.string.warning_confirmation_message_1);
                String message3 = getString(R.string.warning_confirmation_message_3);
                SpannableString spannableString = new SpannableString(message1 +  "\n\n" + message3);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, message1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                alertDialog.setMessage(spannableString);
                alertDialog.setNegativeButton(R.string.closeDrawer, null);
                // Skips showing the dialog while the activity is finishing.
                if (!getActivity().isFinishing()) {
                    alertDialog.create().show();
                }
            }
        } else if (view.getId() == R.id.log_out_textView) {
            // Clears the session, then opens HomeActivity. The current activity is then finished
            // here.
            LoginManager.logOut();
            Intent intent = new Intent(getActivity(), HomeActivity.class);
            getActivity().startActivity(intent);
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Activity-scoped, so it must exist before onCreateView hands it to the binding.
        synthesisViewModel = ViewModelProviders.of(getActivity()).get(SynthesisViewModel.class);
    }

    protected void loadUserInformation() {
        // This processingStart is matched by exactly one processingStop, in whichever callback
        // runs.
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken())
                .getUserInformation(new ApiListener.OnGetUserListener() {

            @Override
            public void onGetUser(ApiListener.OnGetUserListener onGetUserListener, final User customer) {
                taskQueue.processingStop();
                // The same user object is handed to all three view models.
                synthesisViewModel.setUserInformation(customer);
                subscribeSupportViewModel.setUserInformation(customer);
                statsViewModel.setUserInformation(customer);
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener onGetExceptionListener, AppError error, boolean isSilent) {
                taskQueue.processingStop();
                // Errors are shown only when not silent and while the fragment is still added,
                // since getString and getFragmentManager need an attached fragment.
                if (!isSilent && isAdded()) {
                    String message = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                    ErrorDisplayUtils.showError(getContext(), getFragmentManager(), message);
                }
            }
        });
    }

    public void onAccessIdRenewed(String newAccessId) {
        // Writes the new id into the held user in place and stores that user in DataManager; does
        // nothing before a user has loaded.
        if (synthesisViewModel.getUserInformation().get() != null) {
            synthesisViewModel.getUserInformation().get().getCustomerDetails().setAccessId(newAccessId);
            DataManager.getInstance().setUserInformation(synthesisViewModel.getUserInformation().get());
        }
    }

    public void regenerateAccessId() {
        // One processingStart covers the whole chain. On success, the stop waits until the nested
        // user fetch returns; on failure, the outer error callback stops it.
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken())
                .regenerateAccessId(AccessIdIssueType.REGENERATE_ACCESS_ID_ISSUE_TYPE_CARD_LOST, new ApiListener.OnRegenerateAccessIdListener() {

            @Override
            public void onAccessIdRegenrated(ApiListener.OnRegenerateAccessIdListener onRegenerateAccessIdListener, AccessId accessId) {
                onAccessIdRenewed(accessId.getCustomerAccessId());
                // Fetches the user again after the renewal; the result goes only to the support
                // view model.
                WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken())
                        .getUserInformation(new ApiListener.OnGetUserListener() {
                    @Override
                    public void onGetUser(ApiListener.OnGetUserListener onGetUserListener, final User customer) {
                        taskQueue.processingStop();
                        subscribeSupportViewModel.setUserInformation(customer);
                    }

                    @Override
                    public void onGetException(ApiListener.OnGetExceptionListener onGetExceptionListener, AppError error, boolean isSilent) {
                        taskQueue.processingStop();
                        if (!isSilent && isAdded()) {
                            String message = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                            ErrorDisplayUtils.showError(getContext(), getFragmentManager(), message);
                        }
                    }
                });
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener onGetExceptionListener, AppError error, boolean isSilent) {
                taskQueue.processingStop();
                if (!isSilent && isAdded()) {
                    String message = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                    ErrorDisplayUtils.showError(getContext(), getFragmentManager(), message);
                }
            }
        });
    }

    private void loadSubscription() {
        taskQueue.processingStart();
        WSManager.getWsLib().getSession(DataManager.getInstance().getAccessToken())
                .getSubscription(CompatUtils.getLocale(), new ApiListener.OnGetSubscriptionListener() {
            @Override
            public void onGetSubscription(ApiListener.OnGetSubscriptionListener listener, Subscription subscription) {
                taskQueue.processingStop();
                // A null subscription leaves all three view models unchanged; the stats view model
                // never receives the subscription.
                if (subscription != null) {
                    synthesisViewModel.setSubscription(subscription);
                    subscribeValidityViewModel.setSubscription(subscription);
                    subscribeSupportViewModel.setSubscription(subscription);
                }
            }

            @Override
            public void onGetException(ApiListener.OnGetExceptionListener listener, AppError error, boolean isSilent) {
                taskQueue.processingStop();
                if (!isSilent && isAdded()) {
                    String message = getString(ErrorDisplayUtils.getAppErrorMessage(error));
                    ErrorDisplayUtils.showError(getContext(), getFragmentManager(), message);
                }
            }
        });
    }
}
