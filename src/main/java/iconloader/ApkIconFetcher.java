/*
 * A Glide DataFetcher that gives the icon of an APK file on disk, or the system default app icon
 * when the file cannot be read as a package. loadData works synchronously on the calling thread
 * and passes the result to onDataReady in both branches. cleanup and cancel do nothing, because
 * nothing is held open.
 */
package iconloader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import com.bumptech.glide.load.DataSource;

public class ApkIconFetcher implements DataFetcher<Drawable> {
    public Context context;
    public PackageManager pm;
    public String path;

    public ApkIconFetcher(Context context, String path) {
        this.context = context;
        this.path = path;
        pm = context.getPackageManager();
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Drawable> callback) {
        Drawable drawable;
        // Flags 0 requests only basic package info; getPackageArchiveInfo returns null when the
        // file at path cannot be parsed as a package.
        PackageInfo packageInfo=pm.getPackageArchiveInfo(path,0);
        if (packageInfo!=null){
            ApplicationInfo appInfo=packageInfo.applicationInfo;
            // Point the archive's info at the file so its icon can be loaded
            appInfo.sourceDir=path;
            appInfo.publicSourceDir=path;
            drawable=appInfo.loadIcon(context.getPackageManager());
        }else{
            drawable=ContextCompat.getDrawable(context,android.R.drawable.sym_def_app_icon);
        }
        // The drawable is delivered as it is, with no null check.
        callback.onDataReady(drawable);
    }

    @Override
    public void cleanup() {

    }

    @Override
    public void cancel() {

    }

    @NonNull
    @Override
    public Class<Drawable> getDataClass() {
        return Drawable.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // LOCAL tells Glide that the data came from the device and not from a remote source.
        return DataSource.LOCAL;
    }
}
