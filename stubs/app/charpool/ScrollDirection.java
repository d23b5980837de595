// Stand-in for the RollingText library's scroll direction (its Direction enum, renamed here).
package app.charpool;

/** Which way a column of characters rolls. */
public enum ScrollDirection {
    SCROLL_UP,
    SCROLL_DOWN
}
