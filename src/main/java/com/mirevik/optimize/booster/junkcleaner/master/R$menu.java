/*
 * Declares an empty holder that defines no menu identifiers.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

public final class R$menu {
}
