package results;

/**
 * Receives one speed-test step's outcome on the main thread: the server list, a ping time or a
 * speed sample through onResult, a failure message through onError.
 */
public interface ResultListener {
    void onResult(Object result);

    void onError(String message);
}
