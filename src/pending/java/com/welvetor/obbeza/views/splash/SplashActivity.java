/*
 * Runs at launch and decides where the app goes once login work and a device configuration request
 * have run through a TaskQueue, whose listener callbacks toggle the progress bar. The
 * configuration response is copied into DataManager, including a promotion window computed against
 * the current time. onProcessFinished then reads the force-lock flag and minimal version from
 * DataManager. Force lock shows a maintenance dialog that finishes the activity. A minimal version
 * ranked above "7.3" shows an update dialog that opens the store. Otherwise HomeActivity starts.
 */
package com.welvetor.obbeza.views.splash;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.welvetor.obbeza.R;
import com.welvetor.obbeza.core.data.DataManager;
import com.welvetor.obbeza.core.data.WSManager;
import com.welvetor.obbeza.databinding.ActivitySplashBinding;
import com.welvetor.obbeza.utils.TaskQueue;
import com.welvetor.obbeza.utils.Version;
import com.welvetor.obbeza.views.connect.LoginManager;
import com.welvetor.obbeza.views.home.HomeActivity;

import fr.jalterix.corelibrary.utils.AppError;
import fr.jalterix.corelibrary.utils.DeviceConfiguration;
import fr.jalterix.wslibrary.core.webService.ApiListener;

/**
 * Activity used as splash to show when the app is launched
 */
public class SplashActivity extends AppCompatActivity implements TaskQueue.TaskQueueListener, ApiListener.OnGetTokenInvalidateExceptionListener {

    /**
     * Created with this activity as its TaskQueueListener, so onProcessStart and onProcessFinished
     * are the hooks it drives.
     */
    final TaskQueue taskQueue = new TaskQueue(this);
    private SplashActivityViewModel viewModel;

    @Override
    public void onGetTokenInvalidateException(ApiListener.OnGetTokenInvalidateExceptionListener listener, AppError appError) {
        // An invalidated token ends the session through LoginManager.logOut; the splash flow
        // itself is not changed here.
        LoginManager.logOut();
    }

    @Override
    public void onProcessFinished() {
        viewModel.showProgressBar.set(false);
        // The progress bar is hidden before any dialog or navigation. The checks read DataManager,
        // so the configuration values must already be stored when this runs.
        checkForceLockOrUpdate();
    }

    @Override
    public void onProcessStart() {
        viewModel.showProgressBar.set(true);
    }

