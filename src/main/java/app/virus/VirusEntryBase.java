/*
 * Base type for virus list entries that each expose a string key. Its one subclass wraps a
 * VirusEntity, uses the entity's packageName as the key, and bases equals and hashCode on that
 * entity. VirusEntryDiffCallback relies on both.
 */
package app.virus;

import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity;

public abstract class VirusEntryBase {

    public abstract String getKey();

    public VirusEntryBase(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public VirusEntryBase() {
    }

    public static final class VirusEntryItem extends VirusEntryBase {

        public final VirusEntity entity;
        public final String key;

        public VirusEntryItem(VirusEntity entity) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entity, "entity");
            this.entity = entity;
            // The key is read from packageName once and stored, so getKey returns this stored
            // value.
            this.key = entity.packageName;
        }

        @Override
        public String getKey() {
            return this.key;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VirusEntryItem)) {
                return false;
            }
            // Two items are equal exactly when their wrapped entities are equal by areEqual, and
            // hashCode below uses the same entity so the two stay consistent.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.entity, ((VirusEntryItem) obj).entity);
        }

        @Override
        public int hashCode() {
            return this.entity.hashCode();
        }

        @Override
        public String toString() {
            return "VirusItem(entity=" + this.entity + ')';
        }
    }
}
