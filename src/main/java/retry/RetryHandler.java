package retry;

/**
 * Retries an operation when the broadcast it waits for arrives.
 */
public interface RetryHandler {
    void handleBroadcast();
}
