/*
 * Callback given an OptionsDialog. It dismisses the dialog through dismissSafely, then resumes the
 * stored coroutine continuation with true, so the suspended caller receives true once the dialog
 * is gone. It returns Unit.
 */
package app.battery2;

import app.dialog.OptionsDialog;

public final class ResumeOnTrueAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final kotlinx.coroutines.CancellableContinuation<Boolean> continuation;

  public ResumeOnTrueAction(final kotlinx.coroutines.CancellableContinuation<? super Boolean> continuation) {
    super(1);
    this.continuation = (kotlinx.coroutines.CancellableContinuation<Boolean>) continuation;
  }

  @Override
  public final Object invoke(final Object o) {
    final OptionsDialog dialog = (OptionsDialog) o;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$this$null");
    dialog.dismissSafely();
    this.continuation.resumeWith(Boolean.TRUE);
    return kotlin.Unit.INSTANCE;
  }
}
