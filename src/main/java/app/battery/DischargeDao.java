/*
 * Room data-access interface for DischargeEntity rows, split on the isScreenOn flag. It offers an
 * insert, a blocking fetch of the latest screen-off rows, a blocking fetch of screen-on rows
 * bounded by a time window, and a flow of the latest screen-on rows.
 */
package app.battery;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface DischargeDao {
    @Insert
    public void insertDischarge(DischargeEntity dischargeEntity);

    @Query(value="SELECT * FROM DischargeEntity WHERE isScreenOn = 0 ORDER BY timestamp DESC LIMIT :limit")
    public List<DischargeEntity> loadRecentScreenOff(int limit);

    @Query(value="SELECT * FROM DischargeEntity WHERE isScreenOn = 1 AND :startTime <= lastTimestamp AND :endTime >= timestamp ORDER BY timestamp DESC")
    public List<DischargeEntity> loadScreenOnBetween(long startTime, long endTime);

    @Query(value="SELECT * FROM DischargeEntity WHERE isScreenOn = 1 ORDER BY timestamp DESC LIMIT :limit")
    public kotlinx.coroutines.flow.Flow<List<DischargeEntity>> observeRecentScreenOn(int limit);
}
