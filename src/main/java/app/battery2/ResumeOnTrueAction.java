package app.battery2;

import app.dialog.OptionsDialog;

public final class ResumeOnTrueAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final cb.l_2<Boolean> continuation;

  public ResumeOnTrueAction(final cb.l_2<? super Boolean> continuation) {
    super(1);
    this.continuation = (cb.l_2<Boolean>) continuation;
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
