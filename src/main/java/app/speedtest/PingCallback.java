/*
 * Measures round-trip time in milliseconds, from the caller-supplied startTime until the response
 * arrives, and posts it to the listener through ProgressNotifier kind 0. Failures go through
 * FailureNotifier kind 0, but only while a connection is active.
 */
package app.speedtest;

import java.io.IOException;

import results.ResultListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PingCallback implements Callback {
    public final NetworkClient client;
    public final ResultListener listener;
    public final long startTime;

    public PingCallback(NetworkClient client, long startTime, ResultListener listener) {
        this.client = client;
        this.startTime = startTime;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.getMessage();
        if (this.client.isNetworkAvailable()) {
            client.mainHandler.post(new FailureNotifier(listener, e, 0));
        }
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        long elapsed = System.currentTimeMillis() - startTime;
        // Closed without reading the body, so only the time until the response arrives counts. For
        // example, startTime 1000 and arrival at 1085 gives 85.
        response.close();
        client.mainHandler.post(new ProgressNotifier(listener, elapsed, 0));
    }
}
