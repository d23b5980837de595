/*
 * An animator listener whose callbacks all keep the adapter's empty defaults.
 */
package app.charging;

import android.animation.AnimatorListenerAdapter;

public final class AnimatorListener extends AnimatorListenerAdapter {}
