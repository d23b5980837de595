package app.apkinfo;

import app.cloudscan.CloudScanCallback;

import cloudscan.CloudScanClient;

import java.util.List;

/**
 * The cloud scan's worker-thread body: asks the client to scan the given packages, reporting to
 * the callback.
 */
public final class CloudScanTask implements Runnable {
    public final CloudScanClient client;
    public final CloudScanCallback callback;
    public final List<String> packageNames;

    public CloudScanTask(CloudScanClient client, CloudScanCallback callback, List<String> packageNames) {
        this.client = client;
        this.callback = callback;
        this.packageNames = packageNames;
    }

    @Override
    public void run() {
        client.cloudScan(packageNames, callback);
    }
}
