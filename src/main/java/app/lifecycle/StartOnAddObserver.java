/*
 * Glide Lifecycle that is always treated as started: each added listener gets onStart immediately,
 * and removal has nothing to undo because nothing is stored.
 */
package app.lifecycle;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

public class StartOnAddObserver implements Lifecycle {

  @Override
  public void addListener(@NonNull LifecycleListener listener) {
    listener.onStart();
  }

  @Override
  public void removeListener(@NonNull LifecycleListener listener) {
    // no-op
  }
}
