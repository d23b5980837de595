/*
 * Room row for one detected threat, keyed by package name, so the table holds at most one threat
 * per package. All fields are final and set only through the constructor, which the DAO also uses
 * when reading rows.
 */
package com.mirevik.optimize.booster.junkcleaner.master.virus.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * One threat found on an installed package (table VirusEntity): its package, the threat's name,
 * summary, the APK's md5, the score (threat level) and category.
 */
@Entity(tableName = "VirusEntity")
public final class VirusEntity {
    /**
     * Primary key: an INSERT OR REPLACE for a package already stored overwrites its row.
     */
    @PrimaryKey
    @NonNull
    public final String packageName;
    @NonNull
    public final String virusName;
    @NonNull
    public final String summary;
    @NonNull
    public final String md5;
    public final int score;
    @NonNull
    public final String category;

    public VirusEntity(@NonNull String packageName, @NonNull String virusName, @NonNull String summary,
            @NonNull String md5, int score, @NonNull String category) {
        this.packageName = packageName;
        this.virusName = virusName;
        this.summary = summary;
        this.md5 = md5;
        this.score = score;
        this.category = category;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VirusEntity)) return false;
        VirusEntity that = (VirusEntity) other;
        // Compares every column, so two rows for the same package with different scores are not
        // equal. hashCode uses the same six fields to stay consistent with this.
        return score == that.score && packageName.equals(that.packageName) && virusName.equals(that.virusName)
                && summary.equals(that.summary) && md5.equals(that.md5) && category.equals(that.category);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, virusName, summary, md5, score, category);
    }
}
