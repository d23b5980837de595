/*
 * A url and referer pair, held by PairBase, that can travel in a Parcel; CREATOR rebuilds
 * instances through the Parcel constructor, which leaves the reading to PairBase.
 */
package app.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import model.PairBase;

public final class ParcelablePair extends PairBase {

    /**
     * Android looks up this static CREATOR field by name when unparcelling.
     */
    public static final Parcelable.Creator<ParcelablePair> CREATOR =
            new Parcelable.Creator() {
                @Override
                public ParcelablePair createFromParcel(Parcel in) {
                    return new ParcelablePair(in);
                }

                @Override
                public ParcelablePair[] newArray(int size) {
                    return new ParcelablePair[size];
                }
            };

    public ParcelablePair(String url, String referer) {
        super(url, referer);
    }

    public ParcelablePair(Parcel in) {
        super(in);
    }
}
