/*
 * Three states, Done, Idle and Running, each a subclass with no fields and one shared instance, so
 * callers can tell them apart by type or identity. The base constructor ignores its marker
 * argument, and each subclass passes null.
 */
package app.battery2;

public abstract class Outcome {

  public Outcome(final kotlin.jvm.internal.DefaultConstructorMarker marker) {}

  public static final class Done extends Outcome {
    public static final   Outcome.Done instance  = new Outcome.Done();

    public Done() {
      super(null);
    }
  }

  public static final class Idle extends Outcome {
    public static final   Outcome.Idle instance  = new Outcome.Idle();

    public Idle() {
      super(null);
    }
  }

  public static final class Running extends Outcome {
    public static final   Outcome.Running instance  = new Outcome.Running();

    public Running() {
      super(null);
    }
  }
}
