package com.mirevik.optimize.booster.junkcleaner.master.virus.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A package the user chose to ignore (table VirusIgnoreEntity); the scan no longer reports it.
 */
@Entity(tableName = "VirusIgnoreEntity")
public final class VirusIgnoreEntity {
    @PrimaryKey
    @NonNull
    public final String packageName;

    public VirusIgnoreEntity(@NonNull String packageName) {
        this.packageName = packageName;
    }
}
