package app.ad;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.mirevik.optimize.booster.junkcleaner.master.ad.data.AdIdConfig;

/**
 * The ad unit ids, read from remote config whenever they are needed: the "ad_id_config" value is
 * the JSON of AdIdConfig (inter_ads, inter_ads_battery_guide, native_ads). With no value (the
 * in-app defaults hold none) there is no config, and every ad loader takes its no-ad path.
 */
public final class AdConfigProvider {
    public static final AdConfigProvider instance = new AdConfigProvider();
    public static final String KEY = "ad_id_config";

    public AdIdConfig getAdIdConfig() {
        String json = FirebaseRemoteConfig.getInstance().getString(KEY);
        if (json.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(json, AdIdConfig.class);
    }

    public static AdIdConfig getConfig() {
        return instance.getAdIdConfig();
    }
}
