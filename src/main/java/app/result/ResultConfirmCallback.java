/*
 * Boolean callback that navigates the fragment's NavController to a fixed destination on true and
 * does nothing on false. ResultDeferredCallback passes it to requestStoragePermission.
 */
package app.result;

import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultConfirmCallback extends Lambda implements Function1 {
    public final ResultFragment fragment;

    @Override
    public Object invoke(Object object) {
        // The argument must be a non-null Boolean: null fails on unboxing and any other type fails
        // on the cast. A missing NavController just returns Unit.
        if (((Boolean)object).booleanValue()) {
            object = AdUtilsKt.getNavController(this.fragment);
            if (object == null) return Unit.INSTANCE;
            UiHelpers.navigateTo((NavController)object, 2131361991);
        }
        return Unit.INSTANCE;
    }

    public ResultConfirmCallback(ResultFragment resultFragment) {
        super(1);
        this.fragment = resultFragment;
    }
}
