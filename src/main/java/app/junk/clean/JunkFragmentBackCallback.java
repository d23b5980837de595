/*
 * Back-press handler for JunkFragment: it shows the fragment's dialog, but only while the
 * fragment's canStart flag is set. While the callback is enabled, the press always reaches this
 * method, so default back navigation does not run.
 */
package app.junk.clean;

public final class JunkFragmentBackCallback extends androidx.activity.OnBackPressedCallback {

    public final com.mirevik.optimize.booster.junkcleaner.master.junk.JunkFragment fragment;

    public JunkFragmentBackCallback(final com.mirevik.optimize.booster.junkcleaner.master.junk.JunkFragment fragment) {
        // Passing true creates the callback enabled, so it takes back presses as soon as it is
        // registered.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        final androidx.fragment.app.FragmentManager fragmentManager;
        // When canStart is false the press is still delivered here and nothing happens.
        if (fragment.canStart) {
            fragment.dialog.showSafely((fragmentManager = fragment.getParentFragmentManager()));
        }
    }

}
