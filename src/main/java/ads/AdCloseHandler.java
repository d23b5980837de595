package ads;

/**
 * Called once when a full-screen ad ends, whether it was dismissed or failed to show.
 */
public interface AdCloseHandler {
    void close();
}
