/*
 * Stateless callback, shared through INSTANCE, that ignores its dialog argument and logs one named
 * event through EventLogger.
 */
package app.monitor.ui;

import app.battery2.EventLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PopupDismissLogger extends Lambda implements Function1{
	public static final PopupDismissLogger INSTANCE = new PopupDismissLogger();

	@Override
	public Object invoke(Object dialog) {
		EventLogger.INSTANCE.logEvent2("AppMoni_Delete_Pop_Uns");
		return Unit.INSTANCE;
	}

	public PopupDismissLogger() {
		super(1);
	}

}
