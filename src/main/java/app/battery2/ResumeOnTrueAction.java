package app.battery2;

import app.dialog.OptionsDialog;

public final class ResumeOnTrueAction extends ta.j_2 implements sa.l_2 {
  public final cb.l_2<Boolean> continuation;

  public ResumeOnTrueAction(final cb.l_2<? super Boolean> continuation) {
    super(1);
    this.continuation = (cb.l_2<Boolean>) continuation;
  }

  @Override
  public final Object invoke(final Object o) {
    final OptionsDialog dialog = (OptionsDialog) o;
    f.b_2.f(dialog, "$this$null");
    dialog.dismissSafely();
    this.continuation.resumeWith(Boolean.TRUE);
    return ha.m_2.a;
  }
}
