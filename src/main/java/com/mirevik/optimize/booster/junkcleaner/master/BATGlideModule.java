/*
 * Glide module that adds two String-to-Drawable loaders. prepend places a factory ahead of those
 * already registered, so PackageLoaderFactory, prepended last, is tried before ApkLoaderFactory,
 * and both before Glide's default String loaders.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import com.bumptech.glide.module.AppGlideModule;

import iconloader.ApkLoaderFactory;
import iconloader.PackageLoaderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class BATGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(registry, "registry");
        registry.prepend(String.class, Drawable.class, new ApkLoaderFactory(context));
        registry.prepend(String.class, Drawable.class, new PackageLoaderFactory(context));
    }
}
