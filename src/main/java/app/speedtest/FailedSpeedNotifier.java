/*
 * Posted when a speed measurement stops; it passes -1.0 to the listener as the end marker, and the
 * client argument is ignored.
 */
package app.speedtest;

import results.ResultListener;

public class FailedSpeedNotifier implements Runnable {
    public final ResultListener listener;

    public FailedSpeedNotifier(NetworkClient client, ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onResult(-1.0);
    }
}
