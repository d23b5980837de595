/*
 * Returns Glide's request manager for a fragment, tied to its lifecycle and cast to
 * AppGlideRequests.
 */
package app.observer;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public final class FragmentGlide {

    @NonNull
    public static AppGlideRequests getRequestManager(@NonNull Fragment fragment) {
        return (AppGlideRequests) Glide.with(fragment);
    }

}
