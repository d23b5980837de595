// Stand-in for the cloud virus scan SDK: its server cannot be reached here.
package cloudscan;

import android.content.Context;

import app.cloudscan.CloudScanCallback;

import scanconfig.CloudRegion;

import java.util.List;

/**
 * cloudScan reports the cloud unreachable (onScanError with ERROR_NETWORK) at once, as the SDK does
 * when it cannot connect, so the caller falls back to its local scan.
 */
public class CloudScanClient {
    public static final int ERROR_NETWORK = -1;

    private final Context context;
    private volatile boolean cancelled;

    CloudScanClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() { return context; }

    public void cloudScan(List<String> packageNames, CloudScanCallback callback) {
        cancelled = false;
        if (!cancelled) callback.onScanError(ERROR_NETWORK);
    }

    public void cancelScan() {
        cancelled = true;
    }

    public void release() {
        cancelled = true;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setRegion(CloudRegion region) { return this; }

        public Builder setConnectTimeout(int timeoutMs) { return this; }

        public Builder setReadTimeout(int timeoutMs) { return this; }

        public CloudScanClient build() { return new CloudScanClient(context); }
    }
}
