/*
 * Content observer that, on each change notification, reads the music stream volume as a ratio
 * from 0 to 1 through the scaler. Only when that ratio differs from the last one does it push the
 * ratio into the chart settings and into every data set's output. The chart listener is cast to
 * ChartSettings, so it must be one.
 */
package app.chart2;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import app.chartconfig.ChartSettings;
import app.chartconfig.EmptyChartData;
import app.chartdata.ChartDataSet;

public final class VolumeObserver extends ContentObserver {
    /**
     * Starts at 0, so a first notification at zero volume pushes nothing. Values are compared with
     * exact float equality, so any difference counts as a change.
     */
    public float lastVolume;
    public final Context context;
    public final AudioManager audioManager;
    public final ChartScaler scaler;
    public final VolumeListener chart;

    public VolumeObserver(Handler handler, Context context, ChartScaler scaler, VolumeListener chart) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.scaler = scaler;
        this.chart = chart;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float newVolume = readVolumeRatio();
        if (newVolume != lastVolume) {
            lastVolume = newVolume;
            notifyVolumeChanged();
        }
    }

    public final float readVolumeRatio() {
        // For example, a volume of 7 out of 15 gives about 0.467.
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // A max of 0 gives 0, which counts as a change only if the last pushed ratio was not 0.
        return scaler.computeRatio(current, max);
    }

    public final void notifyVolumeChanged() {
        float volume = lastVolume;
        ChartSettings settings = (ChartSettings) chart;
        // The settings field is written before the data sets, so both carry the same volume once
        // the loop ends.
        settings.volume = volume;
        // Falls back to the shared default data when none was set yet
        if (settings.data == null) {
            // The fallback stays stored in settings.data, so later calls skip this step and reuse
            // it.
            settings.data = EmptyChartData.DEFAULT;
        }
        for (ChartDataSet dataSet : settings.data.getDataSets()) {
            dataSet.output.setVolume(volume);
        }
    }
}
