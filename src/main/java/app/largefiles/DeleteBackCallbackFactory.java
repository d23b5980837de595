/*
 * Zero-argument function that builds a new DeleteBackCallback for the given
 * LargeFilesDeleteFragment on every invoke. It keeps the fragment reference for as long as the
 * factory lives.
 */
package app.largefiles;

import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesDeleteFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteBackCallbackFactory extends Lambda<DeleteBackCallback> implements Function0<DeleteBackCallback> {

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
