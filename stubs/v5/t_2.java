// Stand-in for the bundled media player's byte-array reader (R8 name v5.t_2): position, reads, bytes left.
package v5;

public class t_2 {
    public byte[] a;
    public int b;
    public int c;

    public t_2(byte[] data) {
        this.a = data;
        this.c = data.length;
    }

    /** Bytes left to read. */
    public int a() {
        return c - b;
    }

    /** Sets the read position. */
    public void F(int position) {
        b = position;
    }

    /** Reads a big-endian 32-bit int. */
    public int f() {
        return (a[b++] & 0xFF) << 24 | (a[b++] & 0xFF) << 16 | (a[b++] & 0xFF) << 8 | (a[b++] & 0xFF);
    }

    /** Reads an unsigned byte. */
    public int u() {
        return a[b++] & 0xFF;
    }
}
