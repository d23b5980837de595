/*
 * Defines the row kinds of an app list: two checkable app rows that wrap an AppData, and three
 * header rows that carry only a string id. Every kind exposes getId, so rows can be matched by a
 * stable key. App rows take that key from the wrapped package name. Their equals also compares the
 * checked flag, so toggling a row changes its equality but not its id. isChecked is the only
 * mutable field, so flipping it changes equals and hashCode of an item already stored in a hashed
 * collection.
 */
package app.appdata;


import kotlin.jvm.internal.Intrinsics;

public abstract class ListItem {

    /**
     * App row whose id is the package name copied from its AppData at construction.
     */
    public static final class ThirdPartyItem extends ListItem {
        public final AppData appData;
        /**
         * Selection state of the row; left mutable so it can be toggled in place.
         */
        public boolean isChecked;
        public final String packageName;

        public ThirdPartyItem(AppData appData, boolean isChecked) {
            // Goes through the marker constructor, which simply delegates to the no-argument one.
            super(null);
            this.appData = appData;
            this.isChecked = isChecked;
            this.packageName = appData.packageName;
        }

        @Override
        public String getId() {
            return this.packageName;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ThirdPartyItem)) {
                return false;
            }
            ThirdPartyItem thirdPartyItem = (ThirdPartyItem) obj;

            // Compares the wrapped AppData and the checked flag, so two rows for the same app
            // differ when only one is checked.
            return Intrinsics.areEqual(this.appData, thirdPartyItem.appData) && this.isChecked == thirdPartyItem.isChecked;
        }

        @Override
        public int hashCode() {
            // The appData hash times 31, plus 1 when checked and 0 otherwise; an appData hash of
            // 10 gives 311 checked and 310 unchecked.
            int hashCode = this.appData.hashCode() * 31;
            boolean checked = this.isChecked;
            int checkedHash = checked ? 1 : 0;
            if (checked) {
                checkedHash = 1;
            }
            return hashCode + checkedHash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ThirdPartyItem(appData=");
            sb.append(this.appData);
            sb.append(", isChecked=");
            return sb.append(this.isChecked).append(')').toString();
        }
    }

    /**
     * Same shape as ThirdPartyItem but a separate class, so instanceof in equals keeps a
     * SocialItem and a ThirdPartyItem for the same app unequal.
     */
    public static final class SocialItem extends ListItem {
        public final AppData appData;
        public final String id;
        public boolean isChecked;

        public SocialItem(AppData appData, boolean isChecked) {
            super(null);
            this.appData = appData;
            this.isChecked = isChecked;
            this.id = appData.packageName;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SocialItem)) {
                return false;
            }
            SocialItem socialItem = (SocialItem) obj;

            // Equality needs both the same AppData and the same checked state.
            return Intrinsics.areEqual(this.appData, socialItem.appData) && this.isChecked == socialItem.isChecked;
        }

        @Override
        public int hashCode() {
            int hashCode = this.appData.hashCode() * 31;
            boolean checked = this.isChecked;
            int checkedHash = checked ? 1 : 0;
            if (checked) {
                checkedHash = 1;
            }
            return hashCode + checkedHash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("SocialItem(appData=");
            sb.append(this.appData);
            sb.append(", isChecked=");
            return sb.append(this.isChecked).append(')').toString();
        }
    }

    /**
     * Header row identified only by its id string, which drives equals, hashCode and getId.
     */
    public static final class SocialHeader extends ListItem {
        public final String id;

        public SocialHeader(String id) {
            super(null);
            this.id = id;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SocialHeader)) {
                return false;
            }
            return Intrinsics.areEqual(this.id, ((SocialHeader) obj).id);
        }

        @Override
        public int hashCode() {
            // Calls id.hashCode(), so a header built with a null id throws when hashed.
            return this.id.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("SocialHeader(id=");
            return sb.append(this.id).append(')').toString();
        }
    }

    /**
     * Header row with the same id-only equality as SocialHeader, kept distinct by its class.
     */
    public static final class ThirdPartyHeader extends ListItem {
        public final String id;

        public ThirdPartyHeader(String id) {
            super(null);
            this.id = id;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ThirdPartyHeader)) {
                return false;
            }
            return Intrinsics.areEqual(this.id, ((ThirdPartyHeader) obj).id);
        }

        @Override
        public int hashCode() {
            return this.id.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("ThirdPartyHeader(id=");
            return sb.append(this.id).append(')').toString();
        }
    }

    /**
     * Header row compared by id alone; headers of different classes never compare equal even with
     * the same id.
     */
    public static final class TopHeader extends ListItem {
        public final String id;

        public TopHeader(String id) {
            super(null);
            this.id = id;
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TopHeader)) {
                return false;
            }
            return Intrinsics.areEqual(this.id, ((TopHeader) obj).id);
        }

        @Override
        public int hashCode() {
            return this.id.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("TopHeader(id=");
            return sb.append(this.id).append(')').toString();
        }
    }

    public ListItem() {
    }

    /**
     * Marker-taking constructor used by every subclass; the marker is ignored.
     */
    public ListItem(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Key for matching rows: app rows return their package name, headers their id.
     */
    public abstract String getId();
}
