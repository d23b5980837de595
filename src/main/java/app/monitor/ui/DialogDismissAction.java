/*
 * Callback run with a MessageDialog: it closes the dialog, then launches DeleteApksCoroutine on
 * the host ScanResultFragment's scope.
 */
package app.monitor.ui;

import androidx.fragment.app.DialogFragment;

import app.dialog.MessageDialog;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogDismissAction extends Lambda implements Function1 {

	public final ScanResultFragment host;

	@Override
	public Object invoke(Object dialog) {
		DialogFragment fragment = (MessageDialog) dialog;

		// A failure to dismiss is only printed, so the coroutine below still launches.
		try {
			fragment.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}

		ScanResultFragment host = this.host;
		// The coroutine starts at once with DEFAULT start and no extra context elements.
		BuildersKt.launch(host.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new DeleteApksCoroutine(host, null));
		return Unit.INSTANCE;
	}

	public DialogDismissAction(ScanResultFragment host) {
		super(1);
		this.host = host;
	}
}
