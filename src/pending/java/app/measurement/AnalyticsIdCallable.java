/*
 * Wraps one of two reads on the FirebaseAnalytics instance's a field as a Callable so it can be
 * submitted to an executor; mode chooses which read runs.
 */
package app.measurement;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsIdCallable implements Callable {
    public final int mode;
    public final FirebaseAnalytics analytics;

    public AnalyticsIdCallable(FirebaseAnalytics analytics, int mode) {
        this.mode = mode;
        this.analytics = analytics;
    }

    @Override
    public final Object call() {
        // Mode 0 calls zzG, and any other value, not just 1, calls zzH.
        switch (this.mode) {
            case 0:
                return this.analytics.a.zzG();
            default:
                return this.analytics.a.zzH();
        }
    }
}
