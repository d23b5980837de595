/*
 * Builds a Glide drawable request tied to the falling-apps view, with center-crop and 8-pixel
 * rounded corners, that shows the platform default app icon while loading and on error.
 */
package app.braviro.ui;

import com.mirevik.optimize.booster.junkcleaner.master.braviro.AppsFallAnimView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

final public class AppIconLoader extends Lambda implements Function0 {
    public final AppsFallAnimView view;

    @Override
    public Object invoke() {
        // The returned builder has no model or target yet; callers still have to call load and
        // into on it.
        return (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(view).asDrawable()
                .transform(new CenterCrop(), new RoundedCorners(8)))
                .placeholder(android.R.drawable.sym_def_app_icon))
                .error(android.R.drawable.sym_def_app_icon);
    }

    public AppIconLoader(AppsFallAnimView animView) {
        super(0);
        view = animView;
    }
}
