/*
 * On each call, builds a Glide request bound to the given view that loads a drawable cropped to a
 * circle, and shows the platform's default app icon while loading and on error.
 */
package app.charging;

import com.mirevik.optimize.booster.junkcleaner.master.charging.AppsTranslateAnimView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AppIconLoader extends Lambda implements Function0 {
    public final AppsTranslateAnimView view;

    public AppIconLoader(AppsTranslateAnimView view) {
        super(0);
        this.view = view;
    }

    @Override
    public Object invoke() {
        // The casts only keep the RequestBuilder type across the chained option calls. Nothing is
        // loaded here, so the caller must still supply a source and a target.
        return (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide
                .with(view)
                .asDrawable()
                .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                .placeholder(android.R.drawable.sym_def_app_icon))
                .error(android.R.drawable.sym_def_app_icon);
    }
}
