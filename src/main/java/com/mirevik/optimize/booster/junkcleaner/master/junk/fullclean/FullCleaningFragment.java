/*
 * Fragment that inflates a toolbar page layout, starts DeleteFileCoroutine in its lifecycle scope
 * once the view exists, and routes both the toolbar back button and the system back press to
 * handlers built from this fragment. The two provider lambdas give it an activity-scoped
 * StorageViewModel. The view binding lives from onCreateView until onDestroyView, where f and d
 * are called on the SVGA view and the binding is cleared.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.BuildersKt;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.opensource.svgaplayer.SVGAImageView;

import kotlin.Lazy;
import kotlin.Lazy;

import app.binding.HeaderToolbarPageBinding;

import app.observer.BaseFragment2;
import app.observer.StorageViewModel;

import app.mireria.fullscan.DeleteFileCoroutine;
import app.mireria.fullscan.FullCleaningBackCallbackProvider;

import kotlin.jvm.internal.Reflection;

import app.listeners.ClickHandler;

public final class FullCleaningFragment extends BaseFragment2 {
    /**
     * This is the fallback for from_type when the argument is missing.
     */
    public static final int defaultFromType;
    public HeaderToolbarPageBinding binding;
    /**
     * fromType stays 0 when the fragment has no arguments bundle.
     */
    public int fromType;
    /**
     * The store and factory both come from the activity, so the StorageViewModel is created once
     * per activity and shared with any fragment that requests it the same way. The lambda supplies
     * the activity's creation extras.
     */
    public final Lazy<StorageViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StorageViewModel.class), new ViewModelStoreProvider(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ViewModelFactoryProvider(this));

    static {
        defaultFromType = 0;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // A binding kept from an earlier call is reused instead of inflating again. onDestroyView
        // sets it to null, so a recreated view is inflated fresh.
        if (this.binding == null) {
            View inflate = inflater.inflate(2131558526, container, false);
            // Tracks the id of the view being looked up, for the error message
            int i = 2131362102;
            // Eight children are looked up in order. The first null leaves i at that id and falls
            // through to the throw below.
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362102);
            if (relativeLayout != null) {
                i = 2131362584;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131362584);
                if (relativeLayout2 != null) {
                    i = 2131363096;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363096);
                    if (textView != null) {
                        i = 2131363169;
                        SVGAImageView sVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(inflate, 2131363169);
                        if (sVGAImageView != null) {
                            i = 2131363229;
                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131363229);
                            if (relativeLayout3 != null) {
                                i = 2131363230;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363230);
                                if (textView2 != null) {
                                    i = R.id.toolbar;
                                    AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                    if (appToolbar != null) {
                                        i = 2131363568;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363568);
                                        if (textView3 != null) {
                                            this.binding = new HeaderToolbarPageBinding((RelativeLayout) inflate, relativeLayout, relativeLayout2, textView, sVGAImageView, relativeLayout3, textView2, appToolbar, textView3);
                                            HeaderToolbarPageBinding htpb = this.binding;
                                            return htpb != null ? htpb.root : null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        HeaderToolbarPageBinding headerToolbarPageBinding = this.binding;
        return headerToolbarPageBinding != null ? headerToolbarPageBinding.root : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HeaderToolbarPageBinding viewBinding = this.binding;
        if (viewBinding != null) {
            // These calls run before the binding is dropped, while the SVGA view can still be
            // reached.
            viewBinding.animation.f(true);
            viewBinding.animation.d();
        }
        // Clearing the binding stops the fragment from holding the destroyed view tree.
        this.binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView runs before onDestroy, so the binding is usually already null here. These
        // calls run only if it was not.
        HeaderToolbarPageBinding headerToolbarPageBinding = this.binding;
        if (headerToolbarPageBinding != null) {
            SVGAImageView svgaPlayView = headerToolbarPageBinding.animation;
            svgaPlayView.f(true);
            svgaPlayView.d();
        }
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            // A bundle without from_type yields defaultFromType, which is 0.
            this.fromType = bundle2.getInt("from_type", defaultFromType);
        }
        // lifecycleScope cancels the coroutine when the fragment's own lifecycle is destroyed, not
        // when only its view is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteFileCoroutine(this));
        HeaderToolbarPageBinding htb= binding;
        // Each step from the binding down to the back button is null-checked, so a missing piece
        // simply leaves the button without a listener.
        if(htb!=null){
            AppToolbar apptool=htb.toolbar;
            if(apptool!=null){
                ImageButton imgBtn=apptool.getBackBtn();
                if(imgBtn!=null){
                    imgBtn.setOnClickListener(new ClickHandler(this, 12));
                }
            }
        }

        // The lazy value is read immediately, so the callback is built at once. Registering it
        // with the view lifecycle owner removes it when the view is destroyed, so a recreated view
        // does not add a second callback.
        Lazy back  = kotlin.LazyKt.lazy(new FullCleaningBackCallbackProvider(this));
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), (OnBackPressedCallback) ((Lazy) back).getValue()
        );
    }
}
