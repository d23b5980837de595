/*
 * Runs a full-screen flip clock: onCreateView binds the clock_panel views into a
 * ClockPanelBinding, and onViewCreated seeds the landscape and pop flip sets from a Calendar,
 * schedules a ClockUpdateTask on a one-second Timer, builds the flip and fade animators, fills in
 * or hides the date line and wraps the activity window's callback. The binding, timer, animators
 * and SoundPool are fields that the helper classes receiving this fragment can reach, and they are
 * released across onStop, onDestroyView and onDestroy. Orientation decides which of the hour and
 * minute panels is shown, both on creation and on each configuration change. reportTimeAndGoBack
 * logs how long the page was open and then pops it off the navigation stack.
 */
package com.mirevik.optimize.booster.junkcleaner.master.clock;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.App;

import app.listeners2.ClickHandler;
import app.batterysaver.ui.AnimationUpdateDispatcher;
import app.charging.AnimatorUtils;
import app.observer.BaseFragment2;
import app.clock.BackCallbackFactory;
import app.clock.ClockAnimatorEndListener;
import app.clock.ClockClickListener;
import app.clock.ClockUpdateTask;
import app.clock.HideHeaderAnimListener;
import app.clock.HideIconsAnimListener;
import app.clock.HideViewAfterDelayKt;
import app.clock.TouchResetWindowCallback;
import kotlinx.coroutines.BuildersKt;
import app.binding.ClockPanelBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import app.listeners.AnimationUpdateHandler;
import app.listeners.FragmentClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.battery2.AdUtilsKt;
import app.battery2.EventLogger;
import app.battery2.UiHelpers;

import java.util.Calendar;
import java.util.Timer;

public final class ClockFragment extends BaseFragment2 {
    public static final int STABLE = 0;
    public int counter;
    /**
     * Set by onCreateView and cleared to null in onDestroy; onViewCreated skips each block that
     * needs it while it is null.
     */
    public ClockPanelBinding binding;
    /**
     * Captured once when the fragment object is built; onViewCreated reads its hour, minute and
     * second to seed the flip views.
     */
    public Calendar calendar = Calendar.getInstance();
    /**
     * Null until onViewCreated, which cancels any previous timer before making a new one;
     * onDestroy cancels and drops it.
     */
    public Timer timer;
    /**
     * The three animators start as empty ValueAnimator instances, so onDestroy can cancel them
     * even if onViewCreated never replaced them.
     */
    public ValueAnimator flipInAnimator = new ValueAnimator();
    public ValueAnimator flipOutAnimator = new ValueAnimator();
    public ValueAnimator fadeOutAnimator = new ValueAnimator();
    /**
     * Rebuilt by initSoundPool and released in onStop and onDestroy; soundId is the handle that
     * load returned for the flip sound.
     */
    public SoundPool soundPool;
    public int soundId;
    /**
     * Mirrors the clock sound preference as of the last initSoundPool call; onResume, onStop and
     * onDestroy all check it.
     */
    public boolean soundEnabled = true;
    /**
     * Lives as long as the fragment object, so the three-second fade in onViewCreated runs for the
     * first created view only, not when the view is created again.
     */
    public boolean firstRun = true;
    /**
     * Wall-clock milliseconds stamped in onViewCreated; reportTimeAndGoBack subtracts it to get
     * the time spent on the page.
     */
    public long startTime = 0L;
    public boolean hasPendingUpdate = true;
    /**
     * The window callback that was in place before onViewCreated installed
     * TouchResetWindowCallback; onDestroyView puts it back and clears this field.
     */
    private Window.Callback originalWindowCallback;

