package app.largefiles;

import com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesDeleteFragment;

import coroutine.d_2;
import la.c_2;
import la.e_2;

@e_2(c = "com.mirevik.optimize.booster.junkcleaner.master.junk.large.LargeFilesDeleteFragment", f = "LargeFilesDeleteFragment.kt", l = 164, m = "navigateResult")
public final class NavigateResultContinuation extends c_2 {

    public Object firstArg;
    public Object result;
    public int flags;
    public final LargeFilesDeleteFragment fragment;

    public NavigateResultContinuation(LargeFilesDeleteFragment fragment, d_2<? super NavigateResultContinuation> continuation) {
        super((d_2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result holds the value the suspended call resumed with.
        this.result = obj;
        // Setting the sign bit tells navigateResult this continuation is resuming, so it continues
        // from its saved state instead of starting over.
        this.flags |= Integer.MIN_VALUE;
        return LargeFilesDeleteFragment.navigateResult(this.fragment, this);
    }
}
