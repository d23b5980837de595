/*
 * When an SVGA animation finishes, it opens MainActivity at one of two navigation destinations and
 * then closes the wallpaper activity. ScanTimers' five-minute check picks the destination. The
 * deep link becomes a PendingIntent that is sent right away. Step, repeat and pause events do
 * nothing.
 */
package wallpaper.setup;

import android.app.PendingIntent;

import androidx.navigation.NavDeepLinkBuilder;

import app.battery2.ScanTimers;
import com.mirevik.optimize.booster.junkcleaner.master.MainActivity;
import com.mirevik.optimize.booster.junkcleaner.master.wallpaper.WallpaperActivity;

public class WallpaperNavigateCallback implements com.opensource.svgaplayer.SVGACallback {
    public final WallpaperActivity activity;

    public WallpaperNavigateCallback(WallpaperActivity wallpaperActivity) {
        this.activity = wallpaperActivity;
    }

    @Override
    public void onStep(int i, double d) {
    }

    @Override
    public void onFinished() {
        NavDeepLinkBuilder navDeepLinkBuilder;
        WallpaperActivity wallpaperActivity = this.activity;
        int i = WallpaperActivity.DEFAULT_VALUE;
        ScanTimers scanTimers = ScanTimers.instance;
        if (ScanTimers.isFiveMinutesSinceLastCool()) {
            // Both branches use the same graph resource; only the destination id differs.
            navDeepLinkBuilder = new NavDeepLinkBuilder(wallpaperActivity.getBaseContext()).setGraph(2131755008);
            navDeepLinkBuilder.setDestination(2131361846); // permissionRequestFragment
        } else {
            navDeepLinkBuilder = new NavDeepLinkBuilder(wallpaperActivity.getBaseContext()).setGraph(2131755008);
            navDeepLinkBuilder.setDestination(2131361845); // appListFragment
        }
        // setComponentName makes the deep link open in MainActivity.
        PendingIntent pendingIntent = navDeepLinkBuilder.setComponentName(MainActivity.class).createPendingIntent();
        try {
            pendingIntent.send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // finish runs after send whether the send succeeded or threw.
        wallpaperActivity.finish();
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onPause() {
    }
}
