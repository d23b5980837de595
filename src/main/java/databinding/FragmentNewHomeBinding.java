/*
 * Binds the home screen layout. inflate builds the view tree, and the private constructor then
 * resolves every field from it once, giving callers typed references to the drawer root, the
 * cards, the pager with its indicators, and the side-menu and tool entries. The lookup is strict:
 * each of the 57 child views must exist under the root and have the field's class, or creating the
 * binding throws. All fields are final and set only in the constructor, so a binding reflects
 * exactly one inflated tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBindings;

import com.mirevik.optimize.booster.junkcleaner.master.R;
import com.mirevik.optimize.booster.junkcleaner.master.app.HomeTemperatureUnitSwitchView;
import com.mirevik.optimize.booster.junkcleaner.master.home.BatteryInfoView;
import com.mirevik.optimize.booster.junkcleaner.master.home.BatteryOptView;
import com.mirevik.optimize.booster.junkcleaner.master.home.HomeItemView1;
import com.mirevik.optimize.booster.junkcleaner.master.home.HomeItemView2;
import com.mirevik.optimize.booster.junkcleaner.master.home.HomeItemView3;
import com.mirevik.optimize.booster.junkcleaner.master.home.HomeMenuItemView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * View binding of layout fragment_new_home (the home screen, a drawer with the side menu).
 */
public final class FragmentNewHomeBinding implements ViewBinding {
    /**
     * The layout's root, which getRoot also returns. The constructor receives it rather than
     * finding it, since it is the tree the other views are looked up in.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final BatteryOptView batteryOptView;

    @NonNull
    public final BatteryInfoView batteryInfoView;

    @NonNull
    public final TextView optimizeButton;

    /**
     * The four HomeItemView1 cards come first. A field's class has to match the class of the view
     * under its id, so moving an id to a view of another class breaks that cast.
     */
    @NonNull
    public final HomeItemView1 itemBattery;

    @NonNull
    public final HomeItemView1 itemClean;

    @NonNull
    public final HomeItemView1 itemBoost;

    @NonNull
    public final HomeItemView1 itemAppManager;

    @NonNull
    public final HomeItemView3 itemChargeState;

    /**
     * Eight HomeItemView2 cards start here. Because they share one class, an id placed on the
     * wrong card in this group still binds without error and shows only on screen.
     */
    @NonNull
    public final HomeItemView2 itemFileScan;

    @NonNull
    public final HomeItemView2 itemChargeReport;

    @NonNull
    public final HomeItemView2 itemBatterySaver;

    @NonNull
    public final HomeItemView2 itemFastSaver;

    @NonNull
    public final HomeItemView2 itemBatteryInfo;

    @NonNull
    public final HomeItemView2 itemSecurity;

    @NonNull
    public final HomeItemView2 itemAppSetting;

    @NonNull
    public final HomeItemView2 itemAppUsage;

    @NonNull
    public final ImageView historyButton;

    @NonNull
    public final ImageView proButton;

    @NonNull
    public final ImageView devicesIcon;

    @NonNull
    public final FrameLayout popCleanEntry;

    @NonNull
    public final SVGAImageView protectDaySvga;

    @NonNull
    public final TextView protectDaysText;

    @NonNull
    public final HomeTemperatureUnitSwitchView temperatureUnitSwitch;

    /**
     * The pager, the left and right indicator images and the container between them; the binding
     * holds them but sets no adapter or listener.
     */
    @NonNull
    public final ViewPager pager;

    @NonNull
    public final ImageView indicatorLeft;

    @NonNull
    public final LinearLayout indicatorContainer;

    @NonNull
    public final ImageView indicatorRight;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView wallpaperEntry;

    @NonNull
    public final TextView chargeCycleEntry;

    @NonNull
    public final SVGAImageView upwardGuidanceSvga;

    /**
     * Typed as plain View, so its cast cannot fail whatever class the layout gives it; only the
     * presence of the id is checked.
     */
    @NonNull
    public final View touchBlocker;

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final HomeMenuItemView menuItemHome;

