/*
 * Flips the fragment's showAll flag and refreshes the delete button. It changes no row's isChecked
 * and does not redraw the adapter.
 */
package app.junk.clean;

import com.mirevik.optimize.booster.junkcleaner.master.junk.MireRiaFragment;

public final class JunkSelectAllToggle extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

    public final MireRiaFragment fragment;

    public JunkSelectAllToggle(final MireRiaFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public kotlin.Unit invoke() {
        try {
            boolean showAll = fragment.showAll;
            // Reads and writes the field in two steps, so calling this twice restores the starting
            // value.
            fragment.showAll = !showAll;
            fragment.updateDeleteButton();
        } catch (Exception ignored) {
        }
        return kotlin.Unit.INSTANCE;
    }

}
