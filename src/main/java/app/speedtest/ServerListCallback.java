/*
 * Loads a list of UrlInfo entries. A successful response body is parsed by Gson as a JSON array,
 * and the resulting list is posted to the listener on the main thread. Transport failures and
 * non-2xx responses are both reported through FailureNotifier kind 2, but transport failures only
 * while a connection is active.
 */
package app.speedtest;

import com.mirevik.optimize.booster.junkcleaner.master.speedtest.utils.UrlInfo;

import java.io.IOException;
import java.util.ArrayList;

import results.ResultListener;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ServerListCallback implements Callback {
    public final NetworkClient client;
    public final ResultListener listener;

    public ServerListCallback(NetworkClient client, ResultListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.getMessage();
        e.printStackTrace();
        if (this.client.isNetworkAvailable()) {
            client.mainHandler.post(new FailureNotifier(listener, e, 2));
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // A non-2xx response is closed and reported to the listener as an error.
        if (response.isSuccessful()) {
            // string() reads the whole body and closes it, so this path needs no separate close.
            String responseBody = response.body().string();
            // Declared final so the anonymous Runnable below can capture it.
            final ArrayList<UrlInfo> urls = (ArrayList<UrlInfo>) new Gson().fromJson(responseBody, new TypeToken<ArrayList<UrlInfo>>() {}.getType());
            client.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onResult(urls);
                }
            });
        } else {
            int code = response.code();
            response.close();
            // Reported regardless of connectivity; for example, status 503 gives the message
            // "Unexpected response code 503".
            client.mainHandler.post(new FailureNotifier(listener, new IOException("Unexpected response code " + code), 2));
        }
    }
}
