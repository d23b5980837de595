/*
 * Coroutine body that rebuilds the home screen's battery-usage pager. It resets the fragment's
 * page fields, installs three day fragments in a FragmentTabAdapter and draws one indicator dot
 * per page. It then selects the last page, wires click listeners and launches the no-data check on
 * the IO dispatcher. It writes to the fragment's shared binding and fields and touches views
 * directly, so it has to run on the main thread. When binding is null, only isInitialPage and
 * currentPage change.
 */
package app.home;

import android.app.ActionBar;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import app.sytavo.BeforeYesterdayFragment;
import app.sytavo.TodayFragment;
import app.sytavo.YesterdayFragment;
import app.battery2.BatteryUtilsKt;
import databinding.FragmentNewHomeBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import app.listeners2.FragmentTabAdapter;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.observer.BaseFragment2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(c="com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment$initBatteryUsageRecordView$1", f="NewHomeFragment.kt", l={}, m="invokeSuspend")
public final class BatteryUsageViewInitCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final NewHomeFragment fragment;

    @Override
    public Object invoke(Object object, Object object2) {
        object = (CoroutineScope)object;
        object2 = (Continuation)((Object)object2);
        object2 = new BatteryUsageViewInitCoroutine(this.fragment, (Continuation)object2);
        object = Unit.INSTANCE;
        ((BatteryUsageViewInitCoroutine)object2).invokeSuspend((Object)object);
        return object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        NewHomeFragment newHomeFragment = this.fragment;
        // These fields are set before the binding null check, so they change even without a view.
        // currentPage 2 matches the page selected further down.
        newHomeFragment.isInitialPage = true;
        newHomeFragment.currentPage = 2;
        FragmentNewHomeBinding binding = newHomeFragment.binding;
        if (binding != null) {
            // Clearing the old dots and page listeners first stops a repeated run from doubling
            // the indicators or adding the fragment as a listener twice.
            binding.indicatorContainer.removeAllViews();
            binding.pager.clearOnPageChangeListeners();
            // List order fixes the page index: BeforeYesterdayFragment is 0, YesterdayFragment is
            // 1 and TodayFragment is 2. Index 2 used below is therefore the last page.
            List fragments = CollectionsKt.listOf(new BaseFragment2[]{new BeforeYesterdayFragment(), new YesterdayFragment(), new TodayFragment()});
            FragmentManager childFragmentManager = newHomeFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(childFragmentManager, fragments);
            binding.pager.setAdapter(fragmentTabAdapter);
            // Retains one page on each side of the current one. From page 2, page 1 is kept alive
            // and page 0 may be released.
            binding.pager.setOffscreenPageLimit(1);
            // Dots are built only while the fragment is attached, because requireContext throws
            // otherwise. Any exception in the loop is caught and ignored, which can leave fewer
            // dots than pages.
            if (newHomeFragment.isAdded()) {
                try {
                    // one page indicator dot per page
                    Iterator iterator = fragments.iterator();
                    int n = 0;
                    while (iterator.hasNext()) {
                        iterator.next();
                        int next = n + 1;
                        // This guard comes from indexed iteration. The index can go negative only
                        // after integer overflow, which three pages never reach.
                        if (n < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Context context = newHomeFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        // Each dot is 7dp wide and 7dp high, converted to pixels for this context.
                        int width = (int)BatteryUtilsKt.dpToPx(context, 7.0f);
                        Context context2 = newHomeFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                        int height = (int)BatteryUtilsKt.dpToPx(context2, 7.0f);
                        ActionBar.LayoutParams params = new ActionBar.LayoutParams(width, height);
                        FragmentActivity fragmentActivity = newHomeFragment.getActivity();
                        View view = new View(fragmentActivity);
                        view.setBackgroundResource(2131231533);
                        // Every dot starts disabled. Enabling one later marks the current page.
                        view.setEnabled(false);
                        // Every dot after the first gets an 18dp left margin, so three dots have
                        // two gaps between them.
                        if (n != 0) {
                            Context context3 = newHomeFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                            params.leftMargin = (int)BatteryUtilsKt.dpToPx(context3, 18.0f);
                        }
                        binding.indicatorContainer.addView(view, params);
                        n = next;
                    }
                }
                catch (Exception exception) {
                }
            }
            // Enables the third dot, matching setCurrentItem(2) below.
            binding.indicatorContainer.getChildAt(2).setEnabled(true);
            // The fragment itself is the page-change listener. Because earlier listeners were
            // cleared above, exactly one copy is registered per run.
            binding.pager.addOnPageChangeListener(newHomeFragment);
            binding.pager.setCurrentItem(2);
            binding.levelText.setOnClickListener(new HomeActionClickListener(newHomeFragment, 2));
            binding.indicatorLeft.setOnClickListener(new HomePagerPrevClickListener(newHomeFragment, binding, 1));
            binding.indicatorRight.setOnClickListener(new HomePagerNextClickListener(newHomeFragment, binding, 1));
            // Runs the database check on the IO dispatcher inside the fragment's lifecycle scope.
            // The DAO calls stay off the main thread, and the job is cancelled when that lifecycle
            // is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(newHomeFragment), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new BatteryUsageNoDataCheckCoroutine(null));
        }
        return Unit.INSTANCE;
    }

    public BatteryUsageViewInitCoroutine(NewHomeFragment object, Continuation<? super BatteryUsageViewInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = object;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>)(Continuation)new BatteryUsageViewInitCoroutine(this.fragment, (Continuation)continuation);
    }
}
