/*
 * Requests a response whose body is read and thrown away. Failures are reported with
 * FailureNotifier kind 1 while a connection is active, except those whose message mentions an
 * unexpected end of stream.
 */
package app.speedtest;

import java.io.IOException;

import results.ResultListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DrainCallback implements Callback {
    public final NetworkClient client;
    public final ResultListener listener;

    public DrainCallback(NetworkClient client, ResultListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.getMessage();
        // A null message counts as a real failure and is reported; a message containing
        // "unexpected end of stream" is only printed.
        if (this.client.isNetworkAvailable() && (e.getMessage() == null || !e.getMessage().contains("unexpected end of stream"))) {
            client.mainHandler.post(new FailureNotifier(listener, e, 1));
        }
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // reads and discards the body
        response.body().string();
    }
}
