/*
 * Content provider that keeps no data. onCreate reports success, query, getType and insert return
 * null, and delete and update report zero rows. Every method except onCreate first rejects a null
 * URI.
 */
package com.mirevik.optimize.booster.junkcleaner.master.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class BATProvider extends ContentProvider {
    @Override
    public String getType(Uri p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return null;
    }

    @Override
    public boolean onCreate() {
        // Returning true tells the system the provider loaded; nothing is set up here.
        return true;
    }

    @Override
    public Uri insert(Uri p0, ContentValues values) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return null;
    }

    @Override
    public int delete(Uri p0, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return 0;
    }

    @Override
    public int update(Uri p0, ContentValues values, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return 0;
    }

    @Override
    public Cursor query(Uri p0, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return null;
    }
}
