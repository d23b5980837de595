/*
 * Shows scanned APK files in an expandable list and drives the delete button from their checked
 * state. The adapter, created lazily, calls RefreshAction whenever its selection changes, and
 * RefreshAction feeds updateButton. The activity-scoped StorageViewModel's junkGroupsData is
 * observed through ListStateObserver for the view's lifetime. Click handlers are attached in
 * onViewCreated, and DialogDismissAction launches DeleteApksCoroutine on scope.
 */
package app.monitor.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import apkmanager.ApkExpandableAdapter;
import apkmanager.ApkUiModel;
import app.binding.ExpandableListBinding2;
import app.dialog.MessageDialog;
import app.fullscreen.notify.NotificationHelper;
import app.listeners2.ClickHandler;
import app.observer.BaseFragment2;
import app.observer.DeviceUtils;
import app.observer.ListStateObserver;
import app.observer.StorageViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;

public final class ScanResultFragment extends BaseFragment2 {
    public static final int $stable = 0;

    public static final int DEFAULT_MARK = 0;
    /**
     * Set in onCreateView; before that it is null, and updateButton does nothing.
     */
    public ExpandableListBinding2 binding;
    /**
     * Resolved on first use against the activity's ViewModelStore, factory and creation extras, so
     * the StorageViewModel is the activity's instance, not one owned by this fragment.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(StorageViewModel.class), new FragmentViewModelStoreOwner(this), () -> requireActivity().getDefaultViewModelCreationExtras(),
            new FragmentViewModelFactoryOwner(this));

    /**
     * Made anew in onViewCreated and cancelled in onDestroyView, so coroutines launched on it stop
     * with the view.
     */
    public CoroutineScope scope = NotificationHelper.createDefaultScope();

    /**
     * Built on the first getAdapter(); its onSelectionChanged hook is a RefreshAction, so each
     * selection change re-runs updateButton with all items.
     */
    public final Lazy adapterLazy;

    /**
     * Built on first getValue: a MessageDialog whose onConfirm only logs an event and whose
     * onCancel dismisses it and launches DeleteApksCoroutine.
     */
    public final Lazy dialogLazy;

    /**
     * Both lazies capture this fragment, so the adapter and dialog are built against it on first
     * access rather than during construction.
     */
    public ScanResultFragment() {
        adapterLazy = LazyKt.lazy(new Function0<Object>() {
            public Object invoke() {
                ApkExpandableAdapter adapter = new ApkExpandableAdapter(ScanResultFragment.this);
                ScanResultFragment ac = ScanResultFragment.this;
                adapter.onSelectionChanged = new RefreshAction(ac, adapter);
                return adapter;
            }
        });
        dialogLazy = LazyKt.lazy(new Function0<Object>() {
            public Object invoke() {
                MessageDialog dialog = new MessageDialog();
                ScanResultFragment ac = ScanResultFragment.this;
                dialog.onConfirm = PopupDismissLogger.INSTANCE;
                dialog.onCancel = new DialogDismissAction(ac);
                return dialog;
            }
        });
    }

    public final ApkExpandableAdapter getAdapter() {
        return (ApkExpandableAdapter)adapterLazy.getValue();
    }

    /**
     * Disables the button when no model is checked, including for an empty list; otherwise enables
     * it and labels it with the summed apkSize of the checked models. For example, two checked
     * models of 3 MiB and 2 MiB give totalSize 5242880 bytes, which formatSize turns into the
     * argument of btn_delete_detail.
     */
    public final void updateButton(List<ApkUiModel> models) {
        ExpandableListBinding2 binding = this.binding;
        if (binding != null) {
            boolean noneChecked = true;
            if (!models.isEmpty()) {
                Iterator<ApkUiModel> iterator = models.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().checked) {
                        noneChecked = false;
                        break;
                    }
                }
            }

            if (noneChecked) {
                binding.startButton.setEnabled(false);
                binding.startButton.setBackgroundResource(R.drawable.app_monitor_btn_disabled);
                binding.startButton.setText(getString(R.string.app_monitor_delete));
                // The colour string is ARGB with alpha 0x80, so the text is drawn at about half
                // opacity.
                binding.startButton.setTextColor(Color.parseColor("#801A1A1A"));
            } else {
                binding.startButton.setEnabled(true);
                binding.startButton.setBackgroundResource(R.drawable.app_monitor_btn_enabled);
                // -1 is 0xFFFFFFFF, opaque white.
                binding.startButton.setTextColor(-1);
                ArrayList<ApkUiModel> checkedList = new ArrayList<>();
                Iterator<ApkUiModel> iterator = models.iterator();
                while (iterator.hasNext()) {
                    ApkUiModel model = iterator.next();
                    if (model.checked) {
                        checkedList.add(model);
                    }
                }

                long totalSize = 0L;
                for (ApkUiModel model : checkedList) {
                    totalSize += model.data.apkSize;
                }

                Button startButton = binding.startButton;
                Object[] args = new Object[1];
                DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
                args[0] = DeviceUtils.formatSize(totalSize).toString();
                startButton.setText(getString(R.string.btn_delete_detail, args));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Looks up each required child in turn and records its ID in id before the lookup, so the
        // failure message names the first one that is missing.
        View view = inflater.inflate(R.layout.expandable_list_layout, container, false);
        int id = R.id.start_button;
        Button startButton = (Button) ViewBindings.findChildViewById(view, R.id.start_button);
        if (startButton != null) {
            id = R.id.bottom_layout;
            RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.bottom_layout);
            if (bottomLayout != null) {
                id = R.id.list_view;
                ExpandableListView listView = (ExpandableListView) ViewBindings.findChildViewById(view, R.id.list_view);
                if (listView != null) {
                    id = R.id.loading_progress;
                    ContentLoadingProgressBar loadingProgress = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.loading_progress);
                    if (loadingProgress != null) {
                        id = R.id.title_bar;
                        LinearLayout titleBar = (LinearLayout) ViewBindings.findChildViewById(view, R.id.title_bar);
                        if (titleBar != null) {
                            id = R.id.top_empty_layout;
                            LinearLayout topEmptyLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.top_empty_layout);
                            if (topEmptyLayout != null) {
                                RelativeLayout root = (RelativeLayout) view;
                                // The binding is assigned and the root returned only when all six
                                // children exist.
                                this.binding = new ExpandableListBinding2(root, startButton, bottomLayout, listView, loadingProgress, titleBar, topEmptyLayout);
                                return root;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returns null; the view's resources turn id into its resource
        // name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A cancelled scope accepts no new coroutines, so a re-created view needs a new scope.
        this.scope = NotificationHelper.createDefaultScope();
        ExpandableListBinding2 binding = this.binding;
        if (binding != null) {
            // The first getAdapter() call builds the adapter and installs its RefreshAction hook.
            binding.listView.setAdapter(this.getAdapter());
            binding.startButton.setOnClickListener(new ClickHandler(this, 1));
            binding.bottomLayout.setOnClickListener(BatterySaverCleanStepAction.INSTANCE);
        }

        ((StorageViewModel) this.viewModelLazy.getValue()).junkGroupsData.observe(getViewLifecycleOwner(), new ListStateObserver(this, 1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NotificationHelper.cancelScope(this.scope, null, 1);
    }

    @Override
    public void onResume() {

        super.onResume();
    }

}
