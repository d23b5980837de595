/*
 * Zero-argument function that builds a BackPressCallback for the fragment it was given; every
 * invoke call returns a new callback instance rather than a cached one.
 */
package zenbebex;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.image.FCImagesFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BackCallbackFactory extends Lambda implements Function0 {
    public final FCImagesFragment fragment;

    public BackCallbackFactory(FCImagesFragment fCImagesFragment) {
        super(0);
        this.fragment = fCImagesFragment;
    }

    @Override
    public Object invoke() {
        return new BackPressCallback(this.fragment);
    }
}
