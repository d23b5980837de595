/*
 * Dispatches a dependency-injection lookup by a fixed integer. Types 0 and 1 hand the stored value
 * to the static c of the interstitial and native module interfaces. Any other type goes to the
 * static b of the rewarded-ads interface. The stored value must be an instance of the interface
 * its type selects, or the cast throws ClassCastException.
 */
package ads.factory;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.rewarded.injections.RewardedAdsModuleInterface;

public final class ModuleFactory implements ClassFactory {

    public final int type;
    public final Object value;

    public ModuleFactory(Object obj, int type) {
        this.type = type;
        this.value = obj;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.type) {
            case 0:
                return InterstitialModuleInterface.c((InterstitialModuleInterface) this.value, diConstructor);
            case 1:
                return NativeModuleInterface.c((NativeModuleInterface) this.value, diConstructor);
            default:
                return RewardedAdsModuleInterface.b((RewardedAdsModuleInterface) this.value, diConstructor);
        }
    }
}
