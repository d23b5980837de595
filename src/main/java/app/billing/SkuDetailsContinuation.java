/*
 * Holds the suspended state of BillingDataSource.querySkuDetailsAsync across its waits: L$0 keeps
 * a saved local, label records where to resume and result holds the value delivered.
 */
package app.billing;

import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingDataSource;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.billing.BillingDataSource", f = "BillingDataSource.kt", l = {319, 329}, m = "querySkuDetailsAsync")
public final class SkuDetailsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final BillingDataSource source;

    public SkuDetailsContinuation(BillingDataSource billingDataSource, kotlin.coroutines.Continuation<? super SkuDetailsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.source = billingDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and calls querySkuDetailsAsync again with the data source and
        // this object, so the saved label and locals go back in with the call.
        this.label |= Integer.MIN_VALUE;
        return BillingDataSource.querySkuDetailsAsync(this.source, this);
    }
}
