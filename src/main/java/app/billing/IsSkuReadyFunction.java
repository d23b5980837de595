/*
 * Combines three string values into one readiness flag. invoke copies the three arguments into L$0
 * to L$2 of a fresh instance and runs invokeSuspend at once, which returns true only when every
 * one of them is non-empty.
 */
package app.billing;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mirevik.optimize.booster.junkcleaner.master.billing.BillingViewModel$isSkuReady$1", f = "BillingViewModel.kt", l = {}, m = "invokeSuspend")
public final class IsSkuReadyFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public Object L$0;
    public Object L$1;
    public Object L$2;

    public IsSkuReadyFunction(kotlin.coroutines.Continuation<? super IsSkuReadyFunction> continuation) {
        super(4, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object continuation) {
        IsSkuReadyFunction isSkuReadyFunction = new IsSkuReadyFunction((kotlin.coroutines.Continuation) continuation);
        isSkuReadyFunction.L$0 = (String) first;
        isSkuReadyFunction.L$1 = (String) second;
        isSkuReadyFunction.L$2 = (String) third;
        return isSkuReadyFunction.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        boolean ready = false;
        // For example ("sku", "token", "") gives false, while three non-empty strings give true. A
        // null argument passes the cast but throws on length().
        if ((((String) this.L$0).length() > 0 ? 1 : 0) != 0 && ((String) this.L$1).length() > 0 && ((String) this.L$2).length() > 0) {
            ready = true;
        }
        return ready;
    }
}
