/*
 * Declares an empty holder; no font identifiers are defined here.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

public final class R$font {
}
