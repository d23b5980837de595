/*
 * Declares an empty holder that defines no animator identifiers to reference.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

public final class R$animator {
}
