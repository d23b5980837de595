/*
 * Binds a LinearLayout header holding a title, a MultiWaveHeader wave view, an icon and an SVGA
 * animation. Screen code sets the title and controls the wave and animation through the typed
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.view.wave.MultiWaveHeader;
import com.opensource.svgaplayer.SVGAImageView;

public final class WaveHeaderBinding implements ViewBinding{
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView titleText;
    /**
     * MultiWaveHeader is the app's own wave drawing view; its wave settings and motion come from
     * that class.
     */
    @NonNull
    public final MultiWaveHeader waveHeader;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final SVGAImageView animationView;

    @Override
    @NonNull
    public View getRoot(){return root;}
    /**
     * Only assigns fields in the given order; it starts no animation and changes no wave setting.
     */
    public WaveHeaderBinding(@NonNull LinearLayout root, @NonNull TextView titleText, @NonNull MultiWaveHeader waveHeader, @NonNull ImageView iconView, @NonNull SVGAImageView animationView){
           this.root = root;
           this.titleText = titleText;
           this.waveHeader = waveHeader;
           this.iconView = iconView;
           this.animationView = animationView;
    }
}
