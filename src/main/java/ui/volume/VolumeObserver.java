/*
 * ContentObserver that, on each reported change, reads the music stream's volume as a ratio
 * through ChartScaler. It pushes the ratio out only when it differs from the last value. Dispatch
 * stores the ratio on the target, which is cast to VolumeConfig. It then updates the state of
 * every listener in the config's registry, falling back to the default registry if none is set.
 */
package ui.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import observers.VolumeListener;

import registry.VolumeConfig;
import registry.VolumeRegistry;

import app.chart2.ChartScaler;

/**
 * 音量觀察者類
 * 監控系統音量變化並將音量狀態分發給註冊的監聽器
 */
public final class VolumeObserver extends ContentObserver {

  public final Context context;
  public final AudioManager audioManager;
  public final ChartScaler volumeCalculator;
  public final VolumeState target;
  /**
   * Last dispatched ratio; it starts at 0, so the first change that reads a nonzero ratio triggers
   * a dispatch.
   */
  public float volumeFraction;

  public VolumeObserver(Handler handler, Context context, ChartScaler volumeCalculator, VolumeState target) {
    super(handler);
    this.context = context;
    audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    this.volumeCalculator = volumeCalculator;
    this.target = target;
  }

  /**
   * 在音量變化時調用此方法
   * 計算當前音量百分比並在發生變化時分發
   *
   * @param selfChange 是否為自身引發的變化
   */
  @Override
  public void onChange(boolean selfChange) {
    super.onChange(selfChange);
    float curVolumeFraction = readVolumeFraction();
    // Exact float comparison; unrelated notifications that leave the ratio unchanged produce no
    // dispatch.
    boolean changed = curVolumeFraction != volumeFraction;
    if (changed) {
      volumeFraction = curVolumeFraction;
      dispatchVolume();
    }
  }

  /**
   * 分發當前音量狀態到所有註冊的監聽器
   */
  public final void dispatchVolume() {
    float volume = volumeFraction;

    VolumeState target = this.target;

    // The target must be a VolumeConfig, otherwise this cast throws ClassCastException.
    VolumeConfig config = (VolumeConfig) target;

    float volumeFraction = volume;
    config.volume = volumeFraction;
      VolumeRegistry volumeRegistry = config.registry;
      // The default registry is assigned back onto the config, so later dispatches reuse it
      // without the null check.
      if (volumeRegistry == null) {
          volumeRegistry = VolumeRegistry.defaultRegistry;
          config.registry = volumeRegistry;
      }

      for (VolumeListener listener : volumeRegistry.getListeners()) {
          listener.state.update(volumeFraction);
      }
  }

  /**
   * 讀取當前音量百分比
   *
   * @return 當前音量與最大音量的比例值
   */
  public final float readVolumeFraction() {
    int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    // The current and maximum music-stream volumes are passed through ChartScaler.computeRatio
    // rather than divided here.
    return volumeCalculator.computeRatio(currentVolume, maxVolume);
  }
}
