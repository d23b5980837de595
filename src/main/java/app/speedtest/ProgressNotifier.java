/*
 * Runs a long value into a target chosen by kind. Kind 0 treats the target as a ResultListener and
 * passes elapsed to onResult. Any other kind passes the target and the value to m_2.A.
 */
package app.speedtest;

import com.my.tracker.obfuscated.m_2;

import results.ResultListener;

public final class ProgressNotifier implements Runnable {
    public final long elapsed;
    /**
     * Typed Object because its real type depends on kind; a mismatch throws ClassCastException in
     * run.
     */
    public final Object target;
    public final int kind;

    public ProgressNotifier(Object obj, long j, int kind) {
        this.kind = kind;
        this.target = obj;
        this.elapsed = j;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ResultListener) this.target).onResult(this.elapsed);
                return;
            default:
                m_2.A((m_2) this.target, this.elapsed);
                return;
        }
    }
}
