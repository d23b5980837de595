package zenbebex;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.image.FCImagesFragment;

import sa.a_2;

import ta.j_2;

public final class BackCallbackFactory extends j_2 implements a_2 {
    public final FCImagesFragment fragment;

    public BackCallbackFactory(FCImagesFragment fCImagesFragment) {
        super(0);
        this.fragment = fCImagesFragment;
    }

    @Override
    public Object invoke() {
        // Each invoke returns a new callback bound to the same fragment.
        return new BackPressCallback(this.fragment);
    }
}
