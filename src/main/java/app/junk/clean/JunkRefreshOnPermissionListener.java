/*
 * Second step of the permission chain: a grant of the storage request starts the scan, and a
 * refusal navigates back.
 */
package app.junk.clean;

import com.mirevik.optimize.booster.junkcleaner.master.junk.JunkFragment;

public final class JunkRefreshOnPermissionListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final JunkFragment fragment;

    public JunkRefreshOnPermissionListener(final JunkFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object granted) {
        return invoke(((Boolean) granted).booleanValue());
    }

    public kotlin.Unit invoke(boolean granted) {
        if (granted) {
            // Reached only after both permission requests have been granted.
            fragment.startScan();
        } else {
            fragment.navigateBack();
        }
        return kotlin.Unit.INSTANCE;
    }

}
