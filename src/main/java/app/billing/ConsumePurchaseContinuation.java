/*
 * Holds the suspended state of BillingDataSource.consumePurchase so the call can resume after it
 * waits: L$0 and L$1 keep its saved locals, label its resume point and result the value it is
 * resumed with.
 */
package app.billing;

import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingDataSource;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.billing.BillingDataSource", f = "BillingDataSource.kt", l = {596}, m = "consumePurchase")
public final class ConsumePurchaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final BillingDataSource source;

    public ConsumePurchaseContinuation(BillingDataSource billingDataSource, kotlin.coroutines.Continuation<? super ConsumePurchaseContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.source = billingDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters consumePurchase with this object, passing null
        // as the second argument because the saved state travels in the fields.
        this.label |= Integer.MIN_VALUE;
        return BillingDataSource.consumePurchase(this.source, null, this);
    }
}
