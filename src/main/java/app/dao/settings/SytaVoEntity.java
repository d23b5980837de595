/*
 * Immutable row for the SytaVoEntity table, keyed by a caller-supplied id, with a non-null date
 * and two floats. equals and hashCode both treat floats by bit pattern, so they stay consistent.
 */
package app.dao.settings;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(
    tableName = "SytaVoEntity"
)
public final class SytaVoEntity {
    /**
     * No autoGenerate, so callers must choose the id themselves.
     */
    @PrimaryKey
    @ColumnInfo(
        name = "id"
    )
    public final long id;
    @ColumnInfo(
        name = "date"
    )
    public final String date;
    @ColumnInfo(
        name = "xValue"
    )
    public final float xValue;
    @ColumnInfo(
        name = "yValue"
    )
    public final float yValue;

    public SytaVoEntity(long id, String date, float xValue, float yValue) {
        // Throws at construction when date is null, so every instance holds a date.
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.date = date;
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override
    public String toString() {
        return "SytaVoEntity(time=" + this.id + ", date=" + this.date + ", xValue=" + this.xValue + ", yValue=" + this.yValue + ')';
    }

    @Override
	public int hashCode() {
        long idValue = this.id;
        // Folds the 64-bit id into an int: for id 0x100000005 the high word 1 is XORed into the
        // low word 5, giving 4.
        int idHash = (int)(idValue ^ idValue >>> 32);
        return ((idHash * 31 + this.date.hashCode()) * 31 + Float.floatToIntBits(this.xValue)) * 31 + Float.floatToIntBits(this.yValue);
    }

    @Override
	public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SytaVoEntity) {
                SytaVoEntity other = (SytaVoEntity)obj;
                // Boxed floats compare via Float.equals, so NaN equals NaN while 0.0f and -0.0f
                // differ.
                if (this.id == other.id && Intrinsics.areEqual(this.date, other.date) && Intrinsics.areEqual((Object) this.xValue, (Object) other.xValue) && Intrinsics.areEqual((Object) this.yValue, (Object) other.yValue)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
