/*
 * Delivers a download sample to the listener at twice the measured value, so 2.0 becomes 4.0; the
 * client argument is not stored.
 */
package app.speedtest;

import results.ResultListener;

public class SpeedNotifier implements Runnable {
    public final double speedMb;
    public final ResultListener listener;

    public SpeedNotifier(NetworkClient client, ResultListener listener, double speedMb) {
        this.listener = listener;
        this.speedMb = speedMb;
    }

    @Override
    public void run() {
        listener.onResult(this.speedMb * 2.0);
    }
}
