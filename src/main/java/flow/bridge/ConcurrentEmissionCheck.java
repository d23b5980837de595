/*
 * Fold step that compares each element of an emission's coroutine context with the context
 * recorded when collection started, counting the elements that match. For the Job, it climbs from
 * the emitting job through scope coroutines to the job it belongs to, and throws if that is not
 * the collector's job, which detects emissions from another coroutine. For any other key, an
 * element that is not the same instance returns Integer.MIN_VALUE, marking the contexts as
 * different.
 */
package flow.bridge;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.flow.internal.SafeCollector;

public final class ConcurrentEmissionCheck extends Lambda implements Function2 {
  public final SafeCollector<?> collector;

  public ConcurrentEmissionCheck(SafeCollector<?> collector) {
    super(2);
    this.collector = collector;
  }

  @Override
  public Object invoke(Object countValue, Object elementValue) {
    int count = ((Number) countValue).intValue();
    CoroutineContext.Element element = (CoroutineContext.Element) elementValue;
    CoroutineContext.Key<?> key = element.getKey();
    CoroutineContext.Element collectElement = this.collector.collectContext.get(key);
    if (key == Job.Key) {
      Job expectedJob = (Job)collectElement;
      Job actualJob = (Job)element;
      Job job = actualJob;
      // walk up through scope coroutines until the expected job or a non-scope job is reached
      while (job != null && job != expectedJob && job instanceof ScopeCoroutine) {
        ChildHandle childHandle = ((ScopeCoroutine)job).getParentHandle$kotlinx_coroutines_core();
        if (childHandle != null) {
          job = childHandle.getParent();
          continue;
        }
        // A scope coroutine with no parent handle ends the walk with null, which then fails the
        // check unless no job was expected.
        job = null;
      }
      actualJob = job;
      if (actualJob != expectedJob)
        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + actualJob + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
      // The Job counts as a match only when the collect context has one. With no expected job, the
      // count is returned unchanged.
      return (expectedJob != null) ? count + 1 : count;
    }
    // This is an identity comparison, so an equal but separate instance still returns MIN_VALUE.
    if (element != collectElement)
      return Integer.MIN_VALUE;
    return count + 1;
  }
}
