/*
 * Declares an empty holder with no plurals identifiers defined.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

public final class R$plurals {
}
