/*
 * Zero-argument function that builds a new NavigateUpCallback for the held wallpaper settings
 * fragment on each call, so every invocation returns a separate, enabled callback.
 */
package wallpaper.setup;

import com.mirevik.optimize.booster.junkcleaner.master.wallpaper.WallpaperSettingFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateUpCallbackFactory extends Lambda implements Function0 {
    public final WallpaperSettingFragment fragment;

    public NavigateUpCallbackFactory(WallpaperSettingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return new NavigateUpCallback(this.fragment);
    }
}
