/*
 * Builds a screen of eighteen buttons under a toolbar. onCreateView inflates a layout, looks up
 * each button and the toolbar by ID in a fixed order, and stores them in a KeypadBinding held in
 * the binding field. onViewCreated then reads that field to give the toolbar back button and every
 * button a click listener. Each listener is one of five classes built from this fragment and an
 * int code, and no class-and-code pair is used twice across the nineteen assignments.
 */
package com.mirevik.optimize.booster.junkcleaner.master.testnotification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mbridge.msdk.foundation.fragment.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import app.binding.KeypadBinding;

import app.testnotification.ToolbarActionClickListener;
import app.testnotification.LargeFilesClickListener;
import app.testnotification.AppManagerClickListener;
import app.testnotification.DeepCleanClickListener;
import app.testnotification.ScheduleClickListener;

public final class TestNotificationFragment extends BaseFragment {
    public static final int defaultCode = 0;
    /**
     * Set at the end of onCreateView only when all nineteen views are found; it is null before
     * that, hence the checks in onViewCreated.
     */
    public KeypadBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false because a Fragment's returned view is added to the
        // container by the fragment manager.
        View view = inflater.inflate(2131558535, container, false);
        // missingId tracks the ID being looked up at each step, so a null result falls through the
        // nested ifs to the throw with that ID; for example, if button1 and button3 are found but
        // the lookup stored as button4 fails, the message names that third ID.
        int missingId = 2131363067;
        // Variable names do not follow lookup order: the ID after button1's is stored as button3,
        // and button2 is looked up last, just before the toolbar; each cast throws if the view is
        // not a Button.
        Button button1 = (Button) ViewBindings.findChildViewById(view, 2131363067);
        if (button1 != null) {
            missingId = 2131363068;
            Button button3 = (Button) ViewBindings.findChildViewById(view, 2131363068);
            if (button3 != null) {
                missingId = 2131363069;
                Button button4 = (Button) ViewBindings.findChildViewById(view, 2131363069);
                if (button4 != null) {
                    missingId = 2131363070;
                    Button button5 = (Button) ViewBindings.findChildViewById(view, 2131363070);
                    if (button5 != null) {
                        missingId = 2131363071;
                        Button button6 = (Button) ViewBindings.findChildViewById(view, 2131363071);
                        if (button6 != null) {
                            missingId = 2131363072;
                            Button button7 = (Button) ViewBindings.findChildViewById(view, 2131363072);
                            if (button7 != null) {
                                missingId = 2131363073;
                                Button button8 = (Button) ViewBindings.findChildViewById(view, 2131363073);
                                if (button8 != null) {
                                    missingId = 2131363074;
                                    Button button9 = (Button) ViewBindings.findChildViewById(view, 2131363074);
                                    if (button9 != null) {
                                        missingId = 2131363075;
                                        Button button10 = (Button) ViewBindings.findChildViewById(view, 2131363075);
                                        if (button10 != null) {
                                            missingId = 2131363076;
                                            Button button11 = (Button) ViewBindings.findChildViewById(view, 2131363076);
                                            if (button11 != null) {
                                                missingId = 2131363077;
                                                Button button12 = (Button) ViewBindings.findChildViewById(view,
                                                        2131363077);
                                                if (button12 != null) {
                                                    missingId = 2131363078;
                                                    Button button13 = (Button) ViewBindings.findChildViewById(view,
                                                            2131363078);
                                                    if (button13 != null) {
                                                        missingId = 2131363079;
                                                        Button button14 = (Button) ViewBindings.findChildViewById(view,
                                                                2131363079);
                                                        if (button14 != null) {
                                                            missingId = 2131363080;
                                                            Button button15 = (Button) ViewBindings.findChildViewById(view,
                                                                    2131363080);
                                                            if (button15 != null) {
                                                                missingId = 2131363081;
                                                                Button button16 = (Button) ViewBindings.findChildViewById(view,
                                                                        2131363081);
                                                                if (button16 != null) {
                                                                    missingId = 2131363082;
                                                                    Button button17 = (Button) ViewBindings.findChildViewById(view,
                                                                            2131363082);
                                                                    if (button17 != null) {
                                                                        missingId = 2131363083;
                                                                        Button button18 = (Button) ViewBindings.findChildViewById(view,
                                                                                2131363083);
                                                                        if (button18 != null) {
                                                                            missingId = 2131363084;
                                                                            Button button2 = (Button) ViewBindings.findChildViewById(view,
                                                                                    2131363084);
                                                                            if (button2 != null) {
                                                                                missingId = R.id.toolbar;
                                                                                AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(view,
                                                                                        R.id.toolbar);
                                                                                if (toolbar != null) {
                                                                                    // Reached only when all eighteen buttons and the
                                                                                    // toolbar are found; the root must be a
                                                                                    // LinearLayout, or the cast throws.
                                                                                    LinearLayout root = (LinearLayout) view;
                                                                                    // Arguments are positional, with button2 after
                                                                                    // button18 to match its late lookup, so this order
                                                                                    // must track KeypadBinding's constructor parameters
                                                                                    // whenever views are added or moved.
                                                                                    binding = new KeypadBinding(root, button1, button3, button4,
                                                                                            button5, button6, button7, button8,
                                                                                            button9, button10, button11, button12,
                                                                                            button13, button14, button15, button16,
                                                                                            button17, button18, button2, toolbar);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The back button gets a listener only if the binding, its toolbar and the back button are
        // all non-null; otherwise it is skipped without error.
        KeypadBinding keypadBinding = this.binding;
        if (keypadBinding != null) {
            AppToolbar appToolbar = keypadBinding.toolbar;
            if (appToolbar != null) {
                ImageButton backBtn = appToolbar.getBackBtn();
                if (backBtn != null) {
                    // Code 3 of ToolbarActionClickListener is used only here; the buttons use
                    // codes 0 to 2 of that class.
                    backBtn.setOnClickListener(new ToolbarActionClickListener(this, 3));
                }
            }
        }
        // Buttons in the order button1, button4 to button7 take code 0, button8 to button12 take
        // code 1, button13 to button17 take code 2, and button18, button2, button3 take code 3.
        // Within each group the classes cycle LargeFiles, DeepClean, Schedule, ToolbarAction,
        // AppManager; the code-0 group skips ToolbarAction, since its code 3 sits on the back
        // button.
        KeypadBinding keypadBinding2 = this.binding;
        if (keypadBinding2 != null) {
            // Example of the cycle: button1, button8, button13 and button18 get
            // LargeFilesClickListener with codes 0, 1, 2 and 3.
            keypadBinding2.button1.setOnClickListener(new LargeFilesClickListener(this, 0));
            keypadBinding2.button12.setOnClickListener(new AppManagerClickListener(this, 1));
            keypadBinding2.button13.setOnClickListener(new LargeFilesClickListener(this, 2));
            keypadBinding2.button14.setOnClickListener(new DeepCleanClickListener(this, 2));
            keypadBinding2.button15.setOnClickListener(new ScheduleClickListener(this, 2));
            keypadBinding2.button16.setOnClickListener(new ToolbarActionClickListener(this, 2));
            keypadBinding2.button17.setOnClickListener(new AppManagerClickListener(this, 2));
            keypadBinding2.button18.setOnClickListener(new LargeFilesClickListener(this, 3));
            keypadBinding2.button2.setOnClickListener(new DeepCleanClickListener(this, 3));
            // button3 closes the code-3 group with ScheduleClickListener, so it sits after button2
            // here even though it is looked up second.
            keypadBinding2.button3.setOnClickListener(new ScheduleClickListener(this, 3));
            // button4 to button7 take code 0 from DeepClean, Schedule, ToolbarAction and
            // AppManager in turn, following button1's LargeFiles code 0.
            keypadBinding2.button4.setOnClickListener(new DeepCleanClickListener(this, 0));
            keypadBinding2.button5.setOnClickListener(new ScheduleClickListener(this, 0));
            keypadBinding2.button6.setOnClickListener(new ToolbarActionClickListener(this, 0));
            keypadBinding2.button7.setOnClickListener(new AppManagerClickListener(this, 0));
            // button8 to button11 repeat the cycle with code 1, and button12 above completes it
            // with AppManagerClickListener code 1.
            keypadBinding2.button8.setOnClickListener(new LargeFilesClickListener(this, 1));
            keypadBinding2.button9.setOnClickListener(new DeepCleanClickListener(this, 1));
            keypadBinding2.button10.setOnClickListener(new ScheduleClickListener(this, 1));
            keypadBinding2.button11.setOnClickListener(new ToolbarActionClickListener(this, 1));
        }
    }
}
