/*
 * Back-press handler for MireRiaFragment: every press shows the fragment's progressDialog through
 * the parent fragment manager. Unlike the JunkFragment handler, there is no flag check, so while
 * enabled it always blocks default back navigation.
 */
package app.junk.clean;

public final class MireRiaBackCallback extends androidx.activity.OnBackPressedCallback {

    public final com.mirevik.optimize.booster.junkcleaner.master.junk.MireRiaFragment fragment;

    public MireRiaBackCallback(final com.mirevik.optimize.booster.junkcleaner.master.junk.MireRiaFragment fragment) {
        // Created enabled, so presses are intercepted from registration.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        final androidx.fragment.app.FragmentManager fragmentManager;
        fragment.progressDialog.showSafely((fragmentManager = fragment.getParentFragmentManager()));
    }

}
