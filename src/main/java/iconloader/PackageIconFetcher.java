/*
 * A Glide DataFetcher that turns a "package:" model into that app's icon through
 * BatteryUtilsKt.getAppIcon, wrapping the Bitmap in a BitmapDrawable that uses the context's
 * resources. A null bitmap or any exception is reported through onLoadFailed, so Glide always gets
 * either a drawable or a failure.
 */
package iconloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import app.battery2.BatteryUtilsKt;

import com.bumptech.glide.load.DataSource;

public class PackageIconFetcher implements DataFetcher<Drawable> {
    public Context context;
    public String model;

    public PackageIconFetcher(Context context, String model) {
        this.context = context;
        this.model = model;
        context.getPackageManager();
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Drawable> callback) {
        try {
            // Strip the "package:" prefix
            String packageName = model.substring(8);
            // For example, "package:com.example" gives "com.example"; a model shorter than 8
            // characters throws from substring and ends up in the catch below.
            Bitmap bitmap = BatteryUtilsKt.getAppIcon(context,packageName);
            if (bitmap != null) {
                callback.onDataReady(new BitmapDrawable(context.getResources(), bitmap));
            } else {
                // A missing bitmap is reported as a NullPointerException so that Glide records a
                // failed load and is never handed a null drawable.
                callback.onLoadFailed(new NullPointerException());
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onLoadFailed(e);
        }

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
        // LOCAL marks the icon as coming from the device.
        return DataSource.LOCAL;
    }


}
