/*
 * Declares an empty holder; the class defines no interpolator identifiers.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

public final class R$interpolator {
}
