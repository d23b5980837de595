/*
 * Buffered line reader over an InputStream that decodes each line in one charset. It splits on
 * '\n' and drops a '\r' just before it. readLine first scans the 8192-byte buffer; if no newline
 * is there, it copies the rest into a growable byte stream and refills until one appears. readLine
 * and close both lock on the stream, and close nulls the buffer so later reads fail.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
    public byte[] buf;
    public final Charset charset;
    public int end;
    public final InputStream in;
    public int pos;

    public LineReader(InputStream inputStream, Charset charset) {
        // A null charset is rejected with a NullPointerException.
        if (charset == null) {
            throw null;
        }
        // Only IoUtils.CHARSET is accepted; any other charset throws.
        if (!charset.equals(IoUtils.CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = inputStream;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    /**
     * Resets pos and end to the newly read bytes. At end of stream it throws EOFException, so
     * readLine reports end of input by exception rather than null.
     */
    public final void fillBuf() throws IOException {
        int read = this.in.read(this.buf, 0, this.buf.length);
        if (read == -1) {
            throw new EOFException();
        }
        this.pos = 0;
        this.end = read;
    }

    public String readLine() throws IOException {
        InputStream inputStream = this.in;
        synchronized (inputStream) {
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            }
            if (this.pos >= this.end) {
                fillBuf();
            }
            // Fast path: for buffered "ab\r\ncd\n" with pos 0, the newline is at 3 and byte 2 is
            // '\r', so "ab" is returned and pos becomes 4.
            for (int i = this.pos; i != this.end; i++) {
                byte[] buffer = this.buf;
                if (buffer[i] == 10) {
                    int start = this.pos;
                    int lineEnd = i;
                    // drop a '\r' directly before the '\n'
                    if (i != start) {
                        int prev = i - 1;
                        if (buffer[prev] == 13) {
                            lineEnd = prev;
                        }
                    }
                    String line = new String(buffer, start, lineEnd - start, this.charset.name());
                    this.pos = i + 1;
                    return line;
                }
            }
            // the line continues past the buffered data; collect it across refills
            ByteArrayOutputStream out = new ByteArrayOutputStream(this.end - this.pos + 80) {
                @Override
                public String toString() {
                    int length = this.count;
                    // A '\r' before the '\n' may come from an earlier chunk, so it is stripped
                    // here from the gathered bytes.
                    if (length > 0 && this.buf[length - 1] == 13) {
                        length--;
                    }
                    try {
                        return new String(this.buf, 0, length, LineReader.this.charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                byte[] buffer = this.buf;
                int start = this.pos;
                out.write(buffer, start, this.end - start);
                // Marking the buffer empty first means that if fillBuf throws, a later call
                // refills instead of re-reading bytes already copied.
                this.end = -1;
                fillBuf();
                for (int i = this.pos; i != this.end; i++) {
                    byte[] next = this.buf;
                    if (next[i] == 10) {
                        int lineStart = this.pos;
                        // A newline at the very start of the refill adds nothing, so the write is
                        // skipped.
                        if (i != lineStart) {
                            out.write(next, lineStart, i - lineStart);
                        }
                        this.pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public void close() throws IOException {
        InputStream inputStream = this.in;
        synchronized (inputStream) {
            // The null check makes close idempotent: the stream is closed only once.
            if (this.buf != null) {
                this.buf = null;
                inputStream.close();
            }
        }
    }
}
