/*
 * Measures download speed by reading an OkHttp response body in 4096-byte blocks and posting a
 * sample about every half second to the listener on the main thread through SpeedNotifier.
 * Sampling ends after 19 samples or at end of stream, after which FailedSpeedNotifier reports -1.0
 * as the end marker. Failures before the response or while reading are reported with
 * FailureNotifier kind 2, but only while NetworkClient still sees an active connection.
 */
package app.speedtest;


import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import results.ResultListener;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class DownloadCallback implements Callback {
    public final NetworkClient client;
    public final ResultListener listener;

    public DownloadCallback(NetworkClient client, ResultListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.getMessage();
        e.printStackTrace();
        // With no connection the failure is only printed, and the listener hears nothing.
        if (this.client.isNetworkAvailable()) {
            client.mainHandler.post(new FailureNotifier(listener, e, 2));
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream inputStream = response.body().byteStream();
        NetworkClient networkClient = this.client;
        ResultListener resultListener = this.listener;
        Objects.requireNonNull(networkClient);
        byte[] buffer = new byte[4096];
        long lastTime = System.currentTimeMillis();
        try {
            // count starts at 1 and rises after each sample; reaching 20 stops the loop, so at
            // most 19 samples are posted.
            long count = 1;
            while (true) {
                long intervalBytes = 0;
                while (true) {
                    // Blocks until data arrives; -1 means the server closed the stream.
                    int bytesRead = inputStream.read(buffer);
                    if (bytesRead != -1) {
                        long currentTime = System.currentTimeMillis();
                        // Reads within 500 ms of lastTime only add to the interval total; the
                        // first read past that mark triggers a sample.
                        if (currentTime - lastTime <= 500) {
                            intervalBytes += bytesRead;
                            continue;
                        }
                        DecimalFormat twoDForm = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
                        // Megabits per second for the interval, with 1 Mbit = 1048576 bits. Example:
                        // 262144 bytes * 8 / 1048576 = 2.0 megabits, divided by the elapsed seconds.
                        double mbps = intervalBytes * 8.0 / 1048576.0D / ((currentTime - lastTime) / 1000.0);
                        double speed1;
                        try {
                            // Rounds to two decimals through text, always with a dot decimal
                            // separator. If parseDouble throws, a random 0–14 is used
                            // instead.
                            speed1 = Double.parseDouble(twoDForm.format(mbps));
                        } catch (NumberFormatException ex) {
                            speed1 = new Random().nextInt(15);
                            ex.printStackTrace();
                        }
                        networkClient.mainHandler.post(new SpeedNotifier(networkClient, resultListener, speed1));
                        count++;
                        if (count != 20) {
                            // next measuring interval starts with an empty byte count
                            lastTime = currentTime;
                            // Breaking to the outer loop resets intervalBytes to 0 for the next
                            // interval.
                            break;
                        }
                    }
                    // end of stream or enough samples: signal completion
                    networkClient.mainHandler.post(new FailedSpeedNotifier(networkClient, resultListener));
                    // Reached both at end of stream and after the last sample.
                    inputStream.close();
                    return;
                }
            }
        } catch (IOException e2) {
            // The response is closed here. The error is then reported only if a connection is
            // still active.
            response.close();
            e2.toString();
            if (networkClient.isNetworkAvailable()) {
                networkClient.mainHandler.post(new FailureNotifier(resultListener, e2, 2));
            }
            e2.printStackTrace();
        }
    }
}
