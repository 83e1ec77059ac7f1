package com.melrodex.nfclib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.nfc.NfcAdapter;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.melrodex.nfclib.response.EligibilityResponse;
import com.melrodex.nfclib.response.MelrodexError;

import util.Strings;

/**
 * Base class of the agent-backed service managers.
 */
public abstract class InternalAgentServiceManager {

    protected Melrodex melrodex;

    protected Context context;

    protected int serviceId;

    protected boolean blacklisted = false;

    protected EligibilityResponse lastEligibilityResponse = null;

    /**
     * Static, so it is shared by every manager. Each call to installMelrodexAgentThenNotify
     * overwrites its fields.
     */
    public final static AgentInstallHandler notificationState = new AgentInstallHandler();
    static {
        notificationState.retryCount = 0;
    }

    public InternalAgentServiceManager(Context context, int serviceId, boolean debugMode) {
        this.context = context;
        // Each manager owns its own Melrodex instance; close() unbinds only this one.
        this.melrodex = new Melrodex(context);
        melrodex.setDebugMode(debugMode);

        this.serviceId = serviceId;
    }

    @Nullable
    public String getNfcAgentVersion() {
        try {
            // Returns null when the agent package is not installed.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(Melrodex.NFC_AGENT_PACKAGE_NAME, 0);
            return packageInfo.versionName;
        }
        catch(PackageManager.NameNotFoundException nnfe) {
            return null;
        }
    }

    /**
     * Checks whether NFC Controller is enabled on this device.
     *
     * @return true if is ON, false is OFF.
     */
    public boolean isNfcEnabled() {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        // getDefaultAdapter returns null on devices without NFC hardware, which yields false here.
        return adapter != null && adapter.isEnabled();
    }

    /**
     * @return true if NFC Agent is available locally.
     */
    public boolean isAgentAvailable() {
        return melrodex.isNfcAgentInstalled(400);
    }

    /**
     * @return the reason why the Melrodex NFC Agent is unavailable.
     */
    public MelrodexError getAgentUnavailableCause() {
        // An agent that is installed but still fails isAgentAvailable is reported as
        // NFC_AGENT_BAD_VERSION.
        if (!melrodex.isNfcAgentInstalled())
            return MelrodexError.NFC_AGENT_NOT_INSTALLED;

        else
            return MelrodexError.NFC_AGENT_BAD_VERSION;
    }

    /**
     * Goes to Settings screens.
     */
    public void openNfcSettings() {
        Intent intent = new Intent();
        // Needed because context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_NFC_SETTINGS);
        context.startActivity(intent);
    }

    /**
     * Goes to Settings screens.
     */
    public void openConnectivitySettings() {
        // Only Wi-Fi networks can set connected. With no connected Wi-Fi the Wi-Fi settings open,
        // otherwise the wireless settings open.
        boolean connected = false;
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (Network network : cm.getAllNetworks()) {
            NetworkInfo nInfo = cm.getNetworkInfo(network);
            if (nInfo.getType() == ConnectivityManager.TYPE_WIFI)
                connected |= nInfo.isConnected();
            if (nInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // mobile data does not count as connected here
                nInfo.isConnected();
            }
        }

        if (!connected)
            intent.setAction(Settings.ACTION_WIFI_SETTINGS);
        else
            intent.setAction(Settings.ACTION_WIRELESS_SETTINGS);

        context.startActivity(intent);
    }

    /**
     * Binds the agent, then syncs the service before running <code>agentOp</code>.
     *
     * @param callback And its {@link Callback#onFailure} method to inform of all kinds of NFC issues.
     * @param agentOp Will the callback method to be invoked when the Melrodex Agent will be ready to
     *                receive a service instances operation request.
     */
    public void syncServiceAndExecute(@NonNull Callback<?> callback, Runnable agentOp) {
        // Skips the up-front checks of syncServiceAndExecuteIfActive. bindAgentAndExecute still
        // reports disabled NFC and a missing agent.
        DeferredAction chipAndSyncAction = new DeferredAction(this, agentOp, callback, 1);
        bindAgentAndExecute(callback, chipAndSyncAction);
    }

