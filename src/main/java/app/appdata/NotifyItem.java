/*
 * Immutable record of one notification: the sending uid and package, title, content text and a
 * timestamp. equals and hashCode cover all five fields.
 */
package app.appdata;



import kotlin.jvm.internal.Intrinsics;

public final class NotifyItem {
    public final String content;
    public final String packageName;
    public final long timestamp;
    public final String title;
    public final int uid;

    /**
     * The three strings are null-checked and throw on null; uid and timestamp are primitives.
     */
    public NotifyItem(int uid, String packageName, String title, String content, long timestamp) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.uid = uid;
        this.packageName = packageName;
        this.title = title;
        this.content = content;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotifyItem)) {
            return false;
        }
        NotifyItem notifyItem = (NotifyItem) obj;
        return this.uid == notifyItem.uid && Intrinsics.areEqual(this.packageName, notifyItem.packageName) && Intrinsics.areEqual(this.title, notifyItem.title) && Intrinsics.areEqual(this.content, notifyItem.content) && this.timestamp == notifyItem.timestamp;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain over uid, packageName, title and content. Its result is
        // multiplied by 31 once more before the timestamp is added.
        int hash = (((this.uid * 31 + this.packageName.hashCode()) * 31 + this.title.hashCode()) * 31 + this.content.hashCode()) * 31;
        long time = this.timestamp;
        // Folds the 64-bit timestamp into 32 bits by XOR-ing its high half into its low half; a
        // timestamp of 5 contributes 5.
        return hash + ((int) (time ^ (time >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NotifyItem(uid=");
        sb.append(this.uid);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(')');
        return sb.toString();
    }
}
