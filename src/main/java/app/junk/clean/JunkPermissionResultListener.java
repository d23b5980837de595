/*
 * First step of a two-step permission chain. When the first permission is granted, it asks for
 * storage permission and hands that result to JunkRefreshOnPermissionListener. When it is refused,
 * it leaves the fragment. Scanning therefore starts only after both grants.
 */
package app.junk.clean;

import com.mirevik.optimize.booster.junkcleaner.master.junk.JunkFragment;

public final class JunkPermissionResultListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final JunkFragment fragment;

    public JunkPermissionResultListener(final JunkFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object granted) {
        // A null or non-Boolean argument throws in this cast.
        return invoke(((Boolean) granted).booleanValue());
    }

    public kotlin.Unit invoke(boolean granted) {
        if (granted) {
            fragment.requestStoragePermission(new JunkRefreshOnPermissionListener(fragment));
        } else {
            fragment.navigateBack();
        }
        return kotlin.Unit.INSTANCE;
    }

}
