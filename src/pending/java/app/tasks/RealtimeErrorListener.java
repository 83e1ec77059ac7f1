/*
 * Remote Config update listener that reacts only to errors: it sets a flag on the realtime client
 * while holding the client's lock, then passes the exception to the client, and it ignores
 * updates.
 */
package app.tasks;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

public final class RealtimeErrorListener implements ConfigUpdateListener {
    public final ConfigRealtimeHttpClient realtimeClient;

    public RealtimeErrorListener(ConfigRealtimeHttpClient configrealtimeclient) {
        realtimeClient = configrealtimeclient;
    }

    @Override
    public final void onError(FirebaseRemoteConfigException firebaseremoteconfigexception)
    {
        ConfigRealtimeHttpClient client = this.realtimeClient;
        int[] staticTable = ConfigRealtimeHttpClient.s;
        synchronized (client) {
            client.d = true;
        }
        // This call runs after the lock is released, so the client method is not invoked while
        // this listener holds the client's monitor.
        this.realtimeClient.f(firebaseremoteconfigexception);
    }

    @Override
    public final void onUpdate(ConfigUpdate configupdate)
    {
    }
}
