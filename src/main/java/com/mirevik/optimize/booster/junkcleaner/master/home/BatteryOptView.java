/*
 * Drives a battery panel with a wave-filled battery graphic, two two-digit counters, status labels
 * and an SVGA animation on the action button. The graphic's fill, icon and colour follow the
 * charge level. The panel owns the outer binding and also borrows the binding of the nested
 * BatteryView, so level and charging updates reach inside that child while security and counter
 * updates stay on the outer layout. Each charging status is compared with the last one applied, so
 * labels and animations change only on a real change. The rolling flag chooses between animated
 * counter updates and plain text, and onMeasure fixes the height to a share of the screen.
 */
package com.mirevik.optimize.booster.junkcleaner.master.home;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import animation.AnimationFlags;
import app.binding.BatteryStatusBinding;
import app.binding.WaveHeaderBinding;
import app.charpool.RangeStrategy;
import kotlin.jvm.internal.Intrinsics;
import enums.UsageBucketIndex;
import kotlin.jvm.functions.Function1;
import app.home.ContextTitleProvider;
import app.state.BatteryStatus;
import status.SecurityStatus;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import app.battery2.BatteryUtilsKt;
import app.battery2.UiHelpers;

import com.mirevik.optimize.booster.junkcleaner.master.view.wave.MultiWaveHeader;
import com.opensource.svgaplayer.SVGAImageView;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class BatteryOptView extends FrameLayout {
    /** The constant the shared click dispatchers (app/listeners) read when they run this view's listener. */
    public static final int DEFAULT_VALUE = 0;

    public final BatteryStatusBinding binding;

    /**
     * Binding of the nested BatteryView, taken once in the constructor so its wave, icon, title
     * and animation views can be reached directly.
     */
    public final WaveHeaderBinding batteryBinding;
    /**
     * When true, setHour and setMinute animate their counter through setRollingNumber instead of
     * setting the text directly.
     */
    public boolean rolling;
    /**
     * Written by setHour when rolling is off.
     */
    public long hour;
    public long minute;
    public final Lazy noDataLazy;
    /**
     * Last level passed to setLevel; it is read back to format the title and to pick the icon and
     * wave colour.
     */
    public int level;

    /**
     * Status applied by the previous setChargingStatus call. It starts as UNKNOWN, so the first
     * call with any other status updates the label and the animation.
     */
    public BatteryStatus lastChargingStatus;
    public BatteryStatus chargingStatus;
    /**
     * Starts as GREEN; setSecurityStatus changes it and updates the button and texts to match.
     */
    public SecurityStatus securityStatus;

    public BatteryOptView(Context context, AttributeSet attr) {
        super(context, attr, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View viewAInflate = LayoutInflater.from(context).inflate(2131558571, this, false);
        addView(viewAInflate);
        // i holds the id being looked up, so the exception can name the first missing view. The
        // lookups run in a fixed order and stop at the first null.
        int i = 2131362177;
        RollingTextView rollingTextView = (RollingTextView) ViewBindings.findChildViewById(viewAInflate, 2131362177);
        if (rollingTextView != null) {
            i = 2131362178;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewAInflate, 2131362178);
            if (textView != null) {
                i = 2131362185;
                RollingTextView rollingTextView2 = (RollingTextView) ViewBindings.findChildViewById(viewAInflate, 2131362185);
                if (rollingTextView2 != null) {
                    i = 2131362186;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewAInflate, 2131362186);
                    if (textView2 != null) {
                        i = 2131362201;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewAInflate, 2131362201);
                        if (textView3 != null) {
                            i = 2131362204;
                            BatteryView batteryView = (BatteryView) ViewBindings.findChildViewById(viewAInflate, 2131362204);
                            if (batteryView != null) {
                                i = 2131362896;
                                SVGAImageView sVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(viewAInflate, 2131362896);
                                if (sVGAImageView != null) {
                                    i = 2131362897;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewAInflate, 2131362897);
                                    if (textView4 != null) {
                                        i = 2131362898;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(viewAInflate, 2131362898);
                                        if (textView5 != null) {
                                            // Reached only when all nine child views resolve.
                                            this.binding = new BatteryStatusBinding((RelativeLayout) viewAInflate, rollingTextView, textView, rollingTextView2, textView2, textView3, batteryView, sVGAImageView, textView4, textView5);
                                            this.noDataLazy = LazyKt.lazy(new ContextTitleProvider(context));
                                            this.lastChargingStatus = BatteryStatus.UNKNOWN;
                                            this.chargingStatus = BatteryStatus.NOT_CHARGING;
                                            this.securityStatus = SecurityStatus.GREEN;
                                            // The nested view's binding is read after the outer
                                            // binding exists, because batteryView comes from that
                                            // outer layout.
                                            this.batteryBinding = batteryView.getBinding();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Construction fails here because binding is final and every setter uses it.
        throw new NullPointerException("Missing required view with ID: ".concat(viewAInflate.getResources().getResourceName(i)));
    }

    private final String getNoDataString() {
        return (String) this.noDataLazy.getValue();
    }

    public final BatteryStatus getChargingStatus() {
        return this.chargingStatus;
    }

    public final long getHour() {
        return this.hour;
    }

    public final BatteryStatus getLastChargingStatus() {
        return this.lastChargingStatus;
    }

    public final int getLevel() {
        return this.level;
    }

    public final long getMinute() {
        return this.minute;
    }

    public final boolean getRolling() {
        return this.rolling;
    }

    public final SecurityStatus getSecurityStatus() {
        return this.securityStatus;
    }

    public final void setChargingStatus(BatteryStatus value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.chargingStatus = value;
        // The new value is always stored, but views change only when it differs from
        // lastChargingStatus. This keeps repeated identical updates from restarting the charging
        // animation.
        if (this.lastChargingStatus != value) {
            BatteryStatusBinding batteryStatusBinding = this.binding;
            int iOrdinal = value.ordinal();
            // Ordinal 0 sets its label and plays the charging asset. Ordinals 1 to 3 set the other
            // label and call f(true) on the animation view. Any higher ordinal changes no view.
            if (iOrdinal != 0) {
                if (iOrdinal == 1 || iOrdinal == 2 || iOrdinal == 3) {
                    batteryStatusBinding.labelText.setText(getContext().getString(2131951820));
                    this.batteryBinding.animationView.f(true);
                }
            } else {
                batteryStatusBinding.labelText.setText(getContext().getString(2131951813));
                SVGAImageView animationView = this.batteryBinding.animationView;
                Intrinsics.checkNotNullExpressionValue(animationView, "batteryViewBinding.chargingSvga");
                UiHelpers.playSvgaAsset(animationView, "charging.svga");
            }
        }
        // Updated after the comparison, so the next call compares against this value.
        this.lastChargingStatus = value;
    }

    public final void setHour(long hour) {
        // In rolling mode the counter is animated to the given value, and the early return skips
        // the plain text update below.
        if (this.rolling) {
            RollingTextView batteryHourTv = this.binding.primaryCounter;
            Intrinsics.checkNotNullExpressionValue(batteryHourTv, "binding.batteryHourTv");
            setRollingNumber(batteryHourTv, hour);
            return;
        }
        this.hour = hour;
        this.binding.primaryCounter.d(UiHelpers.formatTwoDigits(hour), false);
    }

    public final void setLastChargingStatus(BatteryStatus batteryStatus) {
        Intrinsics.checkNotNullParameter(batteryStatus, "<set-?>");
        this.lastChargingStatus = batteryStatus;
    }

    public final void setLevel(int value) {
        this.level = value;
        MultiWaveHeader multiWaveHeader = this.batteryBinding.waveHeader;
        // Progress is the level as a fraction, e.g. 75 becomes 0.75. It is stored on the header
        // and animated over 1000 with a decelerating interpolator.
        multiWaveHeader.animateProgress(multiWaveHeader.progress = (((float) value) * 1.0f) / 100, new DecelerateInterpolator(), 1000);
        this.batteryBinding.titleText.setText(getContext().getString(2131951810, Integer.valueOf(this.level)));
        // The icon and the wave colours follow the usage bucket of the stored level.
        setUIColor(this.level);
        // Below 100 the wave is given a 5 dp height and started; at 100 or more it is flattened to
        // height 0 and stopped.
        if (this.level < 100) {
            MultiWaveHeader waveHeader = this.batteryBinding.waveHeader;
            // Starting only when the wave is not yet running keeps lastTime from being reset on
            // every level change; invalidate then triggers the first redraw.
            if (!waveHeader.running) {
                Context context = waveHeader.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                waveHeader.setWaveHeight((int) BatteryUtilsKt.dpToPx(context, 5.0f));
                if (!waveHeader.running) {
                    waveHeader.running = true;
                    waveHeader.lastTime = System.currentTimeMillis();
                    waveHeader.invalidate();
                }
            }
            return;
        }
        MultiWaveHeader waveHeader2 = this.batteryBinding.waveHeader;
        // Guarded so that repeated full levels do not repeat the stop.
        if (waveHeader2.running) {
            waveHeader2.setWaveHeight(0);
            waveHeader2.running = false;
        }
    }

    public final void setMinute(long minute) {
        if (this.rolling) {
            RollingTextView batteryMinuteTv = this.binding.secondaryCounter;
            Intrinsics.checkNotNullExpressionValue(batteryMinuteTv, "binding.batteryMinuteTv");
            setRollingNumber(batteryMinuteTv, minute);
            return;
        }
        this.minute = minute;
        this.binding.secondaryCounter.d(UiHelpers.formatTwoDigits(minute), false);
    }

    public final void setOnBatteryClickListener(Function1<? super View, Unit> listener) {
        this.binding.batteryView.setOnClickListener(listener != null ? v -> listener.invoke(v) : null);
    }

    public final void setOptBtnListener(Function1<? super View, Unit> listener) {
        this.binding.animationView.setOnClickListener(listener != null ? v -> listener.invoke(v) : null);
    }

    public final void setRolling(boolean z) {
        this.rolling = z;
        AnimationFlags.enabled = false;
    }

    /**
     * Values of zero or below are shown without animation. Positive values animate for the longer
     * of the times for the ones and tens digits, e.g. 47 gives max(rollingDuration(7)=3000,
     * rollingDuration(4)=2000) = 3000.
     */
    public final void setRollingNumber(RollingTextView rollingTextView, long j) {
        String twoDigits;
        boolean animate;
        if (j <= 0) {
            twoDigits = UiHelpers.formatTwoDigits(j);
            animate = false;
        } else {
            animate = true;
            // The digit order, strategy and interpolator are set on every positive call, before
            // the new text is applied.
            rollingTextView.addCharOrder("0123456789");
            rollingTextView.setCharStrategy(new RangeStrategy());
            rollingTextView.setAnimationInterpolator(new AccelerateDecelerateInterpolator());
            long jRollingDuration = rollingDuration(j % ((long) 10));
            rollingTextView.setAnimationDuration(Math.max(jRollingDuration, rollingDuration((j / ((long) 10)) % ((long) 10))));
            twoDigits = UiHelpers.formatTwoDigits(j);
        }
        rollingTextView.d(twoDigits, animate);
    }

    /**
     * RED sets both texts from resources and plays the button asset on a transparent background.
     * GREEN clears the status text, sets a different percent text, calls d() on the button
     * animation and restores its background drawable. Any other value is only stored.
     */
    public final void setSecurityStatus(SecurityStatus value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.securityStatus = value;
        BatteryStatusBinding batteryStatusBinding = this.binding;
        if (value == SecurityStatus.RED) {
            batteryStatusBinding.statusText.setText(getContext().getString(2131951816));
            batteryStatusBinding.percentText.setText(getContext().getString(2131951819));
            batteryStatusBinding.animationView.setBackgroundColor(0);
            SVGAImageView optBtnSvgaIv = batteryStatusBinding.animationView;
            Intrinsics.checkNotNullExpressionValue(optBtnSvgaIv, "optBtnSvgaIv");
            UiHelpers.playSvgaAsset(optBtnSvgaIv, "battery_btn_opt.svga");
            return;
        }
        if (value == SecurityStatus.GREEN) {
            batteryStatusBinding.statusText.setText("");
            batteryStatusBinding.percentText.setText(getContext().getString(2131951818));
            batteryStatusBinding.animationView.d();
            batteryStatusBinding.animationView.setBackgroundResource(2131231360);
        }
    }

    private final void setUIColor(int level) {
        int iB;
        int iParseColor;
        // Bucket index 0, 1 or 2 picks one of three icons; any other index throws
        // NoWhenBranchMatchedException.
        int i = UsageBucketIndex.indexOf(UiHelpers.getUsageBucket(level));
        if (i == 0) {
            iB = 2131231381;
        } else {
            if (i != 1) {
                if (i != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                iB = 2131231380;
            } else {
                iB = 2131231382;
            }
        }
        this.batteryBinding.iconView.setImageResource(iB);
        // The bucket is computed again from the same level and mapped to a colour in the same
        // index order as the icons.
        int i4 = UsageBucketIndex.indexOf(UiHelpers.getUsageBucket(level));
        if (i4 == 0) {
            iParseColor = Color.parseColor("#FFFA545B");
        } else if (i4 == 1) {
            iParseColor = Color.parseColor("#FFF7B500");
        } else if (i4 == 2) {
            iParseColor = Color.parseColor("#FF15E57D");
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Both wave colours get the same value.
        this.batteryBinding.waveHeader.setStartColor(iParseColor);
        this.batteryBinding.waveHeader.setCloseColor(iParseColor);
    }

    public static final long rollingDuration(long j) {
        // Maps a digit to a roll time: 0 to 3 gives 1000, 4 to 6 gives 2000, and anything higher
        // gives 3000. Negative input also gets 1000.
        return j <= 3 ? 1000L : j <= 6 ? 2000L : 3000L;
    }

    @Override
    public void onMeasure(int i, int i4) {
        float height = getResources().getDisplayMetrics().heightPixels;
        // the view takes 40% of the screen height
        if (height != 0.0f) {
            // Forces an EXACTLY height spec, e.g. a 2000 px tall display gives 800 px. When the
            // display height reads as zero, the parent's spec is passed on unchanged, and the
            // width spec is never altered.
            i4 = View.MeasureSpec.makeMeasureSpec((int) (height * 0.4f), 1073741824);
        }
        super.onMeasure(i, i4);
    }

    /** The status as app.battery.BatteryStatus holds it (BatteryLevelManager). */
    public final void setChargingStatus(app.charging.ChargingStatus value) {
        // Converts the other status type first, so the same change detection against
        // lastChargingStatus applies.
        setChargingStatus(BatteryStatus.of(value));
    }
}
