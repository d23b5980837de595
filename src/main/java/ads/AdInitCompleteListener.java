/*
 * Supplies one shared listener for Google Mobile Ads initialization completion; its callback body
 * is empty, so the reported adapter status is ignored entirely.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitCompleteListener implements OnInitializationCompleteListener {

    public static final AdInitCompleteListener instance = new AdInitCompleteListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {}
}
