package com.bumptech.glide;

import android.content.Context;

import com.mirevik.optimize.booster.junkcleaner.master.BATGlideModule;

/**
 * The class Glide's annotation processor writes for the app's AppGlideModule: Glide finds
 * BATGlideModule (the APK and package icon loaders) only through this class, by name.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final BATGlideModule appGlideModule = new BATGlideModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }
}
