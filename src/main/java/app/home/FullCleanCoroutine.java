/*
 * Coroutine body that starts a junk-file reload in the background, then binds one home shortcut
 * item to the view model's junk LiveData and a click listener. invoke and create copy the
 * receiving CoroutineScope into scope before invokeSuspend runs, because the child launch needs
 * it. The UI part is wrapped in a catch that prints the exception and continues, so a failure
 * there leaves the already-launched reload running.
 */
package app.home;

import androidx.lifecycle.MediatorLiveData;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.observer.StorageViewModel;
import app.binding.HomeBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.mirevik.optimize.booster.junkcleaner.master.home.HomeItemView2;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;

@DebugMetadata(c="com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment$fullClean$1", f="NewHomeFragment.kt", l={}, m="invokeSuspend")
public final class FullCleanCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    // Holds the CoroutineScope this body runs in. It stays null until invoke or create sets it,
    // and invokeSuspend casts it without a check.
    public Object scope;
    public final NewHomeFragment fragment;

    @Override
    public Object invoke(Object object, Object object2) {
        object = (CoroutineScope)object;
        object2 = (Continuation)((Object)object2);
        object2 = new FullCleanCoroutine(this.fragment, (Continuation)object2);
        ((FullCleanCoroutine)object2).scope = object;
        object = Unit.INSTANCE;
        ((FullCleanCoroutine)object2).invokeSuspend((Object)object);
        return object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // Launched first as a child of this scope on IO. The reload therefore runs alongside the
        // observer setup below and is cancelled along with the parent scope.
        BuildersKt.launch((CoroutineScope)this.scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FullCleanRefreshCoroutine(this.fragment, null));
        try {
            HomeItemView2 homeItemView;
            NewHomeFragment newHomeFragment = this.fragment;
            HomeBinding homeBinding = newHomeFragment.binding;
            // All binding work is skipped when the binding or its homeItemTwoFourth item is null.
            if (homeBinding != null && (homeItemView = homeBinding.homeItemTwoFourth) != null) {
                StorageViewModel viewModel = newHomeFragment.getViewModel();
                // getViewLifecycleOwner throws when there is no view, so the observer is attached
                // only when getView is non-null. The click listener is set in either case.
                if (newHomeFragment.getView() != null) {
                    ((MediatorLiveData)viewModel.junkMerger.getValue()).observe(newHomeFragment.getViewLifecycleOwner(), new HomeItemSizeObserver(newHomeFragment, homeItemView, 1));
                }
                homeItemView.setOnClickListener(new HomeShortcutClickListener(newHomeFragment, 4));
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public FullCleanCoroutine(NewHomeFragment object, Continuation<? super FullCleanCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = object;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        FullCleanCoroutine fullCleanCoroutine = new FullCleanCoroutine(this.fragment, (Continuation)continuation);
        fullCleanCoroutine.scope = object;
        return (Continuation<Unit>)(Continuation)fullCleanCoroutine;
    }
}
