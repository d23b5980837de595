/*
 * Loads the installed applications from the package manager once, as the lazy initializer behind
 * JunkCleaner's installed-app list.
 */
package app.junk.clean;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.battery2.BatteryUtilsKt;

import com.mirevik.optimize.booster.junkcleaner.master.App;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InstalledAppsProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final InstalledAppsProvider INSTANCE = new InstalledAppsProvider();

    public InstalledAppsProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        Context appContext = App.getAppContext();
        List apps = new ArrayList<>();
        try {
            // Flags 0 asks for no optional extra data per application.
            List<ApplicationInfo> installedApplications = appContext.getPackageManager().getInstalledApplications(0);
            Intrinsics.checkNotNullExpressionValue(installedApplications, "packageManager.getInstalledApplications(0)");
            apps = installedApplications;
        } catch (Exception e) {
            // Any failure is printed and an empty list is returned. The lazy caches that result,
            // so the app list stays empty for the life of the class.
            e.printStackTrace();
        }
        return apps;
    }
}
