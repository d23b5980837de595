/*
 * Holds a mutable ColorDrawable background field and has no behaviour of its own.
 */
package ads;

import android.graphics.drawable.ColorDrawable;

public class PlaceholderHolder {

    public ColorDrawable background;
}
