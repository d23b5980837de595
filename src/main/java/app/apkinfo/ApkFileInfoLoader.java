/*
 * Reads an uninstalled APK through PackageManager and fills the shared AppEntry with its label,
 * package name, version, system flag and certificate SHA-1, for ApkInfoTask.call to build its
 * result from.
 */
package app.apkinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import entry.AppEntry;

public class ApkFileInfoLoader extends ApkInfoTask{

    public Context context;

    public ApkFileInfoLoader(Context context, AppEntry info) {
        super(info);
        this.context = context;
    }

    /**
     * 读取APK信息
     */
    @Override
    public AppEntry getEntry() {
        // A non-null certificate digest marks an entry that is already filled, so the archive is
        // not parsed a second time.
        if (info.certificateSha1 != null) return info;
        PackageManager pm = context.getPackageManager();
        PackageInfo apk = pm.getPackageArchiveInfo(info.apkPath, PackageManager.GET_SIGNATURES);
        if (apk == null) return null;
        ApplicationInfo appInfo = apk.applicationInfo;
        // Pointing both source paths at the archive lets getApplicationLabel load the label from
        // the resources of an APK that is not installed.
        appInfo.sourceDir = appInfo.publicSourceDir = info.apkPath;
        String label = pm.getApplicationLabel(appInfo).toString();
        info.isSystemApp = (apk.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        info.versionCode = apk.versionCode;
        info.versionName = apk.versionName;
        info.label = label;
        info.packageName = apk.packageName;
        // Only the first signature is hashed; with none, certificateSha1 stays null and a later
        // call parses the archive again.
        if (apk.signatures != null && apk.signatures.length > 0) {
            info.certificateSha1 = ApkInfoTask.certificateSha1(apk.signatures[0].toByteArray());
        }
        return info;
    }

}
