/*
 * Binds a RelativeLayout screen made of three nested bindings, header, body and footer, plus the
 * app toolbar. Views inside each section are reached through the nested binding, not directly from
 * this class.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;

public final class ToolbarScreenBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    /**
     * Nested binding for the header; its views are reached as header's own fields.
     */
    @NonNull
    public final DeviceInfoBinding header;
    @NonNull
    public final DeviceInfoPanelBinding body;
    @NonNull
    public final DeviceInfoBinding2 footer;
    @NonNull
    public final AppToolbar toolbar;

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
    /**
     * Stores the nested bindings as given; each must already be bound to its part of this screen's
     * view tree.
     */
    public ToolbarScreenBinding(@NonNull RelativeLayout root, @NonNull DeviceInfoBinding header, @NonNull DeviceInfoPanelBinding body, @NonNull DeviceInfoBinding2 footer, @NonNull AppToolbar toolbar) {
        this.root = root;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.toolbar = toolbar;

    }
}
