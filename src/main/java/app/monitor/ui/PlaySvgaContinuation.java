/*
 * Continuation for the suspend function AppMonitorScanFragment.playSVGA, storing its label, last
 * result and input field so the function can resume where it suspended.
 */
package app.monitor.ui;

import com.mirevik.optimize.booster.junkcleaner.master.appmonitor.fragment.AppMonitorScanFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "AppMonitorScanFragment.kt",
   l = {171},
   m = "playSVGA",
   c = "com.mirevik.optimize.booster.junkcleaner.master.appmonitor.fragment.AppMonitorScanFragment"
)
public final class PlaySvgaContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public Object input;
   public final AppMonitorScanFragment fragment;

   public PlaySvgaContinuation(AppMonitorScanFragment fragment, Continuation<? super PlaySvgaContinuation> continuation) {
      super((Continuation) continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label flags a resume, following Kotlin's coroutine convention; the state
      // number remains in the lower bits.
      this.label |= Integer.MIN_VALUE;
      return AppMonitorScanFragment.playSVGA(this.fragment, this);
   }

}
