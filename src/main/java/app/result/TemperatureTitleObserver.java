/*
 * Observer that rebuilds a result item's title from each IndexedUnit update. The reading's
 * toString fills a format placeholder in a string resource, the result is parsed as HTML, and the
 * styled text is set as the item's title.
 */
package app.result;

import android.text.Html;
import android.text.Spanned;

import androidx.lifecycle.Observer;

import app.observer.IndexedUnit;

import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment;
import com.mirevik.optimize.booster.junkcleaner.master.result.ResultItemView;

import kotlin.jvm.internal.Intrinsics;

public final class TemperatureTitleObserver implements Observer {
    public final ResultItemView titleView;
    public final ResultFragment fragment;

    @Override
    public final void onChanged(Object object) {
        ResultItemView resultItemView = this.titleView;
        ResultFragment resultFragment = this.fragment;
        IndexedUnit temperature = (IndexedUnit)object;
        int n2 = ResultFragment.defaultFromType;
        // These checks throw at once if the captured view or fragment is null.
        Intrinsics.checkNotNullParameter(resultItemView, "$this_apply");
        Intrinsics.checkNotNullParameter(resultFragment, "this$0");
        // getString with an argument fills the resource's placeholder first. Html.fromHtml then
        // turns any markup in the filled text into spans.
        Spanned spanned = Html.fromHtml(resultFragment.getString(2131952423, new Object[]{temperature.toString()}));
        // A null result from fromHtml throws here instead of reaching setTitleText.
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(getString(R.str\u2026ooler_tips, temperature))");
        resultItemView.setTitleText(spanned);
    }

    public TemperatureTitleObserver(ResultItemView resultItemView, ResultFragment resultFragment) {
        this.titleView = resultItemView;
        this.fragment = resultFragment;
    }
}
