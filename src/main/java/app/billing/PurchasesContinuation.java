/*
 * Holds the suspended state of BillingDataSource.getPurchases between its waits: L$0 keeps a saved
 * local, label the resume point and result the value delivered on resume.
 */
package app.billing;

import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingDataSource;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.billing.BillingDataSource", f = "BillingDataSource.kt", l = {381}, m = "getPurchases")
public final class PurchasesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final BillingDataSource source;

    public PurchasesContinuation(BillingDataSource billingDataSource, kotlin.coroutines.Continuation<? super PurchasesContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.source = billingDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters getPurchases with this object and two null
        // arguments, with the saved fields standing in for them.
        this.label |= Integer.MIN_VALUE;
        return BillingDataSource.getPurchases(this.source, null, null, this);
    }
}
