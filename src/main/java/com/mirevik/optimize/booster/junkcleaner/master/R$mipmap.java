/*
 * Declares an empty holder; no mipmap identifiers exist in it.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

public final class R$mipmap {
}
