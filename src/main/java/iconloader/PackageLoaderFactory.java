/*
 * A Glide factory for String models that decode to Drawable. Each call to build returns a new
 * PackageModelLoader that shares the stored Context, and teardown has nothing to free.
 */
package iconloader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

public class PackageLoaderFactory implements ModelLoaderFactory<String, Drawable> {
    public Context context;

    public PackageLoaderFactory(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ModelLoader<String, Drawable> build(@NonNull MultiModelLoaderFactory registry) {
        return new PackageModelLoader(context);
    }

    @Override
    public void teardown() {
    }
}
