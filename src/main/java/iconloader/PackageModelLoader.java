/*
 * A Glide model loader for strings that start with "package:" in any letter case; it hands each
 * one to PackageIconFetcher.
 */
package iconloader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.signature.ObjectKey;

public class PackageModelLoader implements ModelLoader {
    public final Context context;

    public PackageModelLoader(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public ModelLoader.LoadData buildLoadData( @NonNull Object model, int width, int height, @NonNull Options options) {
        String packageModel = (String) model;
        // The key is the whole model string, so each package name gets its own cache entry.
        return new ModelLoader.LoadData<>(new ObjectKey(packageModel), new PackageIconFetcher(context, packageModel));
    }

    @Override
    public boolean handles(@NonNull Object model) {
        String packageModel = (String) model;
        try {
            // The length check keeps substring from throwing on short strings: "pkg" returns false
            // and "PACKAGE:x" matches. A null model throws on length() and is caught, returning
            // false.
            if (packageModel.length() >= 8 && packageModel.substring(0, 8).equalsIgnoreCase("package:")) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
