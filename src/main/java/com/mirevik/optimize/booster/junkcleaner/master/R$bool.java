/*
 * Declares an empty holder with no boolean resource identifiers at all.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

public final class R$bool {
}
