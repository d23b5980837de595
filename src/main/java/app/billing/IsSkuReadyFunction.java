package app.billing;

/**
 * Combines three SKU strings into one readiness flag.
 */
@la.e_2(c = "com.mirevik.optimize.booster.junkcleaner.master.billing.BillingViewModel$isSkuReady$1", f = "BillingViewModel.kt", l = {}, m = "invokeSuspend")
public final class IsSkuReadyFunction extends la.h_2 implements sa.r_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;

    public IsSkuReadyFunction(ja.d_2<? super IsSkuReadyFunction> continuation) {
        super(4, (ja.d_2) continuation);
    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object continuation) {
        // A new instance per call keeps the three captured strings from being shared between
        // combinations.
        IsSkuReadyFunction isSkuReadyFunction = new IsSkuReadyFunction((ja.d_2) continuation);
        isSkuReadyFunction.L$0 = (String) first;
        isSkuReadyFunction.L$1 = (String) second;
        isSkuReadyFunction.L$2 = (String) third;
        return isSkuReadyFunction.invokeSuspend(ha.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ha.e_2.M(obj);
        boolean ready = false;
        // True only when all three strings are non-empty. For example, ("a", "", "b") gives false.
        // A null would throw on length().
        if ((((String) this.L$0).length() > 0 ? 1 : 0) != 0 && ((String) this.L$1).length() > 0 && ((String) this.L$2).length() > 0) {
            ready = true;
        }
        return ready;
    }
}
