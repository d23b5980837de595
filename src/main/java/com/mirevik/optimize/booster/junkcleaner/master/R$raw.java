/*
 * Declares an empty holder that defines no raw resource identifiers.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

public final class R$raw {
}
