// Stand-in for the cloud virus scan SDK: its server cannot be reached here.
package app.cloudscan;

import app.appinfo.AppInfo;

import java.util.List;

public abstract class CloudScanCallback {
    public abstract void onScanProgress(int current, int total, AppInfo appInfo);

    public abstract void onScanResults(List<AppInfo> results);

    public abstract void onScanFinished();

    public abstract void onScanCanceled();

    public abstract void onScanError(int errorCode);
}