    /**
     * verify if user use the last version of the application or if the application is in maintenance.
     */
    private void checkForceLockOrUpdate() {
        if (DataManager.getInstance().getForceLock()) {
            // The maintenance dialog keeps the default cancelable setting; only its OK button
            // calls onMaintenanceDismissed and finishes the activity.
            Dialog alert = new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.server_maitenance_alert_title))
                    .setMessage(getResources().getString(R.string.server_maitenance_alert_message))
                    .setNeutralButton(android.R.string.ok, (dialogInterface, i) -> onMaintenanceDismissed(dialogInterface, i))
                    .create();
            // Skips showing when the activity is finishing or destroyed, since a dialog cannot be
            // attached to a window that is going away.
            if (!isFinishing() && !isDestroyed()) {
                alert.show();
            }
        } else {
            String minimalVersion = DataManager.getInstance().getMinimalVersion();

            // needUpdate is true only when minimalVersion is non-empty and Version.compare("7.3",
            // minimalVersion) is negative; a null or empty minimalVersion leads straight to
            // HomeActivity.
            boolean needUpdate = !TextUtils.isEmpty("7.3") && !TextUtils.isEmpty(minimalVersion) && Version.compare("7.3", minimalVersion) < 0;

            if (needUpdate) {
                // setCancelable(false) blocks back presses and outside taps, so OK, which opens
                // the store, is the only way out.
                Dialog alert = new AlertDialog.Builder(this)
                        .setTitle(getResources().getString(R.string.force_update_alert_title))
                        .setMessage(getResources().getString(R.string.force_update_alert_message))
                        .setCancelable(false)
                        .setNeutralButton(android.R.string.ok, (dialogInterface, i) -> onUpdateClick(dialogInterface, i))
                        .create();
                if (!isFinishing() && !isDestroyed()) {
                    alert.show();
                }
            } else {
                goToHome();
            }
        }
    }

    /**
     * Finish application after maintenance message
     *
     * @param dialog base class for dialogs, see {@link AlertDialog}.
     * @param which  the button that was clicked (ex.
     *               {@link DialogInterface#BUTTON_POSITIVE}) or the position
     */
    private void onMaintenanceDismissed(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * user has cliked on update
     *
     * @param dialog base class for dialogs, see {@link AlertDialog}.
     * @param which  the button that was clicked (ex.
     *               {@link DialogInterface#BUTTON_POSITIVE}) or the position
     */
    private void onUpdateClick(DialogInterface dialog, int which) {
        openStore();
    }

    /**
     * open play store for the update
     */
    private void openStore() {
        String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        // The splash finishes in both cases, so leaving the store does not come back to this
        // dialog.
        finish();
    }

    /**
     * Start new activity and finish current
     */
    private void goToHome() {
        startActivity(new Intent(this, HomeActivity.class));
        // Finishing removes the splash from the back stack, so pressing back in HomeActivity does
        // not show it again.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        viewModel = ViewModelProviders.of(this).get(SplashActivityViewModel.class);

        binding.setViewModel(viewModel);
        // Processing is marked started before LoginManager and the configuration request run; each
        // configuration callback calls processingStop to balance it.
        taskQueue.processingStart();
        final LoginManager manager = new LoginManager();

        manager.onExecute(this, taskQueue);

        WSManager.getWsLib().getDeviceConfiguration(new ApiListener.OnGetDeviceConfigurationListener() {
            @Override
            public void onGetDeviceConfiguration(@NonNull ApiListener.OnGetDeviceConfigurationListener onGetDeviceConfigurationListener, @NonNull DeviceConfiguration deviceConfiguration) {
                DataManager.getInstance().setForceLock(deviceConfiguration.isForceLock());
                DataManager.getInstance().setMinimalVersion(deviceConfiguration.getMinimalVersion());
                DataManager.getInstance().setUseObbeza(deviceConfiguration.getUseObbeza());
                DataManager.getInstance().setBlog(deviceConfiguration.getBlog());
                DataManager.getInstance().setPSPiD(deviceConfiguration.getPspId());
                DataManager.getInstance().setAction(deviceConfiguration.getAction());
                DataManager.getInstance().setOfferPromoCode(deviceConfiguration.getOfferPromoCode());
                DataManager.getInstance().setOfferPromoDescriptionEN(deviceConfiguration.getOfferPromoDescriptionEN());
                DataManager.getInstance().setOfferPromoDescriptionFR(deviceConfiguration.getOfferPromoDescriptionFR());
                DataManager.getInstance().setPromoUpgradeAvailable(deviceConfiguration.isUpgradeOnly());
                // Promotion bounds arrive in seconds and are turned into milliseconds to compare
                // with System.currentTimeMillis. The long factor keeps, for example, 3,000,000 s
                // from overflowing int as 3,000,000,000 ms.
                long datePromoStartMillis = deviceConfiguration.getDatePromoStart() * 1000L;
                long datePromoEndMillis = deviceConfiguration.getDatePromoEnd() * 1000L;
                long now = System.currentTimeMillis();
                // Both bounds are exclusive. Inside the window, isUpgradeOnly picks one flag: true
                // makes the upgrade available and not the promo, false makes the promo available
                // and not the upgrade. Outside the window both are false.
                boolean isPromoAvailable = datePromoStartMillis < now && now < datePromoEndMillis;
                boolean isUpgradeAvailable = isPromoAvailable? deviceConfiguration.isUpgradeOnly() : false;
                isPromoAvailable = isPromoAvailable? !deviceConfiguration.isUpgradeOnly() : false;
                DataManager.getInstance().setPromoAvailable(isPromoAvailable);
                DataManager.getInstance().setPromoUpgradeAvailable(isUpgradeAvailable);
                taskQueue.processingStop();
            }

            @Override
            public void onGetException(@NonNull ApiListener.OnGetExceptionListener onGetExceptionListener, @NonNull AppError appError, boolean b) {
                // On failure DataManager is left as it was, so the later checks use whatever
                // force-lock flag and minimal version it already held.
                taskQueue.processingStop();
            }
        });
    }
}
