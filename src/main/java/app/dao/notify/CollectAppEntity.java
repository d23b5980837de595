package app.dao.notify;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** An app whose notifications are not collected (table CollectNotifyApp). */
@Entity(tableName = "CollectNotifyApp")
public class CollectAppEntity {
    @PrimaryKey
    @NonNull public String packageName;

    public CollectAppEntity(@NonNull String packageName) {
        this.packageName = packageName;
    }
}
