/*
 * Passes a speed value unchanged to the listener when run, unlike SpeedNotifier, which doubles it;
 * UploadBody posts one for each sample.
 */
package app.speedtest;

import results.ResultListener;

public final class ResultNotifier implements Runnable {
    public final double speed;
    public final ResultListener listener;

    public ResultNotifier(ResultListener listener, double speed) {
        this.listener = listener;
        this.speed = speed;
    }

    @Override
    public final void run() {
        this.listener.onResult(this.speed);
    }
}
