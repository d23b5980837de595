/*
 * One collected notification as stored in the Notify table; all fields are public and set by the
 * single constructor.
 */
package app.dao.notify;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A notification the listener took from the shade (table Notify). */
@Entity(tableName = "Notify")
public class NotifyEntity {
    /**
     * Pass 0 for a new row: NotifyDaoImpl.insert turns 0 into NULL so SQLite picks the id.
     */
    @PrimaryKey(autoGenerate = true)
    public int uid;
    @NonNull public String packageName;
    @NonNull public String title;
    @NonNull public String content;
    public long timestamp;

    public NotifyEntity(int uid, @NonNull String packageName, @NonNull String title, @NonNull String content, long timestamp) {
        this.uid = uid;
        this.packageName = packageName;
        this.title = title;
        this.content = content;
        this.timestamp = timestamp;
    }
}
