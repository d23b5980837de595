/*
 * Shared singleton Kotlin function that returns a new BackPressHandler on every call, and each
 * handler swallows back presses.
 */
package app.ui.sheet;

import kotlin.jvm.internal.Lambda;

public final class BackPressHandlerFactory extends Lambda<BackPressHandler> implements kotlin.jvm.functions.Function0<BackPressHandler> {

    public static final BackPressHandlerFactory INSTANCE = new BackPressHandlerFactory();

    public BackPressHandlerFactory() {
        super(0);
    }

    @Override
    public BackPressHandler invoke() {
        return new BackPressHandler();
    }
}
