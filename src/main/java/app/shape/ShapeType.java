/*
 * Lists three outline kinds: rectangle, rounded rectangle and oval.
 */
package app.shape;

public enum ShapeType {
    Rect,
    RoundRect,
    Oval
}
