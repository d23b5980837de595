/*
 * Binds the network speed test screen: a progress ring, status and wifi icons, containers for
 * download and upload figures, ping, speed and unit labels, running-number views for ping,
 * download and upload, an SVGA animation and the toolbar. Test code updates the ring and the three
 * NumberRunningTextView values as readings arrive, while the other fields hold the static labels
 * around them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.speedtest.wifiview.CircleProgressBar;
import com.mirevik.optimize.booster.junkcleaner.master.speedtest.wifiview.NumberRunningTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class SpeedTestBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    /**
     * CircleProgressBar is the app's own ring view; its range and drawing are defined in that
     * class.
     */
    @NonNull
    public final CircleProgressBar progressRing;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView wifiIcon;
    @NonNull
    public final RelativeLayout resultContainer;
    @NonNull
    public final LinearLayout uploadContainer;
    @NonNull
    public final LinearLayout downloadContainer;
    @NonNull
    public final TextView pingLabel;
    @NonNull
    public final SVGAImageView animationView;
    @NonNull
    public final AppToolbar toolbar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView speedUnitText;
    /**
     * The ping, download and upload values each use NumberRunningTextView, which the app uses to
     * animate numbers as they change.
     */
    @NonNull
    public final NumberRunningTextView pingValue;
    @NonNull
    public final TextView pingUnitText;
    @NonNull
    public final NumberRunningTextView downloadValue;
    @NonNull
    public final NumberRunningTextView uploadValue;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }


    /**
     * Parameter names differ from some field names: networkIcon is stored as wifiIcon and layout
     * as resultContainer. Three of the eighteen parameters are NumberRunningTextView and several
     * are TextView or LinearLayout, so callers must keep the exact positional order or values land
     * in the wrong field.
     */
    public SpeedTestBinding(@NonNull RelativeLayout root, @NonNull CircleProgressBar progressRing, @NonNull ImageView statusIcon, @NonNull TextView titleText, @NonNull ImageView networkIcon, @NonNull RelativeLayout layout, @NonNull LinearLayout uploadContainer, @NonNull LinearLayout downloadContainer, @NonNull TextView pingLabel, @NonNull RelativeLayout centerContainer, @NonNull SVGAImageView animationView, @NonNull AppToolbar toolbar, @NonNull TextView subtitleText, @NonNull TextView speedUnitText, @NonNull NumberRunningTextView pingValue, @NonNull TextView pingUnitText, @NonNull NumberRunningTextView downloadValue, @NonNull NumberRunningTextView uploadValue) {
        this.root = root;
        this.progressRing = progressRing;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.wifiIcon = networkIcon;
        this.resultContainer = layout;
        this.uploadContainer = uploadContainer;
        this.downloadContainer = downloadContainer;
        this.pingLabel = pingLabel;
        this.animationView = animationView;
        this.toolbar = toolbar;
        this.subtitleText = subtitleText;
        this.speedUnitText = speedUnitText;
        this.pingValue = pingValue;
        this.pingUnitText = pingUnitText;
        this.downloadValue = downloadValue;
        this.uploadValue = uploadValue;
    }
}
