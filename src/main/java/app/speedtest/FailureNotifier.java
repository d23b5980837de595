/*
 * Delivers an IOException's message to the listener's onError on whichever thread runs it,
 * normally the main thread via NetworkClient.mainHandler.
 */
package app.speedtest;

import java.io.IOException;

import results.ResultListener;

public final class FailureNotifier implements Runnable {
    public final IOException error;
    public final ResultListener listener;
    public final int kind;

    public FailureNotifier(ResultListener resultListener, IOException iOException, int kind) {
        this.kind = kind;
        listener = resultListener;
        error = iOException;
    }

    @Override
    public final void run() {
        // Every kind, 0 and any other, makes the same call; the message is null when the exception
        // carries none.
        switch (this.kind) {
            case 0:
                this.listener.onError(error.getMessage());
                return;
            default:
                listener.onError(error.getMessage());
                return;
        }
    }
}
