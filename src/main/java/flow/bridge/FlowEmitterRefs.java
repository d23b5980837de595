/*
 * Holds one shared Function3 that calls FlowCollector.emit with a value and a continuation, so
 * emit can be passed around as a function value. EmitInvoker is a singleton, and the static block
 * checks that it has arity 3 before storing it as emitFunction.
 */
package flow.bridge;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.TypeIntrinsics;

public final class FlowEmitterRefs {
  public static final Function3<FlowCollector<Object>, Object, Continuation<? super Unit>, Object> emitFunction;

  public static final class EmitInvoker extends FunctionReferenceImpl implements Function3 {
    public static final EmitInvoker INSTANCE  = new EmitInvoker();

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
      return ((FlowCollector)p1).emit(p2, (Continuation)p3);
    }

    public EmitInvoker() {
      // Arity 3 covers the receiver collector, the value and the continuation, and the descriptor
      // names the suspending emit signature.
      super(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }
  }

  static {
    TypeIntrinsics.beforeCheckcastToFunctionOfArity((Object)EmitInvoker.INSTANCE, 3);
    emitFunction = (Function3)EmitInvoker.INSTANCE;
  }
}
