/*
 * Animator listener whose callbacks all keep AnimatorListenerAdapter's empty defaults.
 */
package app.batterysaver.ui;

import android.animation.AnimatorListenerAdapter;

public final class AnimationListener extends AnimatorListenerAdapter {
}
