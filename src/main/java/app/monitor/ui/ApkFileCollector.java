/*
 * Per-file callback that turns readable APK files into ApkUiModel rows and sorts them into two
 * lists owned by the caller: packages installed on the device go to selected, all others to
 * others. Each call handles one File and returns Unit; results are appended to those lists and
 * nothing else is kept.
 */
package app.monitor.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.mirevik.optimize.booster.junkcleaner.master.appmonitor.fragment.AppMonitorScanFragment;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import apkmanager.ApkData;
import apkmanager.ApkUiModel;
import app.battery2.BatteryUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ApkFileCollector extends Lambda implements Function1{

	public final Context context;
	public final List<ApkUiModel> selected;
	public final List<ApkUiModel> others;

	@Override
	public Object invoke(Object file) {
		File it = (File) file;
		String path = it.getAbsolutePath();
		int mark = AppMonitorScanFragment.DEFAULT_MARK;
		// Only paths ending in .apk, compared case-insensitively, with non-zero length are parsed;
		// every other file returns at once.
		if (StringsKt.endsWith(path, ".apk", true) && it.length() > 0L) {
			Context context = this.context;
			String archivePath = it.getAbsolutePath();
			PackageInfo packageArchiveInfo = context.getPackageManager().getPackageArchiveInfo(archivePath, 0);
			ApplicationInfo applicationInfo;
			String pkgName;
			// An archive the package manager cannot read yields no PackageInfo; that case and a
			// missing package name both become the empty string, and the file is dropped.
			if (packageArchiveInfo != null && (applicationInfo = packageArchiveInfo.applicationInfo) != null) {
				pkgName = applicationInfo.packageName;
			} else {
				pkgName = null;
			}
			if (pkgName == null) {
				pkgName = "";
			}
			if (pkgName.length() > 0) {
				String apkPath = it.getAbsolutePath();
				String name = it.getName();
				long length = it.length();
				ApkData data = new ApkData(apkPath, pkgName, name, length);
				List<ApkUiModel> target;
				ApkUiModel model;
				// APKs of installed packages are added checked
				if (BatteryUtilsKt.isPackageInstalled(this.context, pkgName)) {
					target = this.selected;
					model = new ApkUiModel(data, true);
				} else {
					target = this.others;
					model = new ApkUiModel(data, false);
				}
				target.add(model);
			}
		}

		return Unit.INSTANCE;
	}

	public ApkFileCollector(Context context, List<ApkUiModel> selected, List<ApkUiModel> others) {
		super(1);
		this.context = context;
		this.selected = selected;
		this.others = others;
	}
}
