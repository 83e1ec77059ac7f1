/*
 * When run, asks the library to turn NFC routing on or off for the manager's service, passing the
 * callback on so the library reports the result.
 */
package com.melrodex.nfclib;

public final class SetNfcRoutingTask implements Runnable {
    public final boolean routingEnabled;
    public final WayTapManager manager;
    public final Callback callback;

    public SetNfcRoutingTask(WayTapManager manager, Callback callback, boolean routingEnabled) {
        this.manager = manager;
        this.callback = callback;
        this.routingEnabled = routingEnabled;
    }

    @Override
    public void run() {
        manager.melrodex.setNfcRoutingForService(callback,manager.serviceId, routingEnabled);
    }
}
