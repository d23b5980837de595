/*
 * Holds the shared OkHttp client, with 10-second connect, read and write timeouts, plus a Handler
 * on the main looper that the callbacks use to deliver results on the main thread. getInstance
 * creates the single instance on first use and returns it afterwards. isNetworkAvailable checks
 * the active network through the static appContext.
 */
package app.speedtest;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkClient {
    public static NetworkClient instance;
    public final Handler mainHandler;
    public final OkHttpClient httpClient;
    /**
     * Must be assigned before isNetworkAvailable runs, since that method reads it without a null
     * check; this class never sets it.
     */
    public static Context appContext;

    public NetworkClient() {
        OkHttpClient okHttpClient = new OkHttpClient();
        OkHttpClient.Builder builder = okHttpClient.newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        httpClient = builder.connectTimeout(10, unit).readTimeout(10, unit).writeTimeout(10, unit).build();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static NetworkClient getInstance() {
        if (instance == null) {
            instance = new NetworkClient();
        }
        return instance;
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // False when there is no active network or it is not connected.
        return networkInfo != null && networkInfo.isConnected();
    }

}
