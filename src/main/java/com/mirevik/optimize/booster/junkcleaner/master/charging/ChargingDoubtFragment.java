/*
 * Fragment for the charging help screen. onCreateView inflates the layout and requires its
 * toolbar, and onViewCreated then wires the toolbar's back button to a click handler bound to this
 * fragment.
 */
package com.mirevik.optimize.booster.junkcleaner.master.charging;

import app.callanix.ClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarLinearBinding;

import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar;
import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mbridge.msdk.foundation.fragment.BaseFragment;

public final class ChargingDoubtFragment extends BaseFragment {
    /**
     * Set in onCreateView and still null if that call never completed, which onViewCreated guards
     * against.
     */
    public ToolbarLinearBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.charging_doubt_fragment, container, false);
        AppToolbar toolbar = (AppToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
        if (toolbar == null) {
            // Fails at once and names the toolbar ID, so the layout must contain an AppToolbar
            // with that ID.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.toolbar)));
        }

        this.binding = new ToolbarLinearBinding((LinearLayout) inflate, toolbar);

        return inflate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ToolbarLinearBinding b = this.binding;
        // Each link (binding, toolbar, back button) is checked, so a missing one simply skips
        // attaching the listener.
        if (b != null) {
            AppToolbar toolbar = b.toolbar;
            if (toolbar != null) {
                ImageButton bb = toolbar.getBackBtn();
                if (bb != null) {
                    bb.setOnClickListener(new ClickHandler(this, 3));
                }
            }
        }
    }
}
