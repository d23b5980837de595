package cpu;

/** The cooler's expandable app card, as its click case in app.listeners.ClickHandler names it. */
public final class CpuListView {
    public static final int DEFAULT_VALUE = 0;
}
