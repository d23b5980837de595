package app.lifecycle;

import androidx.annotation.NonNull;

/**
 * Every listener is started immediately and no reference is kept, so removal has nothing to undo.
 */
public class StartOnAddObserver implements SpeedTestClient {

  @Override
  public void addListener(@NonNull BackPressHandler listener) {
    listener.onStart();
  }

  @Override
  public void removeListener(@NonNull BackPressHandler listener) {
    // no-op
  }
}
