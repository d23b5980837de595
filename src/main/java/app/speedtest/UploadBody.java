/*
 * Streams an upload request body of random alphanumeric data while measuring upload speed. writeTo
 * sends the data in small chunks and posts a sample through ResultNotifier about every half
 * second. It stops after 20 samples, or when fewer than 8192 bytes of the declared length remain,
 * then posts FailedSpeedNotifier with -1.0 as the end marker. Any exception inside writeTo is
 * printed and swallowed, so OkHttp never receives one from here.
 */
package app.speedtest;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;

import results.ResultListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;

public class UploadBody extends RequestBody {
    public final NetworkClient client;
    public final ResultListener listener;

    public UploadBody(NetworkClient client, ResultListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() throws IOException {
        // Declared as 25,000,000 bytes; writeTo reads this value to decide when it is close enough
        // to the end to stop.
        return 25 * 1000 * 1000; // 25 MB
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        try {
            Buffer buffer = new Buffer();
            long chunkSize = 1024; // 1 KB chunks
            long lastTime = System.currentTimeMillis();
            // cumulativeBytes counts everything written so far, while bytesIn counts only the
            // current interval.
            long cumulativeBytes = 0;
            long bytesIn = 0;
            int count = 0;
            do {
                long currentTime = System.currentTimeMillis();
                // 512 random alphanumeric characters as payload
                Random random = new Random();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 512; i++) {
                    builder.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
                            .charAt(random.nextInt(62)));
                }
                String message = builder.toString();
                // Each pass wraps a fresh 512-character string, so a read returns at most 512
                // bytes even though chunkSize allows 1024.
                InputStream inputStream = new ByteArrayInputStream(message.getBytes());
                long bytesRead = Okio.source(inputStream).read(buffer, chunkSize);
                // Moves the bytes just read from the local buffer into the request sink.
                bufferedSink.write(buffer, bytesRead);
                long intervalBytes = bytesIn + bytesRead;
                cumulativeBytes += bytesRead;
                if (currentTime - lastTime > 500) {
                    // Megabits per second for the interval. Example: 65536 bytes * 8 / 1048576 = 0.5
                    // megabits, divided by the elapsed seconds.
                    double mbps = intervalBytes * 8.0 / 1048576.0D / ((currentTime - lastTime) / 1000.0);
                    DecimalFormat twoDForm = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
                    double speed1;
                    try {
                        // The format always uses a dot decimal separator; if parseDouble throws, a
                        // random 0–14 is used instead.
                        speed1 = Double.parseDouble(twoDForm.format(mbps));
                    } catch (NumberFormatException ex) {
                        speed1 = new Random().nextInt(15);
                        ex.printStackTrace();
                    }
                    client.mainHandler.post(new ResultNotifier(listener, speed1));
                    count++;
                    // Stops after the 20th sample, or once fewer than 8192 bytes of the declared
                    // length remain, which means after more than 24,991,808 bytes.
                    if (this.contentLength() - cumulativeBytes < 8192 || count == 20) {
                        break;
                    }
                    // Starts a fresh interval: the byte count is cleared, and this sample's time
                    // becomes the new start.
                    bytesIn = 0;
                    lastTime = currentTime;
                } else {
                    bytesIn = intervalBytes;
                    if (this.contentLength() - cumulativeBytes < 8192) {
                        break;
                    }
                }
                inputStream.close();
            } while (true);
            client.mainHandler.post(new FailedSpeedNotifier(client, listener));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
