/*
 * Watches the first source of a CombinedLiveData. On a change, it passes the new value and the
 * other source's current value to the combiner, in that order, and sets the result on the target.
 */
package app.battery2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class FirstSourceObserver implements Observer {
  public final LiveData otherSource;

  public final  CombinedLiveData target;

  public final kotlin.jvm.functions.Function2 combiner;

  public FirstSourceObserver(final LiveData otherSource, final CombinedLiveData target, final kotlin.jvm.functions.Function2 combiner) {
    this.otherSource = otherSource;
    this.target = target;
    this.combiner = combiner;
  }

  @Override
  public final void onChanged(final Object o) {
    // If either value is null, nothing is emitted, so the target keeps its previous value.
    if (o != null && this.otherSource.getValue() != null) {
      this.target.setValue(this.combiner.invoke(o, this.otherSource.getValue()));
    }
  }
}
