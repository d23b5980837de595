/*
 * Continuation for the suspending navigateResult of LargeFilesDeleteFragment. When resumed, it
 * stores the delivered value in result, marks flags, and calls navigateResult again, passing
 * itself so that function can read those fields and go on from where it paused.
 */
package app.largefiles;

import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesDeleteFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesDeleteFragment", f = "LargeFilesDeleteFragment.kt", l = 164, m = "navigateResult")
public final class NavigateResultContinuation extends ContinuationImpl {

    public Object firstArg;
    public Object result;
    public int flags;
    public final LargeFilesDeleteFragment fragment;

    public NavigateResultContinuation(LargeFilesDeleteFragment fragment, Continuation<? super NavigateResultContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits as they
        // were; for example flags 1 becomes 0x80000001.
        this.flags |= Integer.MIN_VALUE;
        return LargeFilesDeleteFragment.navigateResult(this.fragment, this);
    }
}
