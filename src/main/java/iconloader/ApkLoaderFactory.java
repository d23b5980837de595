package iconloader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import loader.LoaderRegistry;
import loader.ModelLoader;
import loader.ModelLoaderFactory;

public class ApkLoaderFactory implements ModelLoaderFactory<String,Drawable>{
    public Context context;
    public ApkLoaderFactory(Context context){
        this.context=context;
    }
    @NonNull
    @Override
    public ModelLoader<String, Drawable> build(@NonNull LoaderRegistry registry) {
        // Ignores the registry; each build returns a new loader holding this factory's context.
        return new ApkModelLoader(context);
    }
}
