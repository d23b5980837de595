/*
 * Row view for one step of a battery optimisation sequence, with an icon, a label, a divider and
 * an SVGA animation slot. The constructor inflates the row into itself, binds its four children
 * and applies the styled label, icon and divider attributes. The suspend-style methods play an
 * animation asset and then delay, returning COROUTINE_SUSPENDED when the delay suspends.
 * refreshStatus also appends a live or generated reading to a row's label, chosen by an index from
 * 1 to 5. describeCurrent and a lazily loaded no-data string supply the fallback text those
 * readings use.
 */
package com.mirevik.optimize.booster.junkcleaner.master.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.TypedArrayKt;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.opensource.svgaplayer.SVGAImageView;

import app.battery.BatteryStatus;
import app.battery.BatteryLevelManager;
import app.battery2.BatteryUtilsKt;
import app.battery2.UiHelpers;
import app.binding.AnimatedItemBinding;
import app.charging.ChargingStatus;
import battery.opt.ContextStringProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlinx.coroutines.DelayKt;

public final class BatteryOptItemView extends RelativeLayout {
    public final AnimatedItemBinding binding;

    /**
     * Resolved through ContextStringProvider on first use, then reused as the text for any missing
     * reading.
     */
    public final Lazy noDataString;

    private String getNoDataString() {
        return (String) noDataString.getValue();
    }

