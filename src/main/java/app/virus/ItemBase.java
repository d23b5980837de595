/*
 * Base type for list entries that each carry a string key. EntityItem wraps a VirusEntity and
 * takes its packageName as the key, while GeneratedItem takes its key from a shared static
 * counter. VirusItemDiffCallback uses the keys to match items and equals to compare their
 * contents.
 */
package app.virus;

import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity;

public abstract class ItemBase {

    public abstract String getKey();

    public ItemBase(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public ItemBase() {

    }

    public static final class EntityItem extends ItemBase {
        public final VirusEntity entity;
        public final String key;

        public EntityItem(VirusEntity entity) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entity, "entity");
            this.entity = entity;
            // The key is read once from packageName at construction and stored, not looked up on
            // each getKey call.
            this.key = entity.packageName;
        }

        @Override
        public String getKey() {
            return this.key;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EntityItem)) {
                return false;
            }
            // Equality, like hashCode below, depends only on entity, so equal items hash alike.
            // The stored key is not compared separately.
            return kotlin.jvm.internal.Intrinsics.areEqual(this.entity, ((EntityItem) other).entity);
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

    public static final class GeneratedItem extends ItemBase {

        public final String id;

        public GeneratedItem() {
            // Each instance takes the current counter value and then increments it, so the first
            // three get ids "0", "1" and "2". Past Integer.MAX_VALUE the int wraps to negative
            // ids.
            this.id = String.valueOf(idCounter++);
        }

        @Override
        public String getKey() {
            return this.id;
        }
    }

    /**
     * One counter shared by all GeneratedItem instances. Ids stay distinct only while it keeps
     * counting upward.
     */
    public static int idCounter = 0;

}
