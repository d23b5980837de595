// Stand-in for the speedtest.net servers (none reachable here): a loopback HTTP server with the server list, ping, download and upload.
package net.speedtest;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Serves, on 127.0.0.1:
 * GET /api/js/servers (a list of 3 entries whose host is this server), GET /hello (ping),
 * GET /download?size=N (N bytes, 25 MB at most), POST /upload (reads and drops the body), both at
 * about 10 MB/s.
 * Point the app at it with the "server_list_url" setting of the "speed_test" preferences
 * (SpeedTestFragment.serverListUrl) set to {@link #serverListUrl()}.
 */
public final class LocalSpeedTestServer implements Runnable {
    private static final long MAX_DOWNLOAD = 25_000_000L;
    private final ServerSocket socket;
    private final Thread thread;

    public LocalSpeedTestServer(int port) throws IOException {
        socket = new ServerSocket(port, 16, InetAddress.getByName("127.0.0.1"));
        thread = new Thread(this, "local-speedtest");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    public String serverListUrl() {
        return "http://127.0.0.1:" + getPort() + "/api/js/servers?engine=js&https_functional=true&limit=3";
    }

    public void stop() throws IOException {
        socket.close();
    }

    @Override
    public void run() {
        while (!socket.isClosed()) {
            try {
                final Socket client = socket.accept();
                new Thread(() -> serve(client), "local-speedtest-conn").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            String requestLine = readLine(in);
            if (requestLine == null) return;
            long contentLength = 0;
            boolean chunked = false;
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                String lower = line.toLowerCase(Locale.ROOT);
                if (lower.startsWith("content-length:")) contentLength = Long.parseLong(line.substring(15).trim());
                if (lower.startsWith("transfer-encoding:") && lower.contains("chunked")) chunked = true;
            }
            String[] parts = requestLine.split(" ");
            String target = parts.length > 1 ? parts[1] : "/";
            String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
            OutputStream out = c.getOutputStream();
            // Every entry in this list gives this one loopback server as its host and upload url,
            // with distance 0, so whichever entry the app picks, its ping, download and upload all
            // reach the same socket, unlike the real speedtest.net list, which names separate
            // remote servers.
            if (path.endsWith("/api/js/servers")) {
                StringBuilder json = new StringBuilder("[");
                for (int i = 0; i < 3; i++) {
                    if (i > 0) json.append(',');
                    json.append("{\"url\":\"http://127.0.0.1:").append(getPort()).append("/upload\",")
                        .append("\"name\":\"Loopback ").append(i + 1).append("\",\"country\":\"Local\",\"cc\":\"LO\",")
                        .append("\"sponsor\":\"local\",\"id\":\"").append(i + 1).append("\",\"distance\":0,")
                        .append("\"preferred\":0,\"https_functional\":0,\"force_ping_select\":0,")
                        .append("\"host\":\"127.0.0.1:").append(getPort()).append("\"}");
                }
                respond(out, "application/json", json.append(']').toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/hello")) {
                respond(out, "text/plain", "hello 2.9 (local)\n".getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("/download")) {
                long size = Math.min(MAX_DOWNLOAD, Math.max(0, queryLong(target, "size", MAX_DOWNLOAD)));
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nContent-Length: " + size
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                byte[] block = new byte[8192];
                // Paced to about 10 MB/s like a real link: the app samples the speed every 500 ms,
                // so a body that arrives sooner gives it no sample.
                long blocks = 0;
                for (long left = size; left > 0; left -= block.length) {
                    out.write(block, 0, (int) Math.min(block.length, left));
                    if (++blocks % 10 == 0) pause(8);
                }
                out.flush();
            } else if (path.endsWith("/upload")) {
                long read = chunked ? drain(in, Long.MAX_VALUE) : drain(in, contentLength);
                respond(out, "text/plain", ("size=" + read).getBytes(StandardCharsets.UTF_8));
            } else {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
            }
        } catch (IOException ignored) {
            // The client went away mid-transfer (a cancelled test); nothing to answer.
        }
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static long drain(InputStream in, long length) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        long sincePause = 0;
        while (total < length) {
            int n = in.read(buffer, 0, (int) Math.min(buffer.length, length - total));
            if (n < 0) break;
            total += n;
            // Paced like the download: an upload sent within 500 ms gives the app no sample.
            if ((sincePause += n) >= 10 * buffer.length) {
                sincePause = 0;
                pause(8);
            }
        }
        return total;
    }

    private static long queryLong(String target, String name, long fallback) {
        int q = target.indexOf('?');
        if (q < 0) return fallback;
        for (String pair : target.substring(q + 1).split("&")) {
            if (pair.startsWith(name + "=")) {
                try {
                    return Long.parseLong(pair.substring(name.length() + 1));
                } catch (NumberFormatException e) {
                    return fallback;
                }
            }
        }
        return fallback;
    }

    private static void respond(OutputStream out, String type, byte[] body) throws IOException {
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == '\n') break;
            if (b != '\r') line.write(b);
        }
        if (b == -1 && line.size() == 0) return null;
        return line.toString("US-ASCII");
    }
}
