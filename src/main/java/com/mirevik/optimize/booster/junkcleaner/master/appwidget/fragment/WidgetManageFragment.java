/*
 * Screen that lists six widget sizes, each with a label and an add button. onCreateView inflates
 * the layout and builds a WidgetManageBinding. onViewCreated then reads that binding to wire the
 * toolbar buttons, a back-press callback and one click listener per size. A failure popup is built
 * lazily on first request and given a DialogResultHandler that points back at this fragment, so
 * the popup's button results can dismiss it and navigate from here. The paused flag follows the
 * pause and resume callbacks, and each resume logs a page-view event.
 */
package com.mirevik.optimize.booster.junkcleaner.master.appwidget.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;

import app.battery2.EventLogger;
import app.binding.WidgetManageBinding;
import app.dialog.FailPopDialog;
import app.listeners.FragmentClickListener;
import app.listeners2.ClickHandler;
import app.observer.BaseFragment2;
import app.widget.delayed.WidgetManageAddClickListener;
import app.widget.delayed.WidgetManageBackCallbackFactory;
import app.widget.delayed.WidgetManageClickListener;
import app.widget.delayed.WidgetManageHelpAddClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class WidgetManageFragment extends BaseFragment2 {
    public static final int $stable = 0;

    public static final int defaultCode = 0;

    /** The companion constant the shared click handler reads (ClickHandler case 3). */

    public WidgetManageBinding binding;

    /**
     * True between onPause and the next onResume; it starts as false until the first pause.
     */
    public boolean paused;

    public final long delayMillis;

    /**
     * The popup is created on the first getValue call, so the popup and its handler exist only
     * once asked for, and later calls return that same instance for this fragment object.
     */
    public final Lazy<FailPopDialog> dialog;

    public WidgetManageFragment() {
        delayMillis = 200L;
        dialog = LazyKt.lazy(new Function0<FailPopDialog>() {
            @Override
            public FailPopDialog invoke() {
                FailPopDialog failDialog = new FailPopDialog();
                failDialog.clickHandler = new DialogResultHandler(WidgetManageFragment.this);
                return failDialog;
            }
        });
    }

    /**
     * Static accessor that forces the lazy popup into being; every call returns the same
     * FailPopDialog for a given fragment.
     */
    public static final FailPopDialog getFailDialog(WidgetManageFragment fragment) {
        return fragment.dialog.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the fragment
        // contract has the returned root added by the fragment manager.
        View view = inflater.inflate(2131558554, container, false);
        // id always holds the view currently being looked up, so when a lookup returns null the
        // exception below names exactly that missing view; each view that is found moves id on to
        // the next lookup.
        int id = 2131362041;
        Button button1x1 = (Button) ViewBindings.findChildViewById(view, 2131362041);
        if (button1x1 != null) {
            id = 2131362042;
            Button button2x2 = (Button) ViewBindings.findChildViewById(view, 2131362042);
            if (button2x2 != null) {
                id = 2131362043;
                Button button4x1 = (Button) ViewBindings.findChildViewById(view, 2131362043);
                if (button4x1 != null) {
                    id = 2131362044;
                    Button button1x1Second = (Button) ViewBindings.findChildViewById(view, 2131362044);
                    if (button1x1Second != null) {
                        id = 2131362045;
                        Button button3x2 = (Button) ViewBindings.findChildViewById(view, 2131362045);
                        if (button3x2 != null) {
                            id = 2131362046;
                            Button button4x3 = (Button) ViewBindings.findChildViewById(view, 2131362046);
                            if (button4x3 != null) {
                                id = com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar;
                                AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(view,
                                        com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar);
                                if (toolbar != null) {
                                    id = 2131363613;
                                    TextView text1x1 = (TextView) ViewBindings.findChildViewById(view, 2131363613);
                                    if (text1x1 != null) {
                                        id = 2131363614;
                                        TextView text2x2 = (TextView) ViewBindings.findChildViewById(view, 2131363614);
                                        if (text2x2 != null) {
                                            id = 2131363615;
                                            TextView text3x2 = (TextView) ViewBindings.findChildViewById(view, 2131363615);
                                            if (text3x2 != null) {
                                                id = 2131363616;
                                                TextView text4x1 = (TextView) ViewBindings.findChildViewById(view,
                                                        2131363616);
                                                if (text4x1 != null) {
                                                    id = 2131363617;
                                                    TextView text4x3 = (TextView) ViewBindings.findChildViewById(view,
                                                            2131363617);
                                                    if (text4x3 != null) {
                                                        id = 2131363618;
                                                        TextView text1x1Second = (TextView) ViewBindings.findChildViewById(view,
                                                                2131363618);
                                                        if (text1x1Second != null) {
                                                            // Reached only when all thirteen children exist; the
                                                            // layout root must be a LinearLayout or this cast
                                                            // fails.
                                                            LinearLayout root = (LinearLayout) view;
                                                            binding = new WidgetManageBinding(root, button1x1, button2x2,
                                                                    button4x1, button1x1Second, button3x2, button4x3, toolbar,
                                                                    text1x1, text2x2, text3x2, text4x1, text4x3,
                                                                    text1x1Second);
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the remembered numeric id into its resource name for the message;
        // for example, if only the toolbar is absent, the message names the toolbar id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each block below re-reads binding and null-checks it together with the toolbar and the
        // button, so a missing piece skips that wiring instead of throwing.
        WidgetManageBinding backBinding = binding;
        if (backBinding != null && backBinding.toolbar != null) {
            ImageButton backBtn = backBinding.toolbar.getBackBtn();
            if (backBtn != null) {
                // The same listener classes are constructed again further down with 1 as the
                // second argument for size buttons; here the argument is 0.
                backBtn.setOnClickListener(new WidgetManageClickListener(this, 0));
            }
        }

        WidgetManageBinding navigateBinding = binding;
        if (navigateBinding != null && navigateBinding.toolbar != null) {
            ImageButton navigateBtn = navigateBinding.toolbar.getNavigateBtn();
            if (navigateBtn != null) {
                navigateBtn.setOnClickListener(new WidgetManageHelpAddClickListener(this, 0));
            }
        }

        //back handler
        Lazy backCallback = LazyKt.lazy(new WidgetManageBackCallbackFactory(this));
        //lifecycle aware & automatic un-register
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(getViewLifecycleOwner(), (OnBackPressedCallback) backCallback.getValue());

        WidgetManageBinding binding = this.binding;
        if (binding != null) {
            // Every label comes from the same format resource with the size string filled in, for
            // example "4X1". Each text and button pair below matches the corresponding binding
            // fields.
            binding.text4x1.setText(getString(2131952720, "4X1"));
            binding.button4x1.setOnClickListener(new WidgetManageAddClickListener(this, 0));

            binding.text4x3.setText(getString(2131952720, "4X3"));
            binding.button4x3.setOnClickListener(new FragmentClickListener(this, 3));

            binding.text3x2.setText(getString(2131952720, "3X2"));
            binding.button3x2.setOnClickListener(new ClickHandler(this, 3));

            binding.text1x1.setText(getString(2131952720, "1X1"));
            binding.button1x1.setOnClickListener(new WidgetManageClickListener(this, 1));

            binding.text2x2.setText(getString(2131952720, "2X2"));
            binding.button2x2.setOnClickListener(new WidgetManageHelpAddClickListener(this, 1));

            // The second 1X1 entry gets the same label text as the first one; only its listener
            // differs, a WidgetManageAddClickListener with 1 as its second argument.
            binding.text1x1Second.setText(getString(2131952720, "1X1"));
            binding.button1x1Second.setOnClickListener(new WidgetManageAddClickListener(this, 1));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is set after the superclass call, so it flips only once the lifecycle has moved
        // to paused.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, before the paused flag is cleared.
        EventLogger.instance.logEvent2("Widget_Page");
        paused = false;
    }
}
