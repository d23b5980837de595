/*
 * Screen that lists empty-folder scan results, lets the user select entries and shows how many are
 * selected on an action button. onCreateView builds the EmptyDirFragmentBinding. onViewCreated
 * then wires the toolbar back button, the system back callback, the list, the action button and
 * the adapter's onItemClick hook, and observes residualFilesData on the activity-scoped
 * StorageViewModel. Shared state is binding, which is live only between onCreateView and
 * onDestroyView, plus lazies for the adapter, delete dialog and view model. Confirming the dialog
 * hands off to EmptyDirLoadLauncher, which starts EmptyDirDeleteFileCoroutine in the fragment's
 * lifecycle scope.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.empty;

import app.callanix.ClickHandler;
import app.binding.EmptyDirFragmentBinding;
import app.clean.empty.EmptyDirAdapter;
import app.clean.empty.EmptyDirBackHandler;
import app.clean.empty.EmptyDirItem;
import app.clean.empty.EmptyDirItemClickHandler;
import app.dialog.NoticeDialog;
import app.observer.ListStateObserver;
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

import kotlin.collections.CollectionsKt;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.opensource.svgaplayer.SVGAImageView;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

public final class FCEmptyDirFragment extends Fragment {
    public static final int DEFAULT_ID = 0;
    /**
     * Non-null only between onCreateView and onDestroyView. Every method that touches views copies
     * it into a local and checks it for null first.
     */
    public EmptyDirFragmentBinding binding;

    /**
     * Built on the first getAdapter call and kept for the fragment's whole life, so the same
     * adapter outlives each view it is attached to.
     */
    public final Lazy adapter = LazyKt.lazy(new Function0<EmptyDirAdapter>() {
        @Override
        public final EmptyDirAdapter invoke() {
            return new EmptyDirAdapter(FCEmptyDirFragment.this);
        }
    });

    /**
     * Built on first access. The confirm button closes the dialog and launches
     * EmptyDirDeleteFileCoroutine; the dismiss handler does nothing.
     */
    public final Lazy deleteDialog = LazyKt.lazy(new Function0<NoticeDialog>() {
        @Override
        public final NoticeDialog invoke() {
            NoticeDialog instance = new NoticeDialog();
            final FCEmptyDirFragment emptyFragment = FCEmptyDirFragment.this;
            instance.onConfirm = new EmptyDirLoadLauncher(emptyFragment);
            instance.onDismiss = EmptyDirNoopBlock.INSTANCE;
            return instance;
        }
    });

    // Shared with the hosting activity.
    public final Lazy<StorageViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StorageViewModel.class), new FCEmptyDirFragment$EmptyDirViewModelStoreProvider(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new FCEmptyDirFragment$EmptyDirViewModelFactoryProvider(this));

    /**
     * Static accessor that takes the fragment explicitly. The first read creates the view model
     * through the providers, which requires the fragment to be attached.
     */
    public static final StorageViewModel getViewModel(FCEmptyDirFragment emptyDirFragment) {
        return (StorageViewModel) emptyDirFragment.viewModel.getValue();
    }

    public final EmptyDirAdapter getAdapter() {
        return (EmptyDirAdapter) this.adapter.getValue();
    }

    // Shows the number of selected items on the action button, or the default label when none is selected.
    public final void updateButtonState(List<EmptyDirItem> list) {
        String str;
        EmptyDirFragmentBinding emptyDirFragmentBinding = this.binding;
        if (emptyDirFragmentBinding != null) {
            // z becomes true only when the scan reaches the end of a non-empty list without
            // meeting a selected item. A selected item breaks out early and leaves z false.
            boolean z = false;
            if (!list.isEmpty()) {
                if (!list.isEmpty()) {
                    Iterator<EmptyDirItem> it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            if (it.next().selected) {
                                break;
                            }
                        } else {
                            z = true;
                            break;
                        }
                    }
                }
                // Entered only when at least one item is selected. An empty list and an
                // all-unselected list both fall through to the default label below.
                if (!z) {
                    emptyDirFragmentBinding.actionButton.setBackgroundResource(2131231492);
                    // Counts the selected entries. If the count would wrap past Integer.MAX_VALUE
                    // and go negative, throwCountOverflow throws. For example, five entries with
                    // two selected give i = 2, and the label receives "2".
                    int i = 0;
                    if (!list.isEmpty()) {
                        for (EmptyDirItem emptyDirItem : list) {
                            if (emptyDirItem.selected && (i = i + 1) < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    Button button = emptyDirFragmentBinding.actionButton;
                    str = getString(2131952064, String.valueOf(i));
                    button.setText(str);
                    // Returning here skips the default-label branch that follows.
                    return;
                }
            }
            emptyDirFragmentBinding.actionButton.setBackgroundResource(2131231490);
            str = getString(2131952065);
            emptyDirFragmentBinding.actionButton.setText(str);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without attaching to the parent, because the fragment's container attaches the
        // returned view itself.
        View inflate = layoutInflater.inflate(2131558522, viewGroup, false);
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
                            this.binding = new EmptyDirFragmentBinding(relativeLayout2, button, recyclerView, sVGAImageView, relativeLayout, appToolbar);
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
        EmptyDirFragmentBinding emptyDirFragmentBinding = this.binding;
        if (emptyDirFragmentBinding != null) {
            SVGAImageView sVGAImageView = emptyDirFragmentBinding.animationView;
            sVGAImageView.f(true);
            sVGAImageView.d();
            emptyDirFragmentBinding.overlayContainer.setVisibility(8);
        }
        // After this, updateButtonState and the other null-checking code do nothing until the next
        // onCreateView.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ImageButton backBtn;
        super.onViewCreated(view, bundle);
        EmptyDirFragmentBinding emptyDirFragmentBinding = this.binding;
        // If the binding, toolbar or back button is absent, wiring is skipped instead of failing.
        if (!(emptyDirFragmentBinding == null || emptyDirFragmentBinding.toolbar == null || (backBtn = emptyDirFragmentBinding.toolbar.getBackBtn()) == null)) {
            backBtn.setOnClickListener(new app.listeners2.ClickHandler(this, 20));
        }
        // The lazy is read at once, so the callback is created here. Registering it with the view
        // lifecycle owner removes it when the view is destroyed, and each new view adds a fresh
        // one.
        Lazy backPressCallback = LazyKt.lazy(new EmptyDirBackHandler(this));
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), (OnBackPressedCallback) backPressCallback.getValue());
        EmptyDirFragmentBinding emptyDirFragmentBinding2 = this.binding;
        if (emptyDirFragmentBinding2 != null) {
            RecyclerView recyclerView = emptyDirFragmentBinding2.recyclerView;
            // Uses a vertical linear layout. The same lazily built adapter is reattached to each
            // new RecyclerView.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(getAdapter());
            emptyDirFragmentBinding2.actionButton.setOnClickListener(new ClickHandler(this, 12));
            // Set after the adapter is attached. EmptyDirItemClickHandler is bound to this
            // fragment.
            getAdapter().onItemClick = new EmptyDirItemClickHandler(this);
        }
        ((StorageViewModel) this.viewModel.getValue()).residualFilesData.observe(getViewLifecycleOwner(), new ListStateObserver(this, 6));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
