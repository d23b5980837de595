/*
 * Publishes a value computed from two LiveData sources. Each source gets its own observer, which
 * calls the combiner with (first, second) values and sets the result.
 */
package app.battery2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public final class CombinedLiveData<T1, T2, R> extends MediatorLiveData<R> {
  public CombinedLiveData(final LiveData<T1> source1, final LiveData<T2> source2, final kotlin.jvm.functions.Function2<? super T1, ? super T2, ? extends R> combiner) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(combiner, "combiner");
    // Each observer holds the opposite source, so a change on either side is paired with the
    // other's current value.
    this.addSource(source1, new FirstSourceObserver(source2, this, combiner));
    this.addSource(source2, new SecondSourceObserver(source1, this, combiner));
  }
}
