/*
 * Routes an accepted object to one of two view actions, chosen by the kind fixed at construction,
 * always paired with the stored view.
 */
package adview;

import android.view.View;

import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;
import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewActionConsumer implements Consumer {
    public final int kind;
    public final View view;

    public ViewActionConsumer(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                // With kind 0, the object must be a View.OnClickListener, which is passed with the
                // view to ImageAdContentView.a.
                ImageAdContentView.a(view, (View.OnClickListener) obj);
                return;
            default:
                // Every other kind, for example 1, casts the object to ViewabilityTracker, so an
                // object of the wrong type throws ClassCastException.
                OMTrackingRemoteSource.b(view, (ViewabilityTracker) obj);
                return;
        }
    }
}