    public BatteryOptItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        final int[] attrIds = R.styleable.BatteryOptItemView;
        // Inflating with this as the root attaches the layout's children directly to this view, so
        // the lookups below search this view rather than a separate inflated one.
        LayoutInflater.from(context).inflate(2131558570, this);
        // id tracks the child currently being looked up, so the exception at the end names the
        // first child that is missing.
        int id = 2131362501;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(this, 2131362501);
        if (iconView != null) {
            id = 2131362557;
            View divider = ViewBindings.findChildViewById(this, 2131362557);
            if (divider != null) {
                id = 2131363169;
                SVGAImageView animationView = (SVGAImageView) ViewBindings.findChildViewById(this, 2131363169);
                if (animationView != null) {
                    id = 2131363239;
                    TextView labelText = (TextView) ViewBindings.findChildViewById(this, 2131363239);
                    if (labelText != null) {
                        this.binding = new AnimatedItemBinding(this, iconView, divider, animationView, labelText);
                        this.noDataString = LazyKt.lazy(new ContextStringProvider(context));

                        // Index 2 is read as the label string, index 0 as the icon resource and
                        // index 1 as the divider visibility.
                        TypedArray array = context.obtainStyledAttributes(attrs, attrIds);
                        Intrinsics.checkNotNullExpressionValue(
                                array,
                                "context.obtainStyledAttr\u2026eable.BatteryOptItemView)"
                        );
                        {
                            try {
                                // The OrThrow getters throw when an attribute is absent; the catch
                                // then leaves the layout's own label text unchanged.
                                String value = TypedArrayKt.getStringOrThrow(array, 2);
                                labelText.setText(value);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        {
                            try {
                                int value = TypedArrayKt.getResourceIdOrThrow(array, 0);
                                binding.iconView.setImageResource(value);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        {
                            try {
                                // The raw int is passed unchanged to setVisibility as a visibility
                                // constant; when the attribute is absent, the catch forces the
                                // divider to be visible.
                                int value = TypedArrayKt.getIntOrThrow(array, 1);
                                binding.divider.setVisibility(value);
                            } catch (Exception ex) {
                                binding.divider.setVisibility(View.VISIBLE);
                                ex.printStackTrace();
                            }
                        }
                        // Recycled on the success path after all three reads, since any failure
                        // inside a read is caught.
                        array.recycle();
                        return;
                    }
                }
            }
        }
        // Reached when any child lookup returned null; binding is never assigned in that case.
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final String getTitle() {
        return BatteryOptItemView.this.binding.labelText.getText().toString();
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        BatteryOptItemView.this.binding.labelText.setText(value);
    }

    /**
     * A current of zero or below gives the no-data string. Otherwise the value is truncated to a
     * whole number and signed by status: CHARGING with 512.9 formats "+512", and any other status
     * with 300.0 formats "-300", both into the same string resource.
     */
    public final String describeCurrent(ChargingStatus status, double current) {
        Intrinsics.checkNotNullParameter(status, "status");
        String describeCurrent = current <= 0.0 ? BatteryOptItemView.this.getNoDataString() :
                status == ChargingStatus.CHARGING ?
                BatteryOptItemView.this.getContext().
                        getString(2131951814, "+".concat(String.valueOf((long) current))) :
                    BatteryOptItemView.this.getContext().
                            getString(2131951814, "-".concat(String.valueOf((long) current)));
        Intrinsics.checkNotNullExpressionValue(
                describeCurrent,
                "if(current <= 0.0){\n    \u2026}\n            }\n        }"
        );
        return describeCurrent;
    }

    public final void startAnimation() {
        SVGAImageView animationView = this.binding.animationView;
        animationView.f(true);
        animationView.d();
    }

    /**
     * Plays the process asset and then waits delayMs; it follows the Kotlin suspend calling
     * convention, taking the caller's continuation.
     */
    public final Object playProcessAnimation(
            long delayMs,
            Continuation<? super Unit> continuation
    ) {
        SVGAImageView svgaIv = this.binding.animationView;
        Intrinsics.checkNotNullExpressionValue(
                svgaIv,
                "binding.svgaIv"
        );
        UiHelpers.playSvgaAsset(
                svgaIv,
                "battery_opt_item_process.svga");
        Object delay = DelayKt.delay(
                delayMs,
                continuation
        );
        // Returning COROUTINE_SUSPENDED tells the caller that the coroutine paused; otherwise the
        // delay completed at once and Unit is the result.
        return delay == CoroutineSingletons.COROUTINE_SUSPENDED ? delay : Unit.INSTANCE;
    }

    public final Object playScanAnimation(
            Continuation<? super Unit> continuation
    ) {
        SVGAImageView svgaIv = this.binding.animationView;
        Intrinsics.checkNotNullExpressionValue(
                svgaIv,
                "binding.svgaIv"
        );
        UiHelpers.playSvgaAsset(
                svgaIv,
                "battery_opt_item_scan.svga");
        // The scan step always waits a fixed 1000 ms after the asset starts.
        Object delay = DelayKt.delay(
                1_000L,
                continuation
        );
        return delay == CoroutineSingletons.COROUTINE_SUSPENDED ? delay : Unit.INSTANCE;
    }

    /**
     * Works on the item argument rather than on this, so one view can refresh another row. Indices
     * outside 1 to 5 leave the title unchanged but still play the finish asset and wait 500 ms.
     */
    public final Object refreshStatus(
            BatteryOptItemView item,
            int index,
            Continuation<? super Unit> continuation
    ) {

        SVGAImageView anim = item.binding.animationView;
        Intrinsics.checkNotNullExpressionValue(
                anim,
                "binding.svgaIv"
        );
        UiHelpers.playSvgaAsset(
                anim,
                "battery_opt_item_finish.svga",
                1,
                false
        );
        if (index == 1) {
            Context context = item.getContext();
            Intrinsics.checkNotNullExpressionValue(
                    context,
                    "context"
            );
            int temperature = BatteryUtilsKt.readBatteryTemperature(context);
            // The reading is appended to the existing title, so a title "Temperature " with a
            // reading of 32 becomes "Temperature 32" followed by the unit character. A reading of
            // 0 or below appends the no-data string, still followed by that character.
            item.setTitle(new StringBuilder().append(item.getTitle()).append(temperature > 0 ? Integer.valueOf(temperature) : item.getNoDataString()).append('\u2103').toString());
        } else if (index == 2) {
            // Registering a null receiver for this sticky broadcast returns the last battery
            // Intent without registering anything, or null if no such broadcast has been sent.
            Intent battery = App.getAppContext().registerReceiver(
                    null,
                    new IntentFilter("android.intent.action.BATTERY_CHANGED")
            );
            // The plugged extra defaults to -1 when absent, and a null Intent gives null; both
            // differ from 0, so only an explicit 0 selects the second string.
            Integer plugged = battery != null ? Integer.valueOf(battery.getIntExtra("plugged", -1)) : null;
            // an unknown plug state counts as charging
            boolean isCharging = !Integer.valueOf(0).equals(plugged);
            item.setTitle(new StringBuilder().append(item.getTitle()).append(item.getContext().getString(isCharging ? 2131951801 : 2131951802)).toString());
        } else if (index == 3) {
            // The upper bound of nextInt is exclusive, so the generated percentage runs from 10 to
            // 49 and is not read from the device.
            int percent = Random.Default.nextInt(10, 50);
            item.setTitle(new StringBuilder().append(item.getTitle()).append(item.getContext().getString(2131951804, percent)).toString());
        } else if (index == 4) {
            Context context = item.getContext();
            Intrinsics.checkNotNullExpressionValue(
                    context,
                    "context"
            );
            // The reading is divided by 1000 and shown with one decimal, so 4200 becomes "4.2"; a
            // reading of 0 or below shows the no-data string instead.
            int voltage = BatteryUtilsKt.readBatteryVoltage(context);
            String voltageText = voltage <= 0 ? item.getNoDataString()
                    : item.getContext().getString(2131951821, String.format("%.1f", voltage * 1.0F / 1000));
            item.setTitle(new StringBuilder().append(item.getTitle()).append(voltageText).toString());
        } else if (index == 5) {
            BatteryLevelManager.Companion manager = BatteryLevelManager.Companion;
            BatteryStatus info = manager.getInstance().getBatteryStatus();
            StringBuilder titleBuilder = new StringBuilder().append(item.getTitle());
            ChargingStatus status = info.chargingStatus;
            // Charge speed is used only while the status is CHARGING; every other status reads the
            // discharge speed, and describeCurrent signs the result to match.
            double current = status == ChargingStatus.CHARGING
                    ? manager.getInstance().getChargeSpeed()
                    : manager.getInstance().getDischargeSpeed();
            item.setTitle(
                    titleBuilder.append(item.describeCurrent(status, current)).toString()
            );
        }

        // Every refresh ends with a fixed 500 ms pause after the finish asset starts.
        Object delay = DelayKt.delay(
                500L,
                continuation
        );
        return delay == CoroutineSingletons.COROUTINE_SUSPENDED ? delay : Unit.INSTANCE;
    }

    public final AnimatedItemBinding getBinding() {
        return this.binding;
    }

}
