package app.largefiles;

import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesFragment;

import sa.a_2;
import ta.j_2;

/**
 * Each invoke returns a new BackToNavCallback bound to the same fragment.
 */
public final class BackCallbackFactory extends j_2 implements a_2 {
    public final LargeFilesFragment fragment;

    public BackCallbackFactory(LargeFilesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public BackToNavCallback invoke() {
        return new BackToNavCallback(fragment);
    }
}
