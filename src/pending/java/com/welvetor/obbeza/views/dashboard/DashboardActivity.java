/*
 * Hosts the account dashboard: a ViewPager of six tabs kept in step with a TabLayout, and overlay
 * fragments placed in dashboard_container for the payment web view and offer details. Fragments
 * call back through OnDashboardInteractionListener to open other activities, show alerts and
 * dialogs, or return a chosen station to the caller as the activity result. Without an access
 * token it launches login in onCreate, and onActivityResult either finishes or reloads user data
 * and rebuilds the pages. Each payment outcome callback shows a message and pops the top
 * back-stack entry.
 */
package com.welvetor.obbeza.views.dashboard;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welvetor.obbeza.AppApplication;
import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.databinding.ActivityDashboardBinding;
import com.welvetor.obbeza.utils.BadgeManager;
import com.welvetor.obbeza.views.connect.LoginActivity;
import com.welvetor.obbeza.views.connect.LoginManager;
import com.welvetor.obbeza.views.crc.CrcActivity;
import com.welvetor.obbeza.views.dashboard.account.AccountFragment;
import com.welvetor.obbeza.views.dashboard.trip.tripDetails.TripDetailsActivity;
import com.welvetor.obbeza.views.dialogs.password.ChangePasswordDialog;
import com.welvetor.obbeza.views.dialogs.password.OnChangePasswordDialogInteractionListener;
import com.welvetor.obbeza.views.home.HomeActivity;
import com.welvetor.obbeza.views.tunnel.details.OnDetailsInteractionListener;
import com.welvetor.obbeza.views.tunnel.details.presentation.DashboardOfferDetailsFragment;
import com.welvetor.obbeza.views.tunnel.ingenico.IngenicoFragment;
import com.welvetor.obbeza.views.tunnel.ingenico.IngenicoWebViewNavigator;
import com.welvetor.obbeza.views.upgrade.UpgradeActivity;

import fr.jalterix.corelibrary.data.offer.Offer;
import fr.jalterix.corelibrary.data.offer.OfferCard;
import fr.jalterix.corelibrary.data.offer.PeriodicPaymentType;
import fr.jalterix.corelibrary.data.offer.Plan;
import fr.jalterix.corelibrary.data.offer.Subscription;
import fr.jalterix.corelibrary.data.payments.IngenicoParams;
import fr.jalterix.corelibrary.data.station.Station;
import fr.jalterix.corelibrary.data.trip.Trip;
import fr.jalterix.corelibrary.data.user.CustomerPreferrences;
import fr.jalterix.corelibrary.data.user.User;
import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.wslibrary.core.webService.ApiListener;

import java.util.ArrayList;
import java.util.List;

