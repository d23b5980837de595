package app.ui.sheet;

import ta.j_2;

public final class BackPressHandlerFactory extends j_2 implements sa.a_2 {

    public static final BackPressHandlerFactory INSTANCE = new BackPressHandlerFactory();

    public BackPressHandlerFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each call builds a fresh handler; the singleton holds no state.
        return new BackPressHandler();
    }
}
