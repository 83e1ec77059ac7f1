/*
 * Deferred call that asks a Remote Config auto-fetcher for the latest config, passing the attempt
 * number and start time captured when the task was built, so that a scheduler can run it later.
 */
package app.tasks;

public final class ConfigAutoFetchTask implements Runnable {
    public final com.google.firebase.remoteconfig.internal.ConfigAutoFetch autoFetch;
    public final int attempt;
    public final long startTime;

    public ConfigAutoFetchTask(com.google.firebase.remoteconfig.internal.ConfigAutoFetch autoFetch, int attempt, long startTime) {
        this.autoFetch = autoFetch;
        this.attempt = attempt;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        int attempt = this.attempt;
        long startTime = this.startTime;
        autoFetch.fetchLatestConfig(attempt, startTime);
    }
}
