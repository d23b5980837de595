/*
 * Holds the eight views of the app monitor scan layout, which are handed in already found, and
 * exposes the outer RelativeLayout as the binding root. The constructor only stores references,
 * and every field is final, so one binding stays tied to one inflated view tree.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Views of app_monitor_scan (AppMonitorScanFragment), in the order the fragment looks them up.
 */
public final class AppMonitorScanBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RelativeLayout sideLayout;
    @NonNull
    public final RelativeLayout innerLayout;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final SVGAImageView scanAnimation;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final AppToolbar toolbar;

    /**
     * Does no lookup or null check of its own. The caller must pass views from one inflated layout
     * in this parameter order; swapping two RelativeLayout or TextView arguments still compiles
     * but binds the wrong views.
     */
    public AppMonitorScanBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout sideLayout, @NonNull RelativeLayout innerLayout, @NonNull TextView progressText, @NonNull SVGAImageView scanAnimation, @NonNull RelativeLayout footerLayout, @NonNull TextView footerText, @NonNull AppToolbar toolbar) {
        this.root = root;
        this.sideLayout = sideLayout;
        this.innerLayout = innerLayout;
        this.progressText = progressText;
        this.scanAnimation = scanAnimation;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same root passed in, which a host's onCreateView would return.
        return root;
    }
}
