/*
 * Watches the second source of a CombinedLiveData. It passes the other, first source's value
 * before the new one, so the combiner always receives arguments in (first, second) order,
 * whichever source fired.
 */
package app.battery2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class SecondSourceObserver implements Observer {
  public final LiveData otherSource;

  public final  CombinedLiveData target;

  public final kotlin.jvm.functions.Function2 combiner;

  public SecondSourceObserver(final LiveData otherSource, final CombinedLiveData target, final kotlin.jvm.functions.Function2 combiner) {
    this.otherSource = otherSource;
    this.target = target;
    this.combiner = combiner;
  }

  @Override
  public final void onChanged(final Object o) {
    // As with FirstSourceObserver, both values must be non-null before anything is emitted.
    if (this.otherSource.getValue() != null && o != null) {
      this.target.setValue(this.combiner.invoke(this.otherSource.getValue(), o));
    }
  }
}