    @NonNull
    public final HomeMenuItemView menuItemSettings;

    @NonNull
    public final HomeMenuItemView menuItemHistory;

    @NonNull
    public final HomeMenuItemView menuItemPro;

    /**
     * Eighteen TextView tool entries, from this one through toolSubscriptions; the binding
     * attaches no click handlers to them.
     */
    @NonNull
    public final TextView toolVirus;

    @NonNull
    public final TextView toolSpeedTest;

    @NonNull
    public final TextView toolRam;

    @NonNull
    public final TextView toolCooler;

    @NonNull
    public final TextView toolCurrent;

    @NonNull
    public final TextView toolJunk;

    @NonNull
    public final TextView toolStandby;

    @NonNull
    public final TextView toolClock;

    @NonNull
    public final TextView toolChargeHistory;

    @NonNull
    public final TextView toolWidgets;

    @NonNull
    public final TextView toolPowerAnalysis;

    @NonNull
    public final TextView toolNotifyBox;

    @NonNull
    public final TextView toolAppMonitor;

    @NonNull
    public final TextView toolLargeFiles;

    @NonNull
    public final TextView toolDeepClean;

    @NonNull
    public final TextView toolReceiver;

    @NonNull
    public final TextView toolCharging;

    @NonNull
    public final TextView toolSubscriptions;

    /**
     * menuItemVip is the fifth HomeMenuItemView. It is declared after the tool entries and looked
     * up last, and that position does not affect the lookup.
     */
    @NonNull
    public final HomeMenuItemView menuItemVip;

