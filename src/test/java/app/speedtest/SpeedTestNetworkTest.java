/*
 * Sends OkHttp calls through NetworkClient's shared httpClient to a LocalSpeedTestServer on
 * loopback. Each call's callback reports into one ResultListener that fills the results and errors
 * lists. The first test chains the steps: the server list supplies the host used for ping,
 * download and upload. results is cleared before each step so the next await sees only that step's
 * output. await sleeps and idles the main looper in turn, because the callbacks run on OkHttp's
 * threads.
 */
package app.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mirevik.optimize.booster.junkcleaner.master.speedtest.utils.UrlInfo;

import net.speedtest.LocalSpeedTestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import results.ResultListener;

/** The speed test's network steps against the loopback speed-test server of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestNetworkTest {
    private LocalSpeedTestServer server;
    private final List<Object> results = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private final ResultListener listener = new ResultListener() {
        @Override public void onResult(Object result) { results.add(result); }
        @Override public void onError(String message) { errors.add(message); }
    };

    @Before
    public void setUp() throws Exception {
        // Created with port 0, and the bound port is read back through getPort() below.
        server = new LocalSpeedTestServer(0);
        // Set before any NetworkClient.getInstance() call in these tests.
        NetworkClient.appContext = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls at most 500 times at 20 ms, about 10 s. On timeout it returns without failing, and
        // the assertions that follow report the problem.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private okhttp3.Call call(Request request) {
        return NetworkClient.getInstance().httpClient.newCall(request);
    }

    @Test
    public void serverListPingDownloadAndUpload() throws Exception {
        NetworkClient client = NetworkClient.getInstance();
        call(new Request.Builder().url(server.serverListUrl()).build()).enqueue(new ServerListCallback(client, listener));
        await(() -> !results.isEmpty());
        // The list callback's first result is the parsed host list; the cast is unchecked.
        List<UrlInfo> hosts = (List<UrlInfo>) results.get(0);
        assertEquals(3, hosts.size());
        String base = "http://" + hosts.get(0).getHost() + "/";
        assertEquals("http://127.0.0.1:" + server.getPort() + "/", base);

        results.clear();
        // The start time is passed in, so the reported value is elapsed milliseconds and must be
        // at least 0.
        call(new Request.Builder().url(base + "hello?nocache=1&guid=2").build())
                .enqueue(new PingCallback(client, System.currentTimeMillis(), listener));
        await(() -> !results.isEmpty());
        assertTrue((Long) results.get(0) >= 0);

        // The download ends with the -1.0 marker once the body is read.
        results.clear();
        call(new Request.Builder().url(base + "download?size=2000000").build()).enqueue(new DownloadCallback(client, listener));
        // Progress values may come before the marker, so the wait is for -1.0 anywhere in the
        // list. The assertion then requires it to be the last entry.
        await(() -> results.contains(-1.0));
        assertEquals(-1.0, (Double) results.get(results.size() - 1), 0);

        // The upload sends UploadBody to the sink and also ends with -1.0.
        results.clear();
        call(new Request.Builder().url(base + "upload").post(new UploadBody(client, listener)).build())
                .enqueue(new DrainCallback(client, listener));
        await(() -> results.contains(-1.0));
        assertTrue(results.contains(-1.0));
        // No step reported an error, checked once after all four.
        assertTrue(errors.isEmpty());
    }

    @Test
    public void unreachableHostReportsAnError() throws Exception {
        int port = server.getPort();
        // The port freed here has no listener, so the ping's connection fails. That gives exactly
        // one onError and no onResult.
        server.stop();
        call(new Request.Builder().url("http://127.0.0.1:" + port + "/hello").build())
                .enqueue(new PingCallback(NetworkClient.getInstance(), System.currentTimeMillis(), listener));
        await(() -> !errors.isEmpty());
        assertEquals(1, errors.size());
        assertTrue(results.isEmpty());
    }
}
