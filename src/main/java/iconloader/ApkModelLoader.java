/*
 * A Glide model loader for String paths that end in .apk. Each path goes to an ApkIconFetcher,
 * with an ObjectKey built on the path, so Glide caches icons per file path.
 */
package iconloader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.signature.ObjectKey;

public class ApkModelLoader implements ModelLoader{
    public final Context context;
    public ApkModelLoader(Context context){
        this.context=context;
    }

    @Nullable
    @Override
    public ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        String path = (String) model;
        return new ModelLoader.LoadData<>(new ObjectKey(path), new ApkIconFetcher(context,path));
    }

    @Override
    public boolean handles(@NonNull Object model) {
        String path = (String) model;
        try {
            // The suffix check ignores case, so "app.APK" matches. A path shorter than four
            // characters, such as "apk", makes substring throw, and the catch turns that into
            // false.
            String str=path.substring(path.length()-4);
            return str.equalsIgnoreCase(".apk");
        } catch (Exception e) {
            return false;
        }

    }
}
