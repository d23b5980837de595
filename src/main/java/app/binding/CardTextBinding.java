/*
 * Wraps a FrameLayout card that shows a title and a message, so callers set both texts through
 * fields instead of id lookups.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CardTextBinding implements ViewBinding{
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView message;

    @Override
    @NonNull
    public View getRoot(){return root;}
    /**
     * Title and message are both TextViews, so passing them in the wrong order compiles without
     * error.
     */
    public CardTextBinding(@NonNull FrameLayout root, @NonNull TextView title, @NonNull TextView message){
           this.root = root;
           this.title = title;
           this.message = message;
    }
}
