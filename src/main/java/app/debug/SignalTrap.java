/*
 * Handles a delivered signal by doing nothing, so it is ignored.
 */
package app.debug;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalTrap implements SignalHandler {
    @Override // sun.misc.SignalHandler
    public final void handle(Signal signal) {
    }
}