    /**
     * Checks that NFC is enabled and the agent is available (otherwise checks eligibility), then
     * binds the agent and runs <code>agentOp</code> if the service is active.
     *
     * @param callback with its {@link Callback#onFailure} method will be call to inform of all kinds of NFC issues.
     * @param agentOp Will the callback method to be invoked when the Melrodex Agent will be ready to
       receive a service instances operation request.
     */
    public void syncServiceAndExecuteIfActive(@NonNull Callback<?> callback, Runnable agentOp) {

        // NFC is checked first, so a disabled controller fails before any agent or eligibility
        // check.
        if (!isNfcEnabled()) {
            // NFC is disabled
            callback.onFailure(MelrodexError.NFC_NOT_ENABLED);
            return;
        }

        // Without the agent, eligibility is checked instead and agentOp is never run by this call.
        if (!isAgentAvailable()) {
            // check eligibility through the library instead of the agent
            EligibilityOrExpiryCallback eligibilityCallback = new EligibilityOrExpiryCallback(
                    this, callback, 0);
            melrodex.checkEligibilityViaNfcLibInternal(eligibilityCallback, serviceId, context.getPackageName());
            return;
        }

        DeferredAction chipAndSyncAction = new DeferredAction(this, agentOp, callback, 0);
        bindAgentAndExecute(callback, chipAndSyncAction);
    }

    /**
     * Runs <code>agentOp</code> once the agent is bound.
     *
     * @param callback with its {@link Callback#onFailure} method will be call to inform of all kinds of NFC issues.
     * @param agentOp Will the callback method to be invoked when the Melrodex Agent will be ready to
     *                receive a service instances operation request.
     */
    public void bindAgentAndExecute(@NonNull Callback<?> callback, Runnable agentOp) {

        // Exactly one outcome per call: a failure callback, a bind attempt, or running agentOp.
        // When already connected, agentOp runs synchronously on the caller's thread.
        if (!isNfcEnabled()) {
            // NFC is disabled

            callback.onFailure(MelrodexError.NFC_NOT_ENABLED);
        }
        else
        if (!melrodex.isConnected()) {
            if (!isAgentAvailable())
                callback.onFailure(getAgentUnavailableCause());
            else
            if (!melrodex.bind(new AuthenticatingMelrodexListener(this, agentOp, callback)))
                callback.onFailure(MelrodexError.NFC_AGENT_NOT_BOUND);
        }
        else
            agentOp.run();
    }


    /**
     * Unbinds from the agent.
     */
    public void close() {
        melrodex.unbind();
    }


    /**
     * @return an Intent installing the Melrodex agent.
     */
    public Intent getMelrodexAgentInstallIntent() {
        return melrodex.getMelrodexAgentInstallIntent();
    }

    /**
     * Same as {@link #installMelrodexAgentThenNotify(PendingIntent, String, String, int, int)} with
     * default title, icon and color.
     *
     * @param pendingIntent to launch when activated.
     * @param buttonText text of notification.
     */
    public void installMelrodexAgentThenNotify(PendingIntent pendingIntent, String buttonText) {
        // A null title and icon 0 select the defaults below. The color -1 is passed as is to
        // setColor.
        installMelrodexAgentThenNotify(pendingIntent, buttonText, null, 0, -1);
    }

    /**
     * Shows a notification launching <code>pendingIntent</code> when activated, then opens the store
     * so the user can install the NFC Agent.
     *
     * @param pendingIntent to launch when activated.
     * @param caption of notification.
     */
    public void installMelrodexAgentThenNotify(PendingIntent pendingIntent, String caption,
                                             String title, int icon, int color) {

        String appName = context.getPackageManager().getApplicationLabel(context.getApplicationInfo())
                .toString();

        // The channel id is derived from the app label, so each host app gets its own channel.
        // Creating a channel with an existing id does not add a duplicate.
        String channelId = Strings.concat("com.melrodex.", appName);

        NotificationChannel channel = new NotificationChannel(channelId, appName, NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription(context.getString(R.string.notifchanneldescr));
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.createNotificationChannel(channel);

        String defaultText = context.getString(R.string.notifProceedAfterAgentInstalledTxt);
        // A null or empty caption or title falls back to the string resources.
        if (caption == null || caption.isEmpty())
            caption = defaultText;

        String defaultTitle = context.getString(R.string.notifProceedAfterAgentInstalledTitle);
        if (title == null || title.isEmpty())
            title = defaultTitle;

        // An icon of 0 means use the host app icon.
        int host_smallIcon = (icon != 0) ? icon : context.getApplicationInfo().icon;

        Notification notification = new NotificationCompat.Builder(context, channelId)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setSmallIcon(host_smallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), context.getApplicationInfo().icon))
                .setColor(color)
                .setContentTitle(title)
                .setContentText(caption)
                .setContentIntent(pendingIntent)
                .setTimeoutAfter(20 * 1000) // 20 secs
                .setAutoCancel(true)
                .build();

        // notificationState is filled in before launchInstaller() is called, and the store opens
        // last.
        notificationState.notification = notification;
        notificationState.context = context;
        notificationState.pendingIntent = pendingIntent;
        notificationState.melrodex = melrodex;

        notificationState.launchInstaller();

        melrodex.openStore();
    }

    public boolean isBlacklisted() {
        return blacklisted;
    }
}
