/*
 * Holds a single global, mutable switch that starts out true.
 */
package animation;

public final class AnimationFlags{
    public static boolean enabled = true;
}
