/*
 * Screen that lists audio scan results, lets the user tick entries and shows the total size of the
 * ticked ones on an action button. onCreateView builds the ScanScreenBinding. onViewCreated then
 * wires the toolbar back button, the system back callback, the list, the action button and the
 * adapter's onDataChanged hook, and finally observes the activity-scoped StorageViewModel. State
 * shared across these steps lives in binding, which exists only between onCreateView and
 * onDestroyView, and in three lazies: adapter, delete dialog and view model. Confirming the dialog
 * hands off to AudioLoadLauncher, which starts DeleteFileSuspend in the fragment's lifecycle
 * scope.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.audio;

import app.callanix.ClickHandler;
import app.binding.ScanScreenBinding;
import app.clean.audio.AudioAdapter;
import app.clean.audio.AudioBackPressFactory;
import app.clean.audio.FCAudioUiItem;
import app.clean.audio.RefreshAudioAction;
import app.dialog.NoticeDialog;
import app.observer.DeviceUtils;
import app.observer.ScanResultObserver;
import app.observer.StorageViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.opensource.svgaplayer.SVGAImageView;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

public final class FCAudioFragment extends Fragment {
    public static final int DEFAULT_ID = 0;
    /**
     * Non-null only between onCreateView and onDestroyView. Every method that touches views copies
     * it into a local and checks it for null first.
     */
    public ScanScreenBinding binding;

    /**
     * Built on the first getAdapter call and kept for the fragment's whole life, so the same
     * adapter outlives each view it is attached to.
     */
    public final Lazy adapter = LazyKt.lazy(new Function0<AudioAdapter>() {
        @Override
        public final AudioAdapter invoke() {
            return new AudioAdapter(FCAudioFragment.this);
        }
    });

    /**
     * Built on first access. The confirm button closes the dialog and launches
     * DeleteFileSuspend; the dismiss handler does nothing.
     */
    public final Lazy deleteDialog = LazyKt.lazy(new Function0<NoticeDialog>() {
        @Override
        public final NoticeDialog invoke() {
            NoticeDialog instance = new NoticeDialog();
            final FCAudioFragment audioFragment = FCAudioFragment.this;
            instance.onConfirm = new AudioLoadLauncher(audioFragment);
            instance.onDismiss = AudioNoopBlock.INSTANCE;
            return instance;
        }
    });

    // Shared with the hosting activity.
    public final Lazy<StorageViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StorageViewModel.class), new FCAudioFragment$ViewModelStoreProvider(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new FCAudioFragment$ViewModelFactoryProvider(this));

    /**
     * Static accessor that takes the fragment explicitly. The first read creates the view model
     * through the providers, which requires the fragment to be attached.
     */
    public static final StorageViewModel getViewModel(FCAudioFragment audioFragment) {
        return (StorageViewModel) audioFragment.viewModel.getValue();
    }

    public final AudioAdapter getAdapter() {
        return (AudioAdapter) this.adapter.getValue();
    }

    // Shows the total size of the selected items on the action button, or the default label when none is selected.
    public final void updateButtonState(List<FCAudioUiItem> list) {
        String str;
        ScanScreenBinding scanScreenBinding = this.binding;
        if (scanScreenBinding != null) {
            // z becomes true only when the scan reaches the end of a non-empty list without
            // meeting a checked item. A checked item breaks out early and leaves z false.
            boolean z = false;
            if (!list.isEmpty()) {
                if (!list.isEmpty()) {
                    Iterator<FCAudioUiItem> it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (it.next().isChecked) {
                                break;
                            }
                        } else {
                            z = true;
                            break;
                        }
                    }
                }
                // Entered only when at least one item is checked. An empty list skips this block,
                // and an all-unchecked list sets z. Both cases fall through to the default label
                // below.
                if (!z) {
                    scanScreenBinding.actionButton.setBackgroundResource(2131231492);
                    ArrayList<FCAudioUiItem> arrayList = new ArrayList<FCAudioUiItem>();
                    for (FCAudioUiItem FCAudioUiItem2 : list) {
                        if (FCAudioUiItem2.isChecked) {
                            arrayList.add(FCAudioUiItem2);
                        }
                    }
                    Iterator<FCAudioUiItem> it2 = arrayList.iterator();
                    // Sums data.size over the checked items as a long. For example, checked sizes
                    // 1000 and 2500 plus an unchecked 4000 give j = 3500, which
                    // DeviceUtils.formatSize turns into the text substituted into the label.
                    long j = 0;
                    while (it2.hasNext()) {
                        j += ((FCAudioUiItem) it2.next()).data.size;
                    }
                    Button button = scanScreenBinding.actionButton;
                    str = getString(2131952064, DeviceUtils.formatSize(j).toDisplayString());
                    button.setText(str);
                    // Returning here skips the default-label branch that follows.
                    return;
                }
            }
            scanScreenBinding.actionButton.setBackgroundResource(2131231490);
            str = getString(2131952065);
            scanScreenBinding.actionButton.setText(str);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the parent, because the fragment's container attaches the
        // returned view itself.
        View inflate = layoutInflater.inflate(2131558520, viewGroup, false);
        // i2 is set to the id of each view just before it is looked up. If any lookup returns
        // null, the exception below names exactly that missing view.
        int i2 = 2131362380;
        Button button = (Button) ViewBindings.findChildViewById(inflate, 2131362380);
        if (button != null) {
            i2 = 2131362981;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362981);
            if (recyclerView != null) {
                i2 = 2131363169;
                SVGAImageView sVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(inflate, 2131363169);
                if (sVGAImageView != null) {
                    i2 = 2131363170;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, 2131363170);
                    if (relativeLayout != null) {
                        i2 = com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar;
                        AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(inflate, com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar);
                        if (appToolbar != null) {
                            RelativeLayout relativeLayout2 = (RelativeLayout) inflate;
                            // Reached only when all five children exist. The inflated root is cast
                            // to RelativeLayout and becomes the fragment's view.
                            this.binding = new ScanScreenBinding(relativeLayout2, button, recyclerView, sVGAImageView, relativeLayout, appToolbar);
                            return relativeLayout2;
                        }
                    }
                }
            }
        }
        // Any missing child ends here, and getResourceName turns the remembered id into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The old views are handled before the binding is cleared. The overlay is hidden with
        // View.GONE (8).
        ScanScreenBinding scanScreenBinding = this.binding;
        if (scanScreenBinding != null) {
            SVGAImageView sVGAImageView = scanScreenBinding.animationView;
            sVGAImageView.f(true);
            sVGAImageView.d();
            scanScreenBinding.overlayContainer.setVisibility(8);
        }
        // After this, updateButtonState and the other null-checking code do nothing until the next
        // onCreateView.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ImageButton backBtn;
        super.onViewCreated(view, bundle);
        ScanScreenBinding scanScreenBinding = this.binding;
        // If the binding, toolbar or back button is absent, wiring is skipped instead of failing.
        if (!(scanScreenBinding == null || scanScreenBinding.toolbar == null || (backBtn = scanScreenBinding.toolbar.getBackBtn()) == null)) {
            backBtn.setOnClickListener(new app.listeners.ClickHandler(this, 13));
        }
        // The lazy is read at once, so the callback is created here. Registering it with the view
        // lifecycle owner removes it when the view is destroyed, and each new view adds a fresh
        // one.
        Lazy backPressCallback = LazyKt.lazy(new AudioBackPressFactory(this));
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), (OnBackPressedCallback) backPressCallback.getValue());
        ScanScreenBinding scanScreenBinding2 = this.binding;
        if (scanScreenBinding2 != null) {
            RecyclerView recyclerView = scanScreenBinding2.recyclerView;
            // Uses a vertical linear layout. The same lazily built adapter is reattached to each
            // new RecyclerView.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(getAdapter());
            scanScreenBinding2.actionButton.setOnClickListener(new ClickHandler(this, 11));
            // Set after the adapter is attached. RefreshAudioAction is bound to this fragment.
            getAdapter().onDataChanged = new RefreshAudioAction(this);
        }
        ((StorageViewModel) this.viewModel.getValue()).duplicateFilesData.observe(getViewLifecycleOwner(), new ScanResultObserver(this, 4));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