    /**
     * Reads the play-sound preference into soundEnabled and, only when it is on, replaces the pool
     * with a new one holding the flip sound. When the preference is off nothing is built and any
     * pool already held is left alone.
     */
    public final void initSoundPool() {
        App app = App.companion;
        boolean prefsSoundStatus = App.getPrefs().getClockPlaySound();
        soundEnabled = prefsSoundStatus;
        if (prefsSoundStatus) {
            try {
                // The old pool is released first so repeated calls (from onViewCreated and then
                // from every onResume) never keep two pools alive.
                if (soundPool != null) {
                    soundPool.release();
                }
                // Up to 10 streams may play at once; the other two arguments are the stream type
                // and the sample-rate quality this constructor takes.
                soundPool = new SoundPool(10, 1, 5);
                soundId = soundPool.load(getContext(), R.raw.clock_flip, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True when value has no fractional part: 3.0f % 1 is 0, giving true, while 2.5f % 1 is 0.5,
     * giving false.
     */
    public final boolean isWholeNumber(float value) {
        return value % (float) 1 == (float) 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        setPortraitOnly(false);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.clock_panel, container, false);
        int id = R.id.hour_flip_land;
        FlipLayoutLand hourFlipLand = ViewBindings.findChildViewById(rootView, id);
        if (hourFlipLand != null) {
            id = R.id.minute_flip_land;
            FlipLayoutLand minuteFlipLand = ViewBindings.findChildViewById(rootView, id);
            if (minuteFlipLand != null) {
                id = R.id.second_flip_land;
                FlipLayoutLand secondFlipLand = ViewBindings.findChildViewById(rootView, id);
                if (secondFlipLand != null) {
                    id = R.id.hour_flip;
                    FlipLayoutPop hourFlipPop = ViewBindings.findChildViewById(rootView, id);
                    if (hourFlipPop != null) {
                        id = R.id.minute_flip;
                        FlipLayoutPop minuteFlipPop = ViewBindings.findChildViewById(rootView, id);
                        if (minuteFlipPop != null) {
                            id = R.id.second_flip;
                            FlipLayoutPop secondFlipPop = ViewBindings.findChildViewById(rootView, id);
                            if (secondFlipPop != null) {
                                id = R.id.clock_date;
                                TextView dateText = ViewBindings.findChildViewById(rootView, id);
                                if (dateText != null) {
                                    id = R.id.hour_panel;
                                    RelativeLayout hourPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (hourPanel != null) {
                                        id = R.id.minute_panel;
                                        RelativeLayout minutePanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (minutePanel != null) {
                                            id = R.id.second_panel;
                                            RelativeLayout secondPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (secondPanel != null) {
                                                RelativeLayout rootLayout = (RelativeLayout) rootView;
                                                id = R.id.toolbar;
                                                ClockToolbar clockToolbar = ViewBindings.findChildViewById(rootView, id);
                                                if (clockToolbar != null) {
                                                    // rootLayout is passed twice, once as the binding's
                                                    // root and once as one of its named fields.
                                                    binding = new ClockPanelBinding(
                                                            rootLayout,
                                                            hourFlipLand,
                                                            minuteFlipLand,
                                                            secondFlipLand,
                                                            hourFlipPop,
                                                            minuteFlipPop,
                                                            secondFlipPop,
                                                            dateText,
                                                            hourPanel,
                                                            minutePanel,
                                                            secondPanel,
                                                            rootLayout,
                                                            clockToolbar
                                                    );
                                                    return rootLayout;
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
        // Reached only when a lookup above returned null; getResourceName turns the failing id
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onResume() {
        setPortraitOnly(false);
        super.onResume();
        if (soundEnabled) {
            this.initSoundPool();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EventLogger.logEvent("CLOCK_PAGE");
        // Start of the visit that reportTimeAndGoBack measures.
        startTime = System.currentTimeMillis();
        Lazy backCallback = LazyKt.lazy(new BackCallbackFactory(this));
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner owner = getViewLifecycleOwner();
        OnBackPressedCallback callbackValue = (OnBackPressedCallback) backCallback.getValue();
        // Registered against the view's lifecycle owner, so the dispatcher drops the callback when
        // the view is destroyed.
        dispatcher.addCallback(owner, callbackValue);

        Activity activityRef = getActivity();
        Intrinsics.checkNotNull(activityRef);
        // Keeps the display awake while the clock is on screen; onDestroyView clears the same
        // flag.
        activityRef.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        try {
            RelativeLayout targetPanel;
            // Landscape shows the hour panel and hides the minute panel, portrait does the
            // reverse; onConfigurationChanged repeats this choice. Any exception is swallowed,
            // leaving whatever visibility was set before it.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Intrinsics.checkNotNull(binding);
                binding.hourPanel.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(binding);
                targetPanel = binding.minutePanel;
            } else {
                Intrinsics.checkNotNull(binding);
                binding.minutePanel.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(binding);
                targetPanel = binding.hourPanel;
            }
            targetPanel.setVisibility(View.GONE);
        } catch (Exception ignored) {

        }

        // Builds the pool now; onResume, which follows, builds it again, and initSoundPool
        // releases the first one.
        initSoundPool();

        if (binding != null) {
            // Both flip sets get the same starting hour, minute and second; 24 and 60 are the
            // number of values HOUR_OF_DAY, MINUTE and SECOND can take.
            binding.hourFlipLand.setupFlip(calendar.get(Calendar.HOUR_OF_DAY), 24, "HOUR");
            binding.minuteFlipLand.setupFlip(calendar.get(Calendar.MINUTE), 60, "MINUTE");
            binding.secondFlipLand.setupFlip(calendar.get(Calendar.SECOND), 60, "SECOND");

            binding.hourFlipPop.setupFlip(calendar.get(Calendar.HOUR_OF_DAY), 24, "HOUR");
            binding.minuteFlipPop.setupFlip(calendar.get(Calendar.MINUTE), 60, "MINUTE");
            binding.secondFlipPop.setupFlip(calendar.get(Calendar.SECOND), 60, "SECOND");
        }

        // Any timer left from an earlier view is cancelled so only one ClockUpdateTask runs;
        // java.util.Timer runs it on its own background thread, first after 1000 ms and then every
        // 1000 ms.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new ClockUpdateTask(this), 1000L, 1000L);

        if (binding != null) {
            // flipInAnimator runs 0 to 1 and flipOutAnimator 1 to 0, each linear over 600 ms with
            // the same kind of update dispatcher; only their end listeners differ, and neither is
            // started here.
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
            Intrinsics.checkNotNullExpressionValue(animator, "ofFloat(0f, 1f)");
            this.flipInAnimator = animator;
            this.flipInAnimator.setDuration(600L);
            AnimatorUtils.setLinearInterpolator(this.flipInAnimator);
            this.flipInAnimator.addUpdateListener(new AnimationUpdateDispatcher(binding, 1));
            this.flipInAnimator.addListener(new ClockAnimatorEndListener(this));
            animator = ValueAnimator.ofFloat(1.0F, 0.0F);
            Intrinsics.checkNotNullExpressionValue(animator, "ofFloat(1f, 0f)");
            this.flipOutAnimator = animator;
            this.flipOutAnimator.setDuration(600L);
            AnimatorUtils.setLinearInterpolator(this.flipOutAnimator);
            this.flipOutAnimator.addUpdateListener(new AnimationUpdateDispatcher(binding, 1));
            this.flipOutAnimator.addListener(new HideIconsAnimListener(binding));
        }

        if (binding != null) {
            binding.secondPanel.setOnClickListener(new ClockClickListener(binding, this, 0));
            binding.toolbar.getBackIcon().setOnClickListener(new FragmentClickListener(this, 8));
            binding.toolbar.getMoreIcon().setOnClickListener(new ClickHandler(this, 9));
        }

        if (binding != null) {
            // Launched in the fragment's lifecycle scope rather than the view's, so it is
            // cancelled when the fragment itself is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, HideViewAfterDelayKt.hideViewAfterDelayBlock(binding));
            App app = App.companion;
            // Read on each view creation; this is the same preference that the second switch in
            // ClockSettingFragment shows.
            boolean showClockDate = App.getPrefs().getClockShowDate();
            String day;
            if (showClockDate) {
                binding.toolbar.getClockDate().setVisibility(View.VISIBLE);
                TextView clockDateView = binding.toolbar.getClockDate();

                Calendar now = Calendar.getInstance();

                String calendarYear = String.valueOf(now.get(Calendar.YEAR));
                // Calendar.MONTH is zero-based, so adding 1 turns, for example, 2 into "3", which
                // the month switch below maps to clock_time_day_month_mar.
                String calendarMonth = String.valueOf(now.get(Calendar.MONTH) + 1);
                day = String.valueOf(now.get(Calendar.DAY_OF_MONTH));
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, matching the switch cases;
                // a value with no case leaves weekDay empty.
                String calendarDay = String.valueOf(now.get(Calendar.DAY_OF_WEEK));
                String weekDay = "";
                if (calendarDay != null) {
                    String weekdayName;
                    switch (calendarDay) {
                        case "1":
                            weekdayName = getString(R.string.clock_time_day_week_sunday);
                            Intrinsics.checkNotNullExpressionValue(weekdayName, "getString(R.string.clock_time_day_week_sunday)");
                            weekDay = weekdayName;
                            break;
                        case "2":
                            weekdayName = getString(R.string.clock_time_day_week_monday);
                            Intrinsics.checkNotNullExpressionValue(weekdayName, "getString(R.string.clock_time_day_week_monday)");
                            weekDay = weekdayName;
                            break;
                        case "3":
                            weekdayName = getString(R.string.clock_time_day_week_tuesday);
                            Intrinsics.checkNotNullExpressionValue(weekdayName, "getString(R.string.clock_time_day_week_tuesday)");
                            weekDay = weekdayName;
                            break;
                        case "4":
                            weekdayName = getString(R.string.clock_time_day_week_wednesday);
                            Intrinsics.checkNotNullExpressionValue(weekdayName, "getString(R.string.clock_time_day_week_wednesday)");
                            weekDay = weekdayName;
                            break;
                        case "5":
                            weekdayName = getString(R.string.clock_time_day_week_thursday);
                            Intrinsics.checkNotNullExpressionValue(weekdayName, "getString(R.string.clock_time_day_week_thursday)");
                            weekDay = weekdayName;
                            break;
                        case "6":
                            weekdayName = getString(R.string.clock_time_day_week_friday);
                            Intrinsics.checkNotNullExpressionValue(weekdayName, "getString(R.string.clock_time_day_week_friday)");
                            weekDay = weekdayName;
                            break;
                        case "7":
                            weekdayName = getString(R.string.clock_time_day_week_saturday);
                            Intrinsics.checkNotNullExpressionValue(weekdayName, "getString(R.string.clock_time_day_week_saturday)");
                            weekDay = weekdayName;
                            break;
                    }
                }

                String monthName = "";
                if (calendarMonth != null) {
                    String monthNameVal;
                    // Switches on the string's hash and then confirms with equals: "1" to "9" hash
                    // to their char codes 49 to 57, and a two-digit month hashes as 31 times its
                    // first char plus its second, so "10" gives 49*31+48 = 1567.
                    switch (calendarMonth.hashCode()) {
                        case 49:
                            if (calendarMonth.equals("1")) {
                                monthNameVal = getString(R.string.clock_time_day_month_jan);
                                Intrinsics.checkNotNullExpressionValue(monthNameVal, "getString(R.string.clock_time_day_month_jan)");
                                monthName = monthNameVal;
                            }
                            break;
                        case 50:
                            if (calendarMonth.equals("2")) {
                                monthNameVal = getString(R.string.clock_time_day_month_feb);
                                Intrinsics.checkNotNullExpressionValue(monthNameVal, "getString(R.string.clock_time_day_month_feb)");
                                monthName = monthNameVal;
                            }
                            break;
                        case 51:
                            if (calendarMonth.equals("3")) {
                                monthNameVal = getString(R.string.clock_time_day_month_mar);
                                Intrinsics.checkNotNullExpressionValue(monthNameVal, "getString(R.string.clock_time_day_month_mar)");
                                monthName = monthNameVal;
                            }
                            break;
                        case 52:
                            if (calendarMonth.equals("4")) {
                                monthNameVal = getString(R.string.clock_time_day_month_apr);
                                Intrinsics.checkNotNullExpressionValue(monthNameVal, "getString(R.string.clock_time_day_month_apr)");
                                monthName = monthNameVal;
                            }
                            break;
                        case 53:
                            if (calendarMonth.equals("5")) {
                                monthNameVal = getString(R.string.clock_time_day_month_may);
                                Intrinsics.checkNotNullExpressionValue(monthNameVal, "getString(R.string.clock_time_day_month_may)");
                                monthName = monthNameVal;
                            }
                            break;
                        case 54:
                            if (calendarMonth.equals("6")) {
                                monthNameVal = getString(R.string.clock_time_day_month_jun);
                                Intrinsics.checkNotNullExpressionValue(monthNameVal, "getString(R.string.clock_time_day_month_jun)");
                                monthName = monthNameVal;
                            }
                            break;
                        case 55:
                            if (calendarMonth.equals("7")) {
                                monthNameVal = getString(R.string.clock_time_day_month_jul);
                                Intrinsics.checkNotNullExpressionValue(monthNameVal, "getString(R.string.clock_time_day_month_jul)");
                                monthName = monthNameVal;
                            }
                            break;
                        case 56:
                            if (calendarMonth.equals("8")) {
                                monthNameVal = getString(R.string.clock_time_day_month_aug);
                                Intrinsics.checkNotNullExpressionValue(monthNameVal, "getString(R.string.clock_time_day_month_aug)");
                                monthName = monthNameVal;
                            }
                            break;
                        case 57:
                            if (calendarMonth.equals("9")) {
                                monthNameVal = getString(R.string.clock_time_day_month_sept);
                                Intrinsics.checkNotNullExpressionValue(monthNameVal, "getString(R.string.clock_time_day_month_sept)");
                                monthName = monthNameVal;
                            }
                            break;
                        case 1567:
                            if (calendarMonth.equals("10")) {
                                monthNameVal = getString(R.string.clock_time_day_month_oct);
                                Intrinsics.checkNotNullExpressionValue(monthNameVal, "getString(R.string.clock_time_day_month_oct)");
                                monthName = monthNameVal;
                            }
                            break;
                        case 1568:
                            if (calendarMonth.equals("11")) {
                                monthNameVal = getString(R.string.clock_time_day_month_nov);
                                Intrinsics.checkNotNullExpressionValue(monthNameVal, "getString(R.string.clock_time_day_month_nov)");
                                monthName = monthNameVal;
                            }
                            break;
                        case 1569:
                            if (calendarMonth.equals("12")) {
                                monthNameVal = getString(R.string.clock_time_day_month_dec);
                                Intrinsics.checkNotNullExpressionValue(monthNameVal, "getString(R.string.clock_time_day_month_dec)");
                                monthName = monthNameVal;
                            }
                            break;
                    }
                }

                // For month 3 and DAY_OF_WEEK 3 this yields the mar string, a space, the day, a
                // comma and space, the year, a space and the tuesday string; an unmatched month or
                // weekday leaves its slot empty.
                String formattedDate = monthName + " " + day + ", " + calendarYear + " " + weekDay;
                clockDateView.setText(formattedDate);
            } else {
                // The date line is hidden when the show-date preference is off.
                binding.toolbar.getClockDate().setVisibility(View.GONE);
            }

            // Only the first created view fades: dateText is made visible, then the 1-to-0
            // animator runs linearly for 3000 ms with HideHeaderAnimListener attached for its end.
            if (firstRun) {
                firstRun = false;
                ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.0F);
                Intrinsics.checkNotNullExpressionValue(animator, "ofFloat(1f, 0f)");
                this.fadeOutAnimator = animator;
                this.fadeOutAnimator.setDuration(3000L);
                AnimatorUtils.setLinearInterpolator(this.fadeOutAnimator);
                this.fadeOutAnimator.addUpdateListener(new AnimationUpdateHandler(binding, 3));
                this.fadeOutAnimator.addListener(new HideHeaderAnimListener(binding));
                binding.dateText.setVisibility(View.VISIBLE);
                this.fadeOutAnimator.start();
            }
        }

        // Wraps the window callback with TouchResetWindowCallback, which receives the original;
        // the original is stored only after setCallback succeeded, so onDestroyView restores a
        // callback only when one was really replaced.
        try {
            Activity activityHost = getActivity();
            Intrinsics.checkNotNull(activityHost);
            Window hostWindow = activityHost.getWindow();
            Window.Callback originalCallback = hostWindow.getCallback();
            hostWindow.setCallback(new TouchResetWindowCallback(this, originalCallback));
            originalWindowCallback = originalCallback;
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        if (this.binding != null) {
            RelativeLayout panelToHide;
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Intrinsics.checkNotNull(binding);
                binding.hourPanel.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(binding);
                panelToHide = binding.minutePanel;
            } else {
                Intrinsics.checkNotNull(binding);
                binding.minutePanel.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(binding);
                panelToHide = binding.hourPanel;
            }
            panelToHide.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        Activity activityHost = getActivity();
        if (activityHost != null) {
            Window hostWindow = activityHost.getWindow();
            hostWindow.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (originalWindowCallback != null) {
                hostWindow.setCallback(originalWindowCallback);
                // Cleared so a later onDestroyView does not restore the same callback a second
                // time.
                originalWindowCallback = null;
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (soundEnabled && this.soundPool != null) {
            this.soundPool.release();
        }

        this.flipInAnimator.cancel();
        this.flipOutAnimator.cancel();
        this.fadeOutAnimator.cancel();
        if (this.timer != null) {
            this.timer.cancel();
        }

        this.timer = (Timer) null;
        binding = (ClockPanelBinding) null;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (soundEnabled && soundPool != null) {
            soundPool.release();
        }

    }

    /**
     * Logs the CLOCK_PAGE_TIME event with a single "time" parameter, then pops the back stack;
     * with no NavController only the log happens, and any exception is printed rather than thrown.
     */
    public final void reportTimeAndGoBack() {
        try {
            // Leaves the clock (inclusive: popping to the clock itself without it would stay here).
            // Elapsed time since onViewCreated, in seconds. For example, 12345 ms becomes 12.345
            // and is logged as the string "12.345".
            float seconds = (float) (System.currentTimeMillis() - this.startTime) / 1000.0F;
            EventLogger logger = EventLogger.instance;
            Pair[] params = new Pair[1];
            String time = String.valueOf(seconds);
            params[0] = new Pair<>("time", time);
            logger.logEventWithParams("CLOCK_PAGE_TIME", params);
            NavController controller = AdUtilsKt.getNavController(this);
            if (controller != null) {
                UiHelpers.popBackStackTo(controller, R.id.clock_fragment, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
