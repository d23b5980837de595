/*
 * Room data-access interface for ChargeEntity rows: one insert, plus a flow of the rows with the
 * newest timestamps, capped at a limit.
 */
package app.battery;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ChargeDao {
    @Insert
    public void insertCharge(ChargeEntity chargeEntity);

    @Query(value="SELECT * FROM ChargeEntity ORDER BY timestamp DESC LIMIT :limit")
    public kotlinx.coroutines.flow.Flow<List<ChargeEntity>> observeLatestCharges(int limit);
}