public class DashboardActivity extends DashboardActivityKt implements OnDashboardInteractionListener, DashboardActivityNavigator, IngenicoWebViewNavigator,
    OnChangePasswordDialogInteractionListener,
    OnDetailsInteractionListener, ApiListener.OnGetTokenInvalidateExceptionListener {
    private ActivityDashboardBinding binding;
    private DashboardViewModel viewModel;
    private DashboardStatePagerAdapter pagerAdapter;
    /**
     * Bundle reused for every showAccountFragment call; it only ever gains the
     * scrollToPaymentMethod flag.
     */
    Bundle arguments = new Bundle();
    private BadgeManager badgeManager;

    /**
     * Returns the card_navigo or card_obbeza string for a known key. Returns the generic card
     * string when no preference is set (null preferences count as none). Returns an empty string
     * for an unknown key.
     */
    public static String getPreferredCardLabel(Context context, User user) {
        String label = "";
        String preferredCard = "";
        // A null or empty preferred-card string also falls into the else branch below and yields
        // the generic card label.
        if (user.getCustomerPreferrences() != null)
            preferredCard = user.getCustomerPreferrences().getPreferredCardSupport();

        if (!TextUtils.isEmpty(preferredCard)) {
            if (preferredCard.equals(OfferCard.CARD_PASS_NAVIGO.getKey()))
                label = context.getResources().getString(R.string.card_navigo);
            else if (preferredCard.equals(OfferCard.CARD_OBBEZA.getKey()))
                label = context.getResources().getString(R.string.card_obbeza);
        }
        else
            label = context.getResources().getString(R.string.card);

        return label;
    }

    /**
     * The payment fragment is built from the given params, a fixed mode string, and the PSP id and
     * action held by the DataManager, then placed in dashboard_container.
     */
    private void showIngenicoPayment(IngenicoParams params) {
        IngenicoFragment ingenicoFragment = IngenicoFragment.newInstance(params, "RES", DataManager.getInstance().getPSPiD(), DataManager.getInstance().getAction());
        makeFragmentTransaction(ingenicoFragment, R.id.dashboard_container);
    }

    private void showOfferDetails(Subscription sub) {
        DashboardOfferDetailsFragment dashboardOfferDetailsFragment = DashboardOfferDetailsFragment.newInstance();
        dashboardOfferDetailsFragment.setSubscription(sub);
        makeFragmentTransaction(dashboardOfferDetailsFragment, R.id.dashboard_container);
    }

    /**
     * Walks the fragments currently held by the support fragment manager and asks each
     * AccountFragment among them to reload its payment method. The dialog arguments only match the
     * click-listener shape.
     */
    private void reloadAccountPaymentMethod(DialogInterface dialog, int which) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments)
            if (fragment instanceof AccountFragment)
                ((AccountFragment) fragment).loadCurrentPaymentMethod();
    }

    /**
     * Opens the upgrade screen with the offer keys under the "upgradeOfferList" extra.
     */
    private void startUpgrade(ArrayList<String> upgradeOfferList, DialogInterface dialog, int which) {
        startActivity(new Intent(this, UpgradeActivity.class).putExtra("upgradeOfferList", upgradeOfferList));
    }

    @Override
    public void favoriteStationClicked(Station station) {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("stationLat", station.getLatitude());
        intent.putExtra("stationLong", station.getLongitude());
        intent.putExtra("stationId", station.getCode());
        intent.putExtra("zoomLevel", 18);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (DataManager.getInstance().getAccessToken() == null) {
            finish();
        } else {
            // Reload user information
            if (data == null || !data.hasExtra("mapbox_address")) {
                AppApplication.performCheckUserDataDisplay(this);

                binding.viewPager.setCurrentItem(0);
                // getItemPosition in the adapter always answers POSITION_NONE, so this call makes
                // the pager drop and recreate its page fragments instead of keeping stale ones.
                binding.viewPager.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCancel(Fragment fragment) {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        this.viewModel = ViewModelProviders.of(this).get(DashboardViewModel.class);
        binding.setViewModel(viewModel);

        // The adapter gets the support fragment manager, which owns the page fragments.
        this.pagerAdapter = new DashboardStatePagerAdapter(getSupportFragmentManager());

        ViewPager viewPager = this.binding.viewPager;
        viewPager.setAdapter(pagerAdapter);
        badgeManager = new BadgeManager();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Page swipes select the matching tab so the two widgets stay in step.
            @Override
            public void onPageSelected(int i) {
                binding.tabLayout.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps switch pages without the smooth scroll animation.
                viewPager.setCurrentItem(tab.getPosition(), false);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Tab index from the launching intent, defaulting to 0 (the synthesis tab).
        int tabToLoad = getIntent().getIntExtra(DashboardStatePagerAdapter.TAB_TO_LOAD, 0);
        if (DataManager.getInstance().getAccessToken() == null) {
            // With no token the requested tab is not applied; once login returns, onActivityResult
            // moves the pager to the first tab.
            startActivityForResult(new Intent(this, LoginActivity.class), 0);
        } else {
            viewPager.setCurrentItem(tabToLoad);
        }
    }

    @Override
    public void onGetTokenInvalidateException(ApiListener.OnGetTokenInvalidateExceptionListener listener, AppError appError) {
            // Logs out every time. The dashboard closes only when it was started for a result and
            // is currently resumed.
            LoginManager.logOut();
            if (getCallingActivity() != null && getLifecycle().getCurrentState().equals(Lifecycle.State.RESUMED))
                finish();
    }

    @Override
    public void onPasswordChanged(ChangePasswordDialog dialog, String password) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.change_password_sent_confirmation);
        builder.setPositiveButton(R.string.validate_button, new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                // Confirming the dialog passes the password string to onReloginUser, which opens
                // the login screen with it in the "login" extra.
                DashboardActivity.this.onReloginUser(password);
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onPaymentCancel() {
        // The alert is shown and the back stack popped right away, without waiting for the user to
        // dismiss it.
        new AlertDialog.Builder(this).setMessage(getString(R.string.technical_error)).setPositiveButton(R.string.validate_button, (dialog, which) -> {
        }).show();

        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onPaymentConfirm() {
        // Only this outcome has work on confirm: the account tab reloads its payment method after
        // the user taps validate.
        new AlertDialog.Builder(this).setMessage(getString(R.string.change_card_success)).setPositiveButton(R.string.validate_button, (dialog, which) -> {
            reloadAccountPaymentMethod(dialog, which);
        }).show();
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onPaymentDecline() {
        new AlertDialog.Builder(this).setMessage(getString(R.string.technical_error)).setPositiveButton(R.string.validate_button, (dialog, which) -> {
        }).show();

        getSupportFragmentManager().popBackStack();

    }

    @Override
    public void onPaymentError() {
        new AlertDialog.Builder(this).setMessage(getString(R.string.technical_error)).setPositiveButton(R.string.validate_button, (dialog, which) -> {
        }).show();
        getSupportFragmentManager().popBackStack();
    }


    /**
     * A null argument does nothing. Otherwise login is started with CLEAR_TOP and the dashboard
     * finishes.
     */
    public void onReloginUser(String email) {
        if (email != null) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("login", email);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 0);
            finish();
        }
    }

    @Override
    public void showAccountFragment() {
        // The adapter's getItem reuses the cached account fragment only while it is neither added
        // nor being removed, and otherwise creates and caches a new one. The flag is therefore set
        // on the instance the adapter will hand out next for that tab.
        Fragment f = ((DashboardStatePagerAdapter) this.binding.viewPager.getAdapter()).getItem(DashboardStatePagerAdapter.TAB_ACCOUNT);
        if (f != null && f instanceof AccountFragment) {
            arguments.putBoolean("scrollToPaymentMethod", true);
            f.setArguments(arguments);
        }
        this.binding.viewPager.setCurrentItem(DashboardStatePagerAdapter.TAB_ACCOUNT);
    }

    @Override
    public void showAlert(Integer stringId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(stringId);
        builder.setPositiveButton(R.string.default_ok_button, (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void showAlertUpgrade(Integer titleId, Integer messageId, Integer detailId, boolean isPayOnLine, ArrayList<String> upgradeOfferList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        int okId, cancelId;

        // The promotional button labels are used only when a promo upgrade is available and the
        // user does not pay online.
        if (DataManager.getInstance().isPromoUpgradeAvailable() && !isPayOnLine) {
            okId = R.string.promo_validate_button;
            cancelId = R.string.promo_cancel_button;
        }
        else {
            okId = R.string.validate_button;
            cancelId = R.string.common_cancel;
        }

        String title = getResources().getString(titleId);
        // The whole title is coloured with colorAccent.
        ForegroundColorSpan fcsPurple = new ForegroundColorSpan(getResources().getColor(R.color.colorAccent));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(title);
        spannableStringBuilder.setSpan(fcsPurple, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setTitle(spannableStringBuilder);

        // detailId is unboxed here, so it must not be null; 0 means the message has no detail
        // paragraph. A non-zero id is appended after a blank line.
        if (detailId == 0)
            builder.setMessage(getResources().getString(messageId));
        else
            builder.setMessage(getResources().getString(messageId) + "\n\n" + getResources().getString(detailId));

        builder.setNegativeButton(cancelId, (dialog, which) -> dialog.dismiss());
        // Pay-online users get only the cancel button; others can confirm, which starts the
        // upgrade screen with the offer list.
        if (!isPayOnLine)
            builder.setPositiveButton(okId, (dialog, which) -> startUpgrade(upgradeOfferList, dialog, which));

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void showChangePasswordDialog() {
        // No dialog is shown when user information has not been loaded.
        if (DataManager.getInstance().getUserInformation() == null)
            return;

        // Any fragment tagged ChangePasswordDialog is removed in a back-stack transaction before
        // the dialog is shown.
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        final Fragment prev = getSupportFragmentManager().findFragmentByTag("ChangePasswordDialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        // Committed as its own transaction before show(), which runs a separate transaction to add
        // the new dialog under the same tag.
        ft.commit();

        ChangePasswordDialog dialogFragment = new ChangePasswordDialog();
        dialogFragment.show(getSupportFragmentManager(), "ChangePasswordDialog");
    }

    @Override
    public void startCRCActivity(Fragment fragment) {
        // The calling fragment is not used; the CRC screen opens in change-offer mode.
        startActivity(CrcActivity.getLaunchingIntent(this, CrcActivity.MODE.CHANGE_OFFER));
    }

    @Override
    public void startCRCActivityFromTrip(Fragment fragment, String tripCID) {
        // Opens the CRC screen in incident mode for the given trip id.
        startActivity(CrcActivity.getLaunchingIntent(this, CrcActivity.MODE.INCIDENT, tripCID));
    }

    @Override
    public void startIngenicoActivity(Fragment fragment, IngenicoParams params) {
        showIngenicoPayment(params);
    }

    @Override
    public void startOfferDetailActivity(Fragment fragment, Subscription sub) {
        showOfferDetails(sub);
    }

    @Override
    public void onSubcribe(Fragment fragment, Offer offer, int index, Plan plan, PeriodicPaymentType paymentType, boolean yearlyPayment) {

    }

    @Override
    public void tripClicked(Trip trip) {
        Intent intent = new Intent(this, TripDetailsActivity.class);
        // The trip travels as an intent extra, which the putExtra overload accepts only because
        // Trip is Parcelable or Serializable.
        intent.putExtra("trip", trip);
        startActivity(intent);
    }
}