    /**
     * Private, so bindings come only from inflate, which supplies a DrawerLayout root. Every
     * lookup runs here eagerly, and the first missing or mistyped view stops construction, so no
     * half-filled binding is returned.
     */
    private FragmentNewHomeBinding(@NonNull DrawerLayout rootView) {
        this.drawerLayout = rootView;
        // Each line finds its id under rootView through find and casts the result to the field's
        // class; a view with a matching id but another class throws ClassCastException here.
        this.scrollView = (NestedScrollView) find(rootView, R.id.scroll_view);
        this.batteryOptView = (BatteryOptView) find(rootView, R.id.battery_opt_view);
        this.batteryInfoView = (BatteryInfoView) find(rootView, R.id.battery_info_view);
        this.optimizeButton = (TextView) find(rootView, R.id.optimize_button);
        this.itemBattery = (HomeItemView1) find(rootView, R.id.item_battery);
        this.itemClean = (HomeItemView1) find(rootView, R.id.item_clean);
        this.itemBoost = (HomeItemView1) find(rootView, R.id.item_boost);
        this.itemAppManager = (HomeItemView1) find(rootView, R.id.item_app_manager);
        this.itemChargeState = (HomeItemView3) find(rootView, R.id.item_charge_state);
        this.itemFileScan = (HomeItemView2) find(rootView, R.id.item_file_scan);
        this.itemChargeReport = (HomeItemView2) find(rootView, R.id.item_charge_report);
        this.itemBatterySaver = (HomeItemView2) find(rootView, R.id.item_battery_saver);
        this.itemFastSaver = (HomeItemView2) find(rootView, R.id.item_fast_saver);
        this.itemBatteryInfo = (HomeItemView2) find(rootView, R.id.item_battery_info);
        this.itemSecurity = (HomeItemView2) find(rootView, R.id.item_security);
        this.itemAppSetting = (HomeItemView2) find(rootView, R.id.item_app_setting);
        this.itemAppUsage = (HomeItemView2) find(rootView, R.id.item_app_usage);
        this.historyButton = (ImageView) find(rootView, R.id.history_button);
        this.proButton = (ImageView) find(rootView, R.id.pro_button);
        this.devicesIcon = (ImageView) find(rootView, R.id.devices_icon);
        this.popCleanEntry = (FrameLayout) find(rootView, R.id.pop_clean_entry);
        this.protectDaySvga = (SVGAImageView) find(rootView, R.id.protect_day_svga);
        this.protectDaysText = (TextView) find(rootView, R.id.protect_days_text);
        this.temperatureUnitSwitch = (HomeTemperatureUnitSwitchView) find(rootView, R.id.temperature_unit_switch);
        this.pager = (ViewPager) find(rootView, R.id.pager);
        this.indicatorLeft = (ImageView) find(rootView, R.id.indicator_left);
        this.indicatorContainer = (LinearLayout) find(rootView, R.id.indicator_container);
        this.indicatorRight = (ImageView) find(rootView, R.id.indicator_right);
        this.levelText = (TextView) find(rootView, R.id.level_text);
        this.wallpaperEntry = (TextView) find(rootView, R.id.wallpaper_entry);
        this.chargeCycleEntry = (TextView) find(rootView, R.id.charge_cycle_entry);
        this.upwardGuidanceSvga = (SVGAImageView) find(rootView, R.id.upward_guidance_svga);
        this.touchBlocker = (View) find(rootView, R.id.touch_blocker);
        this.menuButton = (ImageView) find(rootView, R.id.menu_button);
        this.menuItemHome = (HomeMenuItemView) find(rootView, R.id.menu_item_home);
        this.menuItemSettings = (HomeMenuItemView) find(rootView, R.id.menu_item_settings);
        this.menuItemHistory = (HomeMenuItemView) find(rootView, R.id.menu_item_history);
        this.menuItemPro = (HomeMenuItemView) find(rootView, R.id.menu_item_pro);
        this.toolVirus = (TextView) find(rootView, R.id.tool_virus);
        this.toolSpeedTest = (TextView) find(rootView, R.id.tool_speed_test);
        this.toolRam = (TextView) find(rootView, R.id.tool_ram);
        this.toolCooler = (TextView) find(rootView, R.id.tool_cooler);
        this.toolCurrent = (TextView) find(rootView, R.id.tool_current);
        this.toolJunk = (TextView) find(rootView, R.id.tool_junk);
        this.toolStandby = (TextView) find(rootView, R.id.tool_standby);
        this.toolClock = (TextView) find(rootView, R.id.tool_clock);
        this.toolChargeHistory = (TextView) find(rootView, R.id.tool_charge_history);
        this.toolWidgets = (TextView) find(rootView, R.id.tool_widgets);
        this.toolPowerAnalysis = (TextView) find(rootView, R.id.tool_power_analysis);
        this.toolNotifyBox = (TextView) find(rootView, R.id.tool_notify_box);
        this.toolAppMonitor = (TextView) find(rootView, R.id.tool_app_monitor);
        this.toolLargeFiles = (TextView) find(rootView, R.id.tool_large_files);
        this.toolDeepClean = (TextView) find(rootView, R.id.tool_deep_clean);
        this.toolReceiver = (TextView) find(rootView, R.id.tool_receiver);
        this.toolCharging = (TextView) find(rootView, R.id.tool_charging);
        this.toolSubscriptions = (TextView) find(rootView, R.id.tool_subscriptions);
        this.menuItemVip = (HomeMenuItemView) find(rootView, R.id.menu_item_vip);
    }

    /**
     * Looks the id up among root's descendants and never returns null. On a miss it throws, so the
     * casts in the constructor need no null checks.
     */
    private static View find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the numeric id into its package:type/name form for the
            // message, so an id named scroll_view shows as ...:id/scroll_view and names the
            // missing layout entry.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    @NonNull
    public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so inflate returns the new root rather than
        // parent, which the DrawerLayout cast below needs. parent is still passed so the root's
        // layout params are resolved against it.
        View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root element to be a DrawerLayout; any other root throws
        // here before any child lookup.
        return new FragmentNewHomeBinding((DrawerLayout) root);
    }

    /**
     * Returns DrawerLayout instead of View, so callers can use drawer methods such as openDrawer
     * without a cast.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return drawerLayout;
    }
}
