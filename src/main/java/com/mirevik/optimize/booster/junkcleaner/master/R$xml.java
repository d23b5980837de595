/*
 * Declares an empty holder with no xml resource identifiers.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

public final class R$xml {
}
