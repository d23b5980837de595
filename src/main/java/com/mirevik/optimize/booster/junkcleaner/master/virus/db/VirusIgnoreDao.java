package com.mirevik.optimize.booster.junkcleaner.master.virus.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * The virus tables: stored threats (VirusEntity) and the ignore list (VirusIgnoreEntity).
 */
@Dao
public interface VirusIgnoreDao {
    @Query("SELECT * FROM VirusEntity")
    List<VirusEntity> getAllViruses();

    @Query("SELECT packageName FROM VirusEntity")
    List<String> getPackages();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<VirusEntity> viruses);

    @Query("SELECT packageName FROM VirusIgnoreEntity")
    List<String> getIgnoredPackageNames();

    /** Puts the package on the ignore list. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void recordIgnore(VirusIgnoreEntity entity);

    /** Takes the package off the ignore list (restored, or uninstalled from it). */
    @Delete
    void recordUninstall(VirusIgnoreEntity entity);
}
