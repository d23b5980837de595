/*
 * Room data-access interface for PowerReportEntity rows: every report by newest startTime, the
 * latest reports with chargingStatus 1 by timestamp up to a limit, and an insert.
 */
package app.battery;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface PowerReportDao {
    @Query(value="SELECT * FROM PowerReportEntity ORDER BY startTime DESC")
    public List<PowerReportEntity> getAllPowerReports();

    @Query(value="SELECT * FROM PowerReportEntity WHERE chargingStatus = 1 ORDER BY timestamp DESC LIMIT :limit")
    public List<PowerReportEntity> getRecentChargingReports(int limit);

    @Insert
    public void insertPowerReport(PowerReportEntity powerReportEntity);
}
