/*
 * Shows a list of switches built from ListItem rows. A top row holds the master
 * notification-collection switch. Two group headers each turn on when every item in their group is
 * checked. The app rows each have their own switch, icon and name. getItemViewType picks one of
 * three layouts, onCreateViewHolder inflates and binds that layout, and onBindViewHolder fills it
 * from the item and from App.getPrefs(). Header and row switches are enabled only while the master
 * preference is on. Each bind attaches a fresh listener, and the header listeners start work on
 * the shared IO coroutine scope.
 */
package app.ui.switches;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.appdata.AppData;
import app.appdata.ListItem;
import app.battery2.BatteryUtilsKt;
import app.battery2.UiHelpers;
import app.binding.ShadowSwitchBinding;
import app.binding.ShadowSwitchPanelBinding;
import app.binding.SwitchItemBinding;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.lihang.ShadowLayout;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class SwitchListAdapter extends ListAdapter<ListItem, RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Glide request builder, built on first use and then reused for every icon load. It is tied to
     * the fragment passed to the constructor.
     */
    public final Lazy glideLazy;
    /**
     * Compared with each bound SocialItem using equals. A matching row gets nonzero values in its
     * root view's last two arguments.
     */
    public ListItem selectedAppItem;
    /**
     * Does the same job as selectedAppItem, but for ThirdPartyItem rows.
     */
    public ListItem selectedItemItem;
    /**
     * Scope used by the header listeners' coroutines. It runs on Dispatchers.IO. Because of the
     * SupervisorJob, one failed child does not cancel its siblings.
     */
    public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus((kotlinx.coroutines.Job) kotlinx.coroutines.SupervisorKt.SupervisorJob(null), kotlinx.coroutines.Dispatchers.getIO()));

    /**
     * Holder for type 1 (group header) rows. It keeps the title, subtitle and toggle switch views.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final ShadowSwitchPanelBinding binding;

        public HeaderViewHolder(ShadowSwitchPanelBinding shadowSwitchPanelBinding) {
            super(shadowSwitchPanelBinding.rootView);
            this.binding = shadowSwitchPanelBinding;
        }
    }

    /**
     * Holder for type 0 rows, and for any view type other than 1 or 2. It keeps the master switch.
     */
    public final class ToggleViewHolder extends RecyclerView.ViewHolder {
        public final SwitchItemBinding binding;

        public ToggleViewHolder(SwitchItemBinding switchItemBinding) {
            super(switchItemBinding.rootView);
            this.binding = switchItemBinding;
        }
    }

    /**
     * The context is read once here with requireContext, so the fragment must already be attached
     * when the adapter is created.
     */
    public SwitchListAdapter(final Fragment fragment) {
        super(new NotifyItemDiffCallback());
        Context requireContext = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
        this.context = requireContext;
        // Deferred so that Glide is set up only when the first icon row binds. fitCenter and
        // RoundedCorners(8) round each icon's corners by 8 pixels.
        this.glideLazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public Object invoke() {
                return (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(fragment).asDrawable().fitCenter()).transform(new RoundedCorners(8));
            }
        });
    }

    /**
     * Maps rows to layouts: TopHeader gives 0, either group header gives 1, and both item kinds
     * give 2. That is why social and third-party rows share one holder type.
     */
    @Override
    public int getItemViewType(int i) {
        ListItem item = getItem(i);
        if (item instanceof ListItem.TopHeader) {
            return 0;
        }
        if ((item instanceof ListItem.SocialHeader) || (item instanceof ListItem.ThirdPartyHeader)) {
            return 1;
        }
        if (item instanceof ListItem.SocialItem) {
            return 2;
        }
        if (item instanceof ListItem.ThirdPartyItem) {
            return 2;
        }
        // Reached only if a new ListItem subtype is added without a case here. Such a row throws
        // instead of binding.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        ListItem item = getItem(position);
        if (holder instanceof ToggleViewHolder) {
            ToggleViewHolder toggleViewHolder = (ToggleViewHolder) holder;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "dataItem");
            Switch enableSwitch = toggleViewHolder.binding.switchView;
            // The master switch mirrors the stored preference on every bind, rather than keeping
            // any local state.
            enableSwitch.setChecked(App.getPrefs().isNotifyCollectEnable());
            // The listener is attached after setChecked, so the bind itself does not trigger the
            // new listener.
            enableSwitch.setOnCheckedChangeListener(new NotifyEnabledToggleListener(this));
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "dataItem");
            Switch toggleSwitch;
            CompoundButton.OnCheckedChangeListener listener;
            // The header switch is on when every item of its group is checked, or the group is empty.
            boolean allChecked = true;
            // Example: if there are three SocialItems and one is unchecked, the loop stops at that
            // item and the header switch shows off. With no SocialItems at all, the switch shows
            // on.
            if (item instanceof ListItem.SocialHeader) {
                ShadowSwitchPanelBinding binding = headerViewHolder.binding;
                binding.subtitleText.setText(this.context.getString(2131952304));
                binding.titleText.setText(this.context.getString(2131952303));
                toggleSwitch = binding.toggleSwitch;
                // For this header, enabled is set before the checked state. The third-party branch
                // sets them the other way round.
                toggleSwitch.setEnabled(App.getPrefs().isNotifyCollectEnable());
                Iterable<ListItem> currentList = getCurrentList();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                ArrayList<ListItem.SocialItem> socialItems = new ArrayList<>();
                for (ListItem listItem : currentList) {
                    if (listItem instanceof ListItem.SocialItem) {
                        socialItems.add((ListItem.SocialItem) listItem);
                    }
                }
                for (ListItem.SocialItem socialItem : socialItems) {
                    if (!socialItem.isChecked) {
                        allChecked = false;
                        break;
                    }
                }
                toggleSwitch.setChecked(allChecked);
                listener = new SelectAllAppsListener(this);
            } else {
                // A type 1 row that is neither kind of header is left unbound.
                if (!(item instanceof ListItem.ThirdPartyHeader)) {
                    return;
                }
                ShadowSwitchPanelBinding binding = headerViewHolder.binding;
                binding.subtitleText.setText(this.context.getString(2131952306));
                binding.titleText.setText(this.context.getString(2131952305));
                toggleSwitch = binding.toggleSwitch;
                Iterable<ListItem> currentList = getCurrentList();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                ArrayList<ListItem.ThirdPartyItem> thirdPartyItems = new ArrayList<>();
                for (ListItem listItem : currentList) {
                    if (listItem instanceof ListItem.ThirdPartyItem) {
                        thirdPartyItems.add((ListItem.ThirdPartyItem) listItem);
                    }
                }
                for (ListItem.ThirdPartyItem thirdPartyItem : thirdPartyItems) {
                    if (!thirdPartyItem.isChecked) {
                        allChecked = false;
                        break;
                    }
                }
                toggleSwitch.setChecked(allChecked);
                toggleSwitch.setEnabled(App.getPrefs().isNotifyCollectEnable());
                listener = new SelectAllItemsListener(this);
            }
            // The listener is attached only after setChecked, so the computed state does not start
            // a select-all run on a fresh listener.
            toggleSwitch.setOnCheckedChangeListener(listener);
        } else if (holder instanceof AppItemViewHolder) {
            AppItemViewHolder appItemViewHolder = (AppItemViewHolder) holder;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "dataItem");
            Switch appSwitch;
            CompoundButton.OnCheckedChangeListener listener;
            if (item instanceof ListItem.SocialItem) {
                ListItem.SocialItem socialItem = (ListItem.SocialItem) item;
                AppData appData = socialItem.appData;
                ShadowSwitchBinding binding = appItemViewHolder.binding;
                // equals is used, not identity. An equal copy of the selected item is marked too.
                // The selected row gets 9 dp converted to pixels in the last two arguments, and
                // every other row gets 0.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.selectedAppItem, item)) {
                    binding.rootView.h(0, 0, (int) BatteryUtilsKt.dpToPx(this.context, 9.0F), (int) BatteryUtilsKt.dpToPx(this.context, 9.0F));
                } else {
                    binding.rootView.h(0, 0, 0, 0);
                }
                // The shared builder from glideLazy. The first call here creates it.
                com.bumptech.glide.RequestBuilder glide = (com.bumptech.glide.RequestBuilder) this.glideLazy.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(glide, "glide");
                // The icon is looked up by package name, and the load is aimed at this row's image
                // view. A recycled row is therefore re-targeted to its new app.
                UiHelpers.loadPackageIcon(glide, appData.packageName).into(binding.iconImage);
                binding.titleText.setText(appData.appName);
                appSwitch = binding.toggleSwitch;
                appSwitch.setEnabled(App.getPrefs().isNotifyCollectEnable());
                appSwitch.setChecked(socialItem.isChecked);
                // Social rows get NotifyAppToggleListener. Third-party rows get
                // NotifyAppToggleGroupListener below. Each receives the item, this adapter and the
                // app data.
                listener = new NotifyAppToggleListener(item, this, appData);
            } else {
                // A type 2 row holding any other ListItem kind is left unbound.
                if (!(item instanceof ListItem.ThirdPartyItem)) {
                    return;
                }
                ListItem.ThirdPartyItem thirdPartyItem = (ListItem.ThirdPartyItem) item;
                AppData appData = thirdPartyItem.appData;
                ShadowSwitchBinding binding = appItemViewHolder.binding;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.selectedItemItem, item)) {
                    binding.rootView.h(0, 0, (int) BatteryUtilsKt.dpToPx(this.context, 9.0F), (int) BatteryUtilsKt.dpToPx(this.context, 9.0F));
                } else {
                    binding.rootView.h(0, 0, 0, 0);
                }
                com.bumptech.glide.RequestBuilder glide = (com.bumptech.glide.RequestBuilder) this.glideLazy.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(glide, "glide");
                UiHelpers.loadPackageIcon(glide, appData.packageName).into(binding.iconImage);
                binding.titleText.setText(appData.appName);
                appSwitch = binding.toggleSwitch;
                appSwitch.setEnabled(App.getPrefs().isNotifyCollectEnable());
                appSwitch.setChecked(thirdPartyItem.isChecked);
                listener = new NotifyAppToggleGroupListener(item, this, appData);
            }
            // Set after setChecked so that binding the stored state does not fire this row's new
            // listener.
            appSwitch.setOnCheckedChangeListener(listener);
        }
    }

    /**
     * View type 1 becomes a header holder and 2 becomes an app row holder. Type 0, and any other
     * value, becomes a ToggleViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i != 0) {
            if (i == 1) {
                View inflate = LayoutInflater.from(this.context).inflate(2131558640, viewGroup, false);
                // i2 always holds the ID of the view being looked up, so a failed lookup reports
                // the view that was missing.
                int i2 = 2131362338;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362338);
                if (textView != null) {
                    i2 = 2131363172;
                    Switch switchR2 = (Switch) ViewBindings.findChildViewById(inflate, 2131363172);
                    if (switchR2 != null) {
                        i2 = 2131363239;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363239);
                        if (textView2 != null) {
                            // Created only when all three child views were found.
                            return new HeaderViewHolder(new ShadowSwitchPanelBinding((ShadowLayout) inflate, textView, switchR2, textView2));
                        }
                    }
                }
                // Reached when any of the three lookups returns null. The message names the
                // missing view's resource.
                throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(i2));
            } else if (i != 2) {
                return new ToggleViewHolder(SwitchItemBinding.inflate(LayoutInflater.from(this.context), viewGroup, false));
            } else {
                View inflate2 = LayoutInflater.from(this.context).inflate(2131558639, viewGroup, false);
                // i3 follows the current lookup, in the same way as i2 in the header branch.
                int i3 = 2131362108;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate2, 2131362108);
                if (imageView != null) {
                    i3 = 2131362113;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, 2131362113);
                    if (textView3 != null) {
                        i3 = 2131363172;
                        Switch switchR5 = (Switch) ViewBindings.findChildViewById(inflate2, 2131363172);
                        if (switchR5 != null) {
                            return new AppItemViewHolder(new ShadowSwitchBinding((ShadowLayout) inflate2, imageView, textView3, switchR5));
                        }
                    }
                }
                // Reached when the icon, title or switch view is missing from the inflated row.
                throw new NullPointerException("Missing required view with ID: " + inflate2.getResources().getResourceName(i3));
            }
        } else {
            return new ToggleViewHolder(SwitchItemBinding.inflate(LayoutInflater.from(this.context), viewGroup, false));
        }
    }

    public final class AppItemViewHolder extends RecyclerView.ViewHolder {
        public final ShadowSwitchBinding binding;

        public AppItemViewHolder(ShadowSwitchBinding shadowSwitchBinding) {
            super(shadowSwitchBinding.rootView);
            this.binding = shadowSwitchBinding;
        }
    }
}
