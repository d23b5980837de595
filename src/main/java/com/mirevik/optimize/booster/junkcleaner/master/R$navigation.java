/*
 * Declares an empty holder with no navigation identifiers defined.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

public final class R$navigation {
}
