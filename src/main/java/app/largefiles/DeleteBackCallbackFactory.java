package app.largefiles;

import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesDeleteFragment;

import sa.a_2;
import ta.j_2;

/**
 * Each invoke returns a new DeleteBackCallback bound to the same fragment, enabled from
 * construction.
 */
public final class DeleteBackCallbackFactory extends j_2 implements a_2 {

    public final LargeFilesDeleteFragment fragment;

    public DeleteBackCallbackFactory(LargeFilesDeleteFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public DeleteBackCallback invoke() {
        return new DeleteBackCallback(this.fragment);
    }
}
