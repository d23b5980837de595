/*
 * Declares an empty holder with no array resource identifiers defined.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

public final class R$array {
}
