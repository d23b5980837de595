/*
 * Callback given an OptionsDialog. If the dialog's dismissOnTap is false, it resumes the stored
 * coroutine continuation with false. Otherwise it does nothing. It never dismisses the dialog and
 * always returns Unit.
 */
package app.battery2;

import app.dialog.OptionsDialog;

public final class ResumeOnFalseAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final kotlinx.coroutines.CancellableContinuation<Boolean> continuation;

  public ResumeOnFalseAction(final kotlinx.coroutines.CancellableContinuation<? super Boolean> continuation) {
    super(1);
    this.continuation = (kotlinx.coroutines.CancellableContinuation<Boolean>) continuation;
  }

  @Override
  public final Object invoke(final Object o) {
    final OptionsDialog dialog = (OptionsDialog) o;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$this$null");
    if (!dialog.dismissOnTap) {
      this.continuation.resumeWith(Boolean.FALSE);
    }
    return kotlin.Unit.INSTANCE;
  }
}
