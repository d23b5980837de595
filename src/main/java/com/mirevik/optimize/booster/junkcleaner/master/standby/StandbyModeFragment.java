/*
 * Builds a standby-mode settings screen. onCreateView inflates a layout and collects ten child
 * views into a StandbyModeBinding kept in the binding field. onViewCreated runs afterwards and
 * reads that field to wire the toolbar back button and register a back-press callback. It also
 * fills each item's text from one of three string sets, chosen by the "ModeCode" argument. Five
 * items also get a visible settings icon with a click listener, and startActivitySafely with
 * safeStartActivity starts an intent, falling back to the system settings screen when the first
 * start throws.
 */
package com.mirevik.optimize.booster.junkcleaner.master.standby;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.safedk.android.utils.Logger;

import app.callanix.ClickHandler;
import app.binding.StandbyModeBinding;
import app.listeners.ClickDispatcher;
import app.listeners.FragmentClickListener;
import app.observer.BaseFragment2;
import report.ActionClickListener;
import app.standby.ui.StandbyModeBackCallbackFactory;
import app.standby.ui.StandbyModeClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class StandbyModeFragment extends BaseFragment2 {
    public static final int defaultMode = 0;
    /**
     * Holds the views found by onCreateView; it stays null until every lookup there succeeds,
     * which is why onViewCreated checks it before each use.
     */
    public StandbyModeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with attachToRoot false because a Fragment must return an
        // unattached view; the fragment manager adds it to the container itself.
        View view = inflater.inflate(2131558548, container, false);
        // missingId always holds the ID currently being looked up, so when a lookup returns null
        // the nested ifs fall through and the throw names exactly that view; for example, if the
        // first two lookups succeed and the third fails, missingId still holds the third ID when
        // the exception is built.
        int missingId = 2131362220;
        // Each lookup runs only if the previous one succeeded, and the cast throws
        // ClassCastException if the view with that ID is not a StandbyItemView.
        StandbyItemView turnOffItem = (StandbyItemView) ViewBindings.findChildViewById(view, 2131362220);
        if (turnOffItem != null) {
            missingId = 2131362228;
            StandbyItemView brightnessItem = (StandbyItemView) ViewBindings.findChildViewById(view, 2131362228);
            if (brightnessItem != null) {
                missingId = 2131362468;
                StandbyItemView fourthTurnOffItem = (StandbyItemView) ViewBindings.findChildViewById(view, 2131362468);
                if (fourthTurnOffItem != null) {
                    missingId = 2131362863;
                    StandbyItemView thirdTurnOffItem = (StandbyItemView) ViewBindings.findChildViewById(view, 2131362863);
                    if (thirdTurnOffItem != null) {
                        missingId = 2131363099;
                        StandbyItemView sleepItem = (StandbyItemView) ViewBindings.findChildViewById(view, 2131363099);
                        if (sleepItem != null) {
                            missingId = 2131363173;
                            StandbyItemView secondTurnOffItem = (StandbyItemView) ViewBindings.findChildViewById(view, 2131363173);
                            if (secondTurnOffItem != null) {
                                missingId = 2131363231;
                                TextView tipsText = (TextView) ViewBindings.findChildViewById(view, 2131363231);
                                if (tipsText != null) {
                                    missingId = R.id.toolbar;
                                    AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        missingId = 2131363581;
                                        StandbyItemView vibrationItem = (StandbyItemView) ViewBindings.findChildViewById(view,
                                                2131363581);
                                        if (vibrationItem != null) {
                                            missingId = 2131363620;
                                            StandbyItemView wifiItem = (StandbyItemView) ViewBindings.findChildViewById(view,
                                                    2131363620);
                                            if (wifiItem != null) {
                                                // Reached only when all ten views were found; the
                                                // inflated root itself must be a LinearLayout, or
                                                // this cast throws.
                                                LinearLayout root = (LinearLayout) view;
                                                // Arguments are positional, so their order must
                                                // match StandbyModeBinding's constructor; storing
                                                // the binding here is what lets onViewCreated reach
                                                // the views.
                                                binding = new StandbyModeBinding(root, turnOffItem, brightnessItem,
                                                        fourthTurnOffItem, thirdTurnOffItem, sleepItem, secondTurnOffItem,
                                                        tipsText, toolbar, vibrationItem, wifiItem);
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
        // Reached only when some lookup returned null; getResourceName turns the numeric missingId
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The back button is wired only when the binding, its toolbar and the toolbar's back
        // button all exist; any missing link skips the listener without error.
        StandbyModeBinding standbyModeBinding = this.binding;
        if (standbyModeBinding != null) {
            AppToolbar appToolbar = standbyModeBinding.toolbar;
            if (appToolbar != null) {
                ImageButton backBtn = appToolbar.getBackBtn();
                if (backBtn != null) {
                    backBtn.setOnClickListener(new StandbyModeClickListener(this, 1));
                }
            }
        }
        // The lazy wrapper is resolved at once by getValue on the next statement, so the factory
        // runs once per onViewCreated call.
        Lazy backCallback = LazyKt.lazy(new StandbyModeBackCallbackFactory(this));
        // Registering with the view lifecycle owner ties the callback to this view: androidx
        // removes it when the view is destroyed, so recreating the view does not leave earlier
        // callbacks behind.
        requireActivity().getOnBackPressedDispatcher()
                .addCallback(getViewLifecycleOwner(), (OnBackPressedCallback) backCallback.getValue());
        if (this.binding != null) {
            // Mode selection: with no arguments at all i stays 0, while with arguments that lack
            // "ModeCode" getInt returns 2; so a fragment given an empty Bundle shows the default
            // text set and one given no Bundle shows the mode-0 set.
            int i = 0;
            Bundle arguments = getArguments();
            if (arguments != null) {
                i = arguments.getInt("ModeCode", 2);
            }
            String title;
            String tipsContent;
            String vibrationContent;
            String brightnessContent;
            String sleepTimeContent;
            String turnOffContent;
            String wifiContent;
            String secondTurnOffContent;
            String thirdTurnOffContent;
            String fourthTurnOffContent;
            // Mode 0: one string fills the turn-off item and is reused for the wifi, second, third
            // and fourth items.
            if (i == 0) {
                title = getString(2131952508);
                // checkNotNullExpressionValue throws if getString returned null; the message
                // argument only labels that failure.
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.stand…er_saving_fragment_title)");
                tipsContent = getString(2131952510);
                Intrinsics.checkNotNullExpressionValue(tipsContent, "getString(R.string.stand…ower_saving_tips_content)");
                vibrationContent = getString(2131952512);
                Intrinsics.checkNotNullExpressionValue(vibrationContent, "getString(R.string.stand…saving_vibration_content)");
                brightnessContent = getString(2131952506);
                Intrinsics.checkNotNullExpressionValue(brightnessContent, "getString(R.string.stand…aving_brightness_content)");
                sleepTimeContent = getString(2131952509);
                Intrinsics.checkNotNullExpressionValue(sleepTimeContent, "getString(R.string.stand…aving_sleep_time_content)");
                turnOffContent = getString(2131952511);
                Intrinsics.checkNotNullExpressionValue(turnOffContent, "getString(R.string.stand…_saving_turn_off_content)");
                wifiContent = getString(2131952511);
                Intrinsics.checkNotNullExpressionValue(wifiContent, "getString(R.string.stand…_saving_turn_off_content)");
                secondTurnOffContent = getString(2131952511);
                Intrinsics.checkNotNullExpressionValue(secondTurnOffContent, "getString(R.string.stand…_saving_turn_off_content)");
                thirdTurnOffContent = getString(2131952511);
                Intrinsics.checkNotNullExpressionValue(thirdTurnOffContent, "getString(R.string.stand…_saving_turn_off_content)");
                fourthTurnOffContent = getString(2131952511);
                Intrinsics.checkNotNullExpressionValue(fourthTurnOffContent, "getString(R.string.stand…_saving_turn_off_content)");
            } else if (i == 1) {
                title = getString(2131952500);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.stand…er_saving_fragment_title)");
                tipsContent = getString(2131952502);
                Intrinsics.checkNotNullExpressionValue(tipsContent, "getString(R.string.stand…ower_saving_tips_content)");
                vibrationContent = getString(2131952504);
                Intrinsics.checkNotNullExpressionValue(vibrationContent, "getString(R.string.stand…saving_vibration_content)");
                brightnessContent = getString(2131952498);
                Intrinsics.checkNotNullExpressionValue(brightnessContent, "getString(R.string.stand…aving_brightness_content)");
                sleepTimeContent = getString(2131952501);
                Intrinsics.checkNotNullExpressionValue(sleepTimeContent, "getString(R.string.stand…aving_sleep_time_content)");
                turnOffContent = getString(2131952503);
                Intrinsics.checkNotNullExpressionValue(turnOffContent, "getString(R.string.stand…_saving_turn_off_content)");
                wifiContent = getString(2131952505);
                Intrinsics.checkNotNullExpressionValue(wifiContent, "getString(R.string.stand…ower_saving_wifi_content)");
                secondTurnOffContent = getString(2131952503);
                Intrinsics.checkNotNullExpressionValue(secondTurnOffContent, "getString(R.string.stand…_saving_turn_off_content)");
                thirdTurnOffContent = getString(2131952503);
                Intrinsics.checkNotNullExpressionValue(thirdTurnOffContent, "getString(R.string.stand…_saving_turn_off_content)");
                fourthTurnOffContent = getString(2131952503);
                Intrinsics.checkNotNullExpressionValue(fourthTurnOffContent, "getString(R.string.stand…_saving_turn_off_content)");
            } else {
                title = getString(2131952495);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.stand…e_default_fragment_title)");
                tipsContent = getString(2131952496);
                Intrinsics.checkNotNullExpressionValue(tipsContent, "getString(R.string.stand…ode_default_tips_content)");
                vibrationContent = getString(2131952493);
                Intrinsics.checkNotNullExpressionValue(vibrationContent, "getString(R.string.standby_mode_default)");
                brightnessContent = getString(2131952493);
                Intrinsics.checkNotNullExpressionValue(brightnessContent, "getString(R.string.standby_mode_default)");
                sleepTimeContent = getString(2131952493);
                Intrinsics.checkNotNullExpressionValue(sleepTimeContent, "getString(R.string.standby_mode_default)");
                turnOffContent = getString(2131952493);
                Intrinsics.checkNotNullExpressionValue(turnOffContent, "getString(R.string.standby_mode_default)");
                wifiContent = getString(2131952493);
                Intrinsics.checkNotNullExpressionValue(wifiContent, "getString(R.string.standby_mode_default)");
                secondTurnOffContent = getString(2131952493);
                Intrinsics.checkNotNullExpressionValue(secondTurnOffContent, "getString(R.string.standby_mode_default)");
                thirdTurnOffContent = getString(2131952493);
                Intrinsics.checkNotNullExpressionValue(thirdTurnOffContent, "getString(R.string.standby_mode_default)");
                fourthTurnOffContent = getString(2131952493);
                Intrinsics.checkNotNullExpressionValue(fourthTurnOffContent, "getString(R.string.standby_mode_default)");
            }
            // Every branch assigns all ten strings, so each is definitely set before use here; the
            // binding is read again and null-checked before the views are touched.
            StandbyModeBinding standbyModeBinding3 = this.binding;
            if (standbyModeBinding3 != null) {
                standbyModeBinding3.toolbar.setTitle(title);
                standbyModeBinding3.tipsText.setText(tipsContent);
                // The vibration, brightness and sleep items get text only; their settings icons
                // keep whatever state the layout gives them.
                standbyModeBinding3.vibrationItem.getContentTv().setText(vibrationContent);
                standbyModeBinding3.brightnessItem.getContentTv().setText(brightnessContent);
                standbyModeBinding3.sleepItem.getContentTv().setText(sleepTimeContent);
                StandbyItemView standbyItemView = standbyModeBinding3.turnOffItem;
                standbyItemView.getContentTv().setText(turnOffContent);
                // Each of the five turn-off and wifi items gets a settings-icon listener built
                // from this fragment and an int code, and no two share the same class and code.
                standbyItemView.getSettingIv().setOnClickListener(new StandbyModeClickListener(this, 0));
                // 0 is View.VISIBLE, so the icon shows only on the five items that have a listener
                // attached.
                standbyItemView.getSettingIv().setVisibility(0);
                StandbyItemView standbyItemView2 = standbyModeBinding3.wifiItem;
                standbyItemView2.getContentTv().setText(wifiContent);
                standbyItemView2.getSettingIv().setOnClickListener(new FragmentClickListener(this, 27));
                standbyItemView2.getSettingIv().setVisibility(0);
                StandbyItemView standbyItemView3 = standbyModeBinding3.secondTurnOffItem;
                standbyItemView3.getContentTv().setText(secondTurnOffContent);
                standbyItemView3.getSettingIv().setOnClickListener(new ActionClickListener(this, 2));
                standbyItemView3.getSettingIv().setVisibility(0);
                StandbyItemView standbyItemView4 = standbyModeBinding3.thirdTurnOffItem;
                standbyItemView4.getContentTv().setText(thirdTurnOffContent);
                standbyItemView4.getSettingIv().setOnClickListener(new ClickHandler(this, 21));
                standbyItemView4.getSettingIv().setVisibility(0);
                StandbyItemView standbyItemView5 = standbyModeBinding3.fourthTurnOffItem;
                standbyItemView5.getContentTv().setText(fourthTurnOffContent);
                standbyItemView5.getSettingIv().setOnClickListener(new ClickDispatcher(this, 21));
                standbyItemView5.getSettingIv().setVisibility(0);
            }
        }
    }

    // Logs the call and starts the activity; a null intent is ignored.
    public static void safeStartActivity(Fragment fragment, Intent intent) {
        // The log line is written before the null check, so it appears even when the intent is
        // null and nothing is started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // startActivity throws ActivityNotFoundException when no activity handles the intent;
        // nothing here catches it, leaving that to callers such as startActivitySafely.
        fragment.startActivity(intent);
    }

    // Falls back to the system settings screen when the intent cannot be started.
    public final void startActivitySafely(Intent intent) {
        try {
            // A null intent returns quietly inside safeStartActivity rather than throwing, so it
            // never reaches the fallback.
            safeStartActivity(this, intent);
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback start sits outside the try, so if it also throws, the exception
            // propagates to the caller.
            safeStartActivity(this, new Intent("android.settings.SETTINGS"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only delegates to the superclass; the binding is created later, in onCreateView.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
