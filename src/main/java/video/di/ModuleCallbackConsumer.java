/*
 * Adapts a video module to the DI Consumer interface. Each accept casts its argument to DiRegistry
 * and passes it, together with the captured module, to VideoModuleInterface.t when the id is 0, or
 * to C for any other id.
 */
package video.di;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class ModuleCallbackConsumer implements Consumer {
    public final int $r8$classId;
    public final VideoModuleInterface f$0;

    public ModuleCallbackConsumer(VideoModuleInterface videoModuleInterface, int i) {
        this.$r8$classId = i;
        this.f$0 = videoModuleInterface;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                VideoModuleInterface.t(this.f$0, (DiRegistry) obj);
                return;
            default:
                VideoModuleInterface.C(this.f$0, (DiRegistry) obj);
                return;
        }
    }
}
