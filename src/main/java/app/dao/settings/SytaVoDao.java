/*
 * Room data-access interface for the SytaVoEntity table: bulk insert and delete, plus lookups of
 * rows whose date equals one string or matches none of several.
 */
package app.dao.settings;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * 电池历史数据的访问
 */
@Dao
public interface SytaVoDao {

    /**
     * 插入新数据
     *
     * @param list 数据
     */
    @Insert
    void insert(SytaVoEntity... list);

    /**
     * 删除数据
     *
     * @param list 删除的数据列表
     */
    @Delete
    void delete(List<SytaVoEntity> list);

    @Query("SELECT * FROM SytaVoEntity WHERE date IN (:date)")
    List<SytaVoEntity> findByDateIn(String date);

    /**
     * Each vararg value gets its own placeholder in the NOT IN list.
     */
    @Query("SELECT * FROM SytaVoEntity WHERE date not in (:date)")
    List<SytaVoEntity> findByDateNotIn(String ...date);
}
