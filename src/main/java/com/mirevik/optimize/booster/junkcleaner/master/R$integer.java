/*
 * Declares an empty holder with no integer resource identifiers.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

public final class R$integer {
}
