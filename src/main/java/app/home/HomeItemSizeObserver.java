/*
 * Observes a Long size and writes an HTML-rendered summary into a home item's text view. The kind
 * given at construction picks between two rule sets, with different templates and thresholds. Both
 * branches do nothing unless the fragment is still added. Any exception thrown while building or
 * setting the text is caught, so the earlier text stays in place.
 */
package app.home;

import android.text.Html;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.mirevik.optimize.booster.junkcleaner.master.home.HomeItemView2;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;
import app.observer.DeviceUtils;
import app.battery2.ScanTimers;

public final class HomeItemSizeObserver implements Observer {
    public final int kind;
    public final NewHomeFragment fragment;
    public final HomeItemView2 view;

    public HomeItemSizeObserver(NewHomeFragment newHomeFragment, HomeItemView2 homeItemView2, int i) {
        this.kind = i;
        this.fragment = newHomeFragment;
        this.view = homeItemView2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kind 0: a positive size fills a template with the formatted size, while zero or a
        // negative value shows a fixed string. For example, 0 shows the fixed text.
        switch (this.kind) {
            case 0:
                Fragment fragment = this.fragment;
                HomeItemView2 view = this.view;
                Long l = (Long) obj;
                int popupCount = NewHomeFragment.popupCount;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$this_apply");
                // isAdded guards getString, which needs the fragment to be attached to a context.
                if (fragment.isAdded()) {
                    try {
                        // This check fails on a null size, and the catch below absorbs the
                        // failure.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(l, "size");
                        if (l > 0) {
                            DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
                            // formatSize builds a display object whose toDisplayString fills the
                            // template's placeholder, and Html.fromHtml renders any markup in the
                            // resource.
                            view.getContextTv().setText(Html.fromHtml(fragment.getString(2131952157, DeviceUtils.formatSize(l).toDisplayString())));
                        } else {
                            view.getContextTv().setText(Html.fromHtml(fragment.getString(2131952158)));
                        }
                    } catch (Exception e) {
                    }
                }
                break;
            default:
                Fragment fragment2 = this.fragment;
                HomeItemView2 view2 = this.view;
                Long l2 = (Long) obj;
                if (fragment2.isAdded()) {
                    try {
                        ScanTimers scanTimers = ScanTimers.INSTANCE;
                        // Any other kind shows the size only if ScanTimers reports fifteen minutes
                        // elapsed and the value is above 10,000. Otherwise it shows the fallback
                        // string: for example, 8,000, or a scan within fifteen minutes, both give
                        // the fallback.
                        if (ScanTimers.isFifteenMinutesElapsed()) {
                            // A null value throws here, and the catch keeps the old text.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(l2);
                            if (l2 > 10000) {
                                DeviceUtils deviceUtils2 = DeviceUtils.INSTANCE;
                                view2.getContextTv().setText(Html.fromHtml(fragment2.getString(2131952070, DeviceUtils.formatSize(l2).toDisplayString())));
                            } else {
                                view2.getContextTv().setText(Html.fromHtml(fragment2.getString(2131952106)));
                            }
                        } else {
                            view2.getContextTv().setText(Html.fromHtml(fragment2.getString(2131952106)));
                        }
                    } catch (Exception e2) {
                    }
                }
                break;
        }
    }
}
