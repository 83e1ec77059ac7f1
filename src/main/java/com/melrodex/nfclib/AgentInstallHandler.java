/*
 * Waits for the NFC agent to be installed by reposting message 0 to itself each second, then
 * launches one follow-up: the stored notification on API 29 and up, otherwise the stored
 * PendingIntent. All public fields must be set before message 0 is first sent.
 */
package com.melrodex.nfclib;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

public final class AgentInstallHandler extends Handler {
    public Melrodex melrodex;
    public Context context;
    public PendingIntent pendingIntent;
    public int retryCount;
    public Notification notification;

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 0) {
            launchInstaller();
        }
    }

    public final void launchInstaller() {
        if (melrodex.isNfcAgentInstalled()) {
            if (context != null) {
                try {
                    if (Build.VERSION.SDK_INT >= 29) {
                        NotificationManagerCompat.from(context).notify(42, notification);
                    } else {
                        pendingIntent.send();
                    }
                    // Clearing context makes any later call skip the launch, so it fires once; if
                    // the intent was cancelled, context stays set.
                    context = null;
                } catch (PendingIntent.CanceledException e) {
                    Log.e("MelrodexNfcAgentInstaller", "Failed launching pendingIntent: " + e.getLocalizedMessage());
                }
            }
        } else if (retryCount++ < 300) { // poll again each second, at most 300 times
            // retryCount is read before it is incremented, so the values 0 through 299 pass, and
            // each one schedules one more check 1000 ms later.
            sendEmptyMessageDelayed(0, 1000);
        }
    }
}
