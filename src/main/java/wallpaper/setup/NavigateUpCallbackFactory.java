package wallpaper.setup;

import com.mirevik.optimize.booster.junkcleaner.master.wallpaper.WallpaperSettingFragment;
import functions.NoArgFunction;
import lambdas.ArityLambda;

/**
 * Zero-argument function that builds a new NavigateUpCallback for the same fragment on every call.
 */
public final class NavigateUpCallbackFactory extends ArityLambda implements NoArgFunction {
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
