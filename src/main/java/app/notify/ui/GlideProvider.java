/*
 * Zero-argument function that builds a Glide drawable request tied to the fragment's lifecycle,
 * scaled with fitCenter and clipped to corners rounded by 8 pixels.
 */
package app.notify.ui;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestBuilder;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GlideProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public GlideProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override 
    public Object invoke() {
        // Glide.with(fragment) pauses and clears loads as the fragment stops and is destroyed.
        return (RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(this.fragment).asDrawable().fitCenter()).transform(new RoundedCorners(8));
    }
}
