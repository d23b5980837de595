/*
 * Binds a layout whose root is a DrawerLayout and exposes its child views as final fields: item
 * views of four kinds, six menu entries, buttons, a pager and animated SVGA images. The static
 * inflate method inflates the layout, optionally attaches it to a parent, then looks up every
 * required child by id in ascending id order. All lookups must succeed before the constructor
 * runs. The first one that returns null ends the search, and the method throws with that view's
 * resource name. getRoot returns the same DrawerLayout that inflate cast from the inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mirevik.optimize.booster.junkcleaner.master.app.HomeTemperatureUnitSwitchView;
import com.mirevik.optimize.booster.junkcleaner.master.billing.BillingHeader;
import com.mirevik.optimize.booster.junkcleaner.master.home.BatteryInfoView;
import com.mirevik.optimize.booster.junkcleaner.master.home.BatteryOptView;
import com.mirevik.optimize.booster.junkcleaner.master.home.HomeItemView1;
import com.mirevik.optimize.booster.junkcleaner.master.home.HomeItemView2;
import com.mirevik.optimize.booster.junkcleaner.master.home.HomeItemView3;
import com.mirevik.optimize.booster.junkcleaner.master.home.HomeItemView4;
import com.mirevik.optimize.booster.junkcleaner.master.home.HomeMenuItemView;
import com.google.android.material.card.MaterialCardView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot without
 * knowing the concrete class.
 */
public final class HomeBinding implements ViewBinding {
    @NonNull
    public final BatteryInfoView batteryInfoView;
    @NonNull
    public final BatteryOptView batteryOptView;
    @NonNull
    public final Button buttonFirst;
    @NonNull
    public final Button buttonSecond;
    @NonNull
    public final ImageButton buttonThird;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final FrameLayout frameLayoutA;
    @NonNull
    public final FrameLayout frameLayoutB;
    @NonNull
    public final BillingHeader billingHeader;
    /**
     * The inflated layout root itself. inflate casts it rather than looking it up as a child, and
     * getRoot returns it.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView iconImageFourth;
    @NonNull
    public final ImageView iconImageSecond;
    @NonNull
    public final ImageView iconImageThird;
    @NonNull
    public final HomeItemView1 homeItemOneFifth;
    @NonNull
    public final HomeItemView1 homeItemOneFirst;
    @NonNull
    public final HomeItemView1 homeItemOneFourth;
    @NonNull
    public final HomeItemView1 homeItemOneSecond;
    @NonNull
    public final HomeItemView1 homeItemOneThird;
    @NonNull
    public final HomeItemView2 homeItemTwoEighth;
    @NonNull
    public final HomeItemView2 homeItemTwoFifth;
    @NonNull
    public final HomeItemView2 homeItemTwoFirst;
    @NonNull
    public final HomeItemView2 homeItemTwoFourth;
    @NonNull
    public final HomeItemView2 homeItemTwoSecond;
    @NonNull
    public final HomeItemView2 homeItemTwoSeventh;
    @NonNull
    public final HomeItemView2 homeItemTwoSixth;
    @NonNull
    public final HomeItemView2 homeItemTwoThird;
    @NonNull
    public final HomeItemView3 homeItemThree;
    @NonNull
    public final HomeItemView3 homeItemThreeSecond;
    @NonNull
    public final HomeItemView4 homeItemFour;
    @NonNull
    public final HomeMenuItemView menuItemA;
    @NonNull
    public final HomeMenuItemView menuItemB;
    @NonNull
    public final HomeMenuItemView menuItemC;
    @NonNull
    public final HomeMenuItemView menuItemD;
    @NonNull
    public final HomeMenuItemView menuItemE;
    @NonNull
    public final HomeMenuItemView menuItemF;
    /**
     * inflate passes the root DrawerLayout for both this field and drawerLayout, so when built
     * that way the two fields hold one and the same object.
     */
    @NonNull
    public final DrawerLayout drawerLayoutSecond;
    @NonNull
    public final HomeTemperatureUnitSwitchView temperatureSwitch;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SVGAImageView svgaImage;
    @NonNull
    public final SVGAImageView svgaImageSecond;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final ViewPager pager;

    // cardView, linearLayoutSecond and linearLayoutThird are taken but not kept
    public HomeBinding(@NonNull DrawerLayout drawerLayout, @NonNull HomeItemView2 homeItemTwoFirst, @NonNull HomeItemView2 homeItemTwoSecond, @NonNull HomeItemView3 homeItemThree, @NonNull BatteryInfoView batteryInfoView, @NonNull BatteryOptView batteryOptView, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull ImageView iconImageSecond, @NonNull HomeItemView1 homeItemOneFirst, @NonNull MaterialCardView cardView, @NonNull BillingHeader billingHeader, @NonNull HomeItemView4 homeItemFour, @NonNull HomeItemView2 homeItemTwoThird, @NonNull HomeItemView1 homeItemOneSecond, @NonNull DrawerLayout drawerLayoutSecond, @NonNull HomeItemView2 homeItemTwoFourth, @NonNull TextView textViewSecond, @NonNull LinearLayout contentLayout, @NonNull ViewPager pager, @NonNull HomeItemView1 homeItemOneThird, @NonNull HomeItemView2 homeItemTwoFifth, @NonNull LinearLayout linearLayoutSecond, @NonNull HomeMenuItemView menuItemA, @NonNull HomeMenuItemView menuItemB, @NonNull HomeMenuItemView menuItemC, @NonNull HomeMenuItemView menuItemD, @NonNull HomeMenuItemView menuItemE, @NonNull HomeMenuItemView menuItemF, @NonNull HomeItemView2 homeItemTwoSixth, @NonNull ImageButton closeButton, @NonNull HomeItemView1 homeItemOneFourth, @NonNull FrameLayout frameLayoutA, @NonNull HomeItemView3 homeItemThreeSecond, @NonNull TextView summaryText, @NonNull NestedScrollView scrollView, @NonNull HomeItemView2 homeItemTwoSeventh, @NonNull SVGAImageView svgaImage, @NonNull HomeTemperatureUnitSwitchView temperatureSwitch, @NonNull LinearLayout linearLayoutThird, @NonNull Button buttonFirst, @NonNull Button buttonSecond, @NonNull FrameLayout frameLayoutB, @NonNull ImageView iconImageThird, @NonNull ImageView iconImageFourth, @NonNull ImageButton buttonThird, @NonNull SVGAImageView svgaImageSecond, @NonNull HomeItemView1 homeItemOneFifth, @NonNull HomeItemView2 homeItemTwoEighth) {
        // Each field takes its argument unchanged and the constructor checks nothing. The
        // guarantee that every view exists comes only from inflate, so code calling this
        // constructor directly must supply every view itself.
        this.drawerLayout = drawerLayout;
        this.batteryInfoView = batteryInfoView;
        this.batteryOptView = batteryOptView;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;
        this.buttonThird = buttonThird;
        this.closeButton = closeButton;
        this.frameLayoutA = frameLayoutA;
        this.frameLayoutB = frameLayoutB;
        this.billingHeader = billingHeader;
        this.iconImage = iconImage;
        this.iconImageFourth = iconImageFourth;
        this.iconImageSecond = iconImageSecond;
        this.iconImageThird = iconImageThird;
        this.homeItemOneFifth = homeItemOneFifth;
        this.homeItemOneFirst = homeItemOneFirst;
        this.homeItemOneFourth = homeItemOneFourth;
        this.homeItemOneSecond = homeItemOneSecond;
        this.homeItemOneThird = homeItemOneThird;
        this.homeItemTwoEighth = homeItemTwoEighth;
        this.homeItemTwoFifth = homeItemTwoFifth;
        this.homeItemTwoFirst = homeItemTwoFirst;
        this.homeItemTwoFourth = homeItemTwoFourth;
        this.homeItemTwoSecond = homeItemTwoSecond;
        this.homeItemTwoSeventh = homeItemTwoSeventh;
        this.homeItemTwoSixth = homeItemTwoSixth;
        this.homeItemTwoThird = homeItemTwoThird;
        this.homeItemThree = homeItemThree;
        this.homeItemThreeSecond = homeItemThreeSecond;
        this.homeItemFour = homeItemFour;
        this.menuItemA = menuItemA;
        this.menuItemB = menuItemB;
        this.menuItemC = menuItemC;
        this.menuItemD = menuItemD;
        this.menuItemE = menuItemE;
        this.menuItemF = menuItemF;
        this.drawerLayoutSecond = drawerLayoutSecond;
        this.temperatureSwitch = temperatureSwitch;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.svgaImage = svgaImage;
        this.svgaImageSecond = svgaImageSecond;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.textViewSecond = textViewSecond;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root DrawerLayout, so a host adding the binding's view adds the whole layout
        // together with its drawer.
        return drawerLayout;
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls addView
     * on parent directly and would throw on null. The returned binding wraps the freshly inflated
     * root, never the parent.
     */
    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the attach flag fixed at false makes inflate return the layout's own root
        // instead of parent, which the cast to DrawerLayout below needs. parent is still passed so
        // the root gets layout parameters suited to it.
        View root = inflater.inflate(2131558534, parent, false);
        // Attaching happens before any child lookup. If attachToParent is true and a lookup later
        // fails, the root is already a child of parent when the method throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child view leaves the block with its id set
        int id;
        // Each step writes id before searching, so a break leaves id naming exactly the view that
        // was not found. A successful run returns from inside the block, so falling out of it is
        // the only way to reach the throw below. Example: if every view before titleText is
        // present but titleText is missing, the break happens with id still holding the value
        // written just before that lookup, and no later view is searched.
        missingId: {
            id = 2131362111;
            // findChildViewById searches the views below root for this id and returns null when
            // none matches. Its generic result is cast to the declared local type, so a view of
            // another class under this id ends with a ClassCastException, not the missing-view
            // message.
            HomeItemView2 homeItemTwoFirst = ViewBindings.findChildViewById(root, id);
            if (homeItemTwoFirst == null) {
                break missingId;
            }

            id = 2131362168;
            HomeItemView2 homeItemTwoSecond = ViewBindings.findChildViewById(root, id);
            if (homeItemTwoSecond == null) {
                break missingId;
            }

            id = 2131362176;
            HomeItemView3 homeItemThree = ViewBindings.findChildViewById(root, id);
            if (homeItemThree == null) {
                break missingId;
            }

            id = 2131362180;
            BatteryInfoView batteryInfoView = ViewBindings.findChildViewById(root, id);
            if (batteryInfoView == null) {
                break missingId;
            }

            id = 2131362188;
            BatteryOptView batteryOptView = ViewBindings.findChildViewById(root, id);
            if (batteryOptView == null) {
                break missingId;
            }

            id = 2131362192;
            ImageView iconImage = ViewBindings.findChildViewById(root, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131362193;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362194;
            ImageView iconImageSecond = ViewBindings.findChildViewById(root, id);
            if (iconImageSecond == null) {
                break missingId;
            }

            id = 2131362196;
            HomeItemView1 homeItemOneFirst = ViewBindings.findChildViewById(root, id);
            if (homeItemOneFirst == null) {
                break missingId;
            }

            id = 2131362203;
            // Looking the card up makes its absence fail the whole bind, even though no field ends
            // up holding it.
            MaterialCardView cardView = ViewBindings.findChildViewById(root, id);
            if (cardView == null) {
                break missingId;
            }

            id = 2131362212;
            BillingHeader billingHeader = ViewBindings.findChildViewById(root, id);
            if (billingHeader == null) {
                break missingId;
            }

            id = 2131362285;
            HomeItemView4 homeItemFour = ViewBindings.findChildViewById(root, id);
            if (homeItemFour == null) {
                break missingId;
            }

            id = 2131362321;
            HomeItemView2 homeItemTwoThird = ViewBindings.findChildViewById(root, id);
            if (homeItemTwoThird == null) {
                break missingId;
            }

            id = 2131362353;
            HomeItemView1 homeItemOneSecond = ViewBindings.findChildViewById(root, id);
            if (homeItemOneSecond == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because findChildViewById only looks
            // below root. A layout whose root is not a DrawerLayout fails here with a
            // ClassCastException, which the missing-view path does not handle. Its place among the
            // lookups has no effect on the result, since root is fixed before the block.
            DrawerLayout drawerLayout = (DrawerLayout) root;
            id = 2131362462;
            HomeItemView2 homeItemTwoFourth = ViewBindings.findChildViewById(root, id);
            if (homeItemTwoFourth == null) {
                break missingId;
            }

            id = 2131362493;
            TextView textViewSecond = ViewBindings.findChildViewById(root, id);
            if (textViewSecond == null) {
                break missingId;
            }

            id = 2131362494;
            LinearLayout contentLayout = ViewBindings.findChildViewById(root, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362495;
            ViewPager pager = ViewBindings.findChildViewById(root, id);
            if (pager == null) {
                break missingId;
            }

            id = 2131362540;
            HomeItemView1 homeItemOneThird = ViewBindings.findChildViewById(root, id);
            if (homeItemOneThird == null) {
                break missingId;
            }

            id = 2131362547;
            HomeItemView2 homeItemTwoFifth = ViewBindings.findChildViewById(root, id);
            if (homeItemTwoFifth == null) {
                break missingId;
            }

            // Like the card, this layout and linearLayoutThird further down must exist but are
            // dropped by the constructor.
            id = 2131362582;
            LinearLayout linearLayoutSecond = ViewBindings.findChildViewById(root, id);
            if (linearLayoutSecond == null) {
                break missingId;
            }

            // The six menu entries sit in one run of lookups. Because the search stops at the
            // first gap, an exception naming one of them also means every view looked up before it
            // was found.
            id = 2131362845;
            HomeMenuItemView menuItemA = ViewBindings.findChildViewById(root, id);
            if (menuItemA == null) {
                break missingId;
            }

            id = 2131362850;
            HomeMenuItemView menuItemB = ViewBindings.findChildViewById(root, id);
            if (menuItemB == null) {
                break missingId;
            }

            id = 2131362851;
            HomeMenuItemView menuItemC = ViewBindings.findChildViewById(root, id);
            if (menuItemC == null) {
                break missingId;
            }

            id = 2131362852;
            HomeMenuItemView menuItemD = ViewBindings.findChildViewById(root, id);
            if (menuItemD == null) {
                break missingId;
            }

            id = 2131362853;
            HomeMenuItemView menuItemE = ViewBindings.findChildViewById(root, id);
            if (menuItemE == null) {
                break missingId;
            }

            id = 2131362854;
            HomeMenuItemView menuItemF = ViewBindings.findChildViewById(root, id);
            if (menuItemF == null) {
                break missingId;
            }

            id = 2131362876;
            HomeItemView2 homeItemTwoSixth = ViewBindings.findChildViewById(root, id);
            if (homeItemTwoSixth == null) {
                break missingId;
            }

            id = 2131362891;
            ImageButton closeButton = ViewBindings.findChildViewById(root, id);
            if (closeButton == null) {
                break missingId;
            }

            id = 2131362930;
            HomeItemView1 homeItemOneFourth = ViewBindings.findChildViewById(root, id);
            if (homeItemOneFourth == null) {
                break missingId;
            }

            id = 2131362935;
            FrameLayout frameLayoutA = ViewBindings.findChildViewById(root, id);
            if (frameLayoutA == null) {
                break missingId;
            }

            id = 2131362942;
            HomeItemView3 homeItemThreeSecond = ViewBindings.findChildViewById(root, id);
            if (homeItemThreeSecond == null) {
                break missingId;
            }

            id = 2131362967;
            TextView summaryText = ViewBindings.findChildViewById(root, id);
            if (summaryText == null) {
                break missingId;
            }

            id = 2131363045;
            NestedScrollView scrollView = ViewBindings.findChildViewById(root, id);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131363127;
            HomeItemView2 homeItemTwoSeventh = ViewBindings.findChildViewById(root, id);
            if (homeItemTwoSeventh == null) {
                break missingId;
            }

            id = 2131363167;
            SVGAImageView svgaImage = ViewBindings.findChildViewById(root, id);
            if (svgaImage == null) {
                break missingId;
            }

            id = 2131363194;
            HomeTemperatureUnitSwitchView temperatureSwitch = ViewBindings.findChildViewById(root, id);
            if (temperatureSwitch == null) {
                break missingId;
            }

            id = 2131363195;
            // Another view that is required here and then discarded by the constructor.
            LinearLayout linearLayoutThird = ViewBindings.findChildViewById(root, id);
            if (linearLayoutThird == null) {
                break missingId;
            }

            id = 2131363199;
            Button buttonFirst = ViewBindings.findChildViewById(root, id);
            if (buttonFirst == null) {
                break missingId;
            }

            id = 2131363202;
            Button buttonSecond = ViewBindings.findChildViewById(root, id);
            if (buttonSecond == null) {
                break missingId;
            }

            id = 2131363245;
            FrameLayout frameLayoutB = ViewBindings.findChildViewById(root, id);
            if (frameLayoutB == null) {
                break missingId;
            }

            id = 2131363248;
            ImageView iconImageThird = ViewBindings.findChildViewById(root, id);
            if (iconImageThird == null) {
                break missingId;
            }

            id = 2131363249;
            ImageView iconImageFourth = ViewBindings.findChildViewById(root, id);
            if (iconImageFourth == null) {
                break missingId;
            }

            id = 2131363250;
            ImageButton buttonThird = ViewBindings.findChildViewById(root, id);
            if (buttonThird == null) {
                break missingId;
            }

            id = 2131363572;
            SVGAImageView svgaImageSecond = ViewBindings.findChildViewById(root, id);
            if (svgaImageSecond == null) {
                break missingId;
            }

            id = 2131363595;
            HomeItemView1 homeItemOneFifth = ViewBindings.findChildViewById(root, id);
            if (homeItemOneFifth == null) {
                break missingId;
            }

            id = 2131363619;
            HomeItemView2 homeItemTwoEighth = ViewBindings.findChildViewById(root, id);
            // This is the last of the 47 child lookups. Control reaches the constructor call only
            // when every one of them returned a view.
            if (homeItemTwoEighth == null) {
                break missingId;
            }

            // Arguments follow the lookup order, with the root first and again in sixteenth place,
            // where its cast sits among the lookups; that second copy fills drawerLayoutSecond.
            // Neighbouring parameters often share a type, such as homeItemTwoFirst and
            // homeItemTwoSecond, so reordering would compile and silently swap views.
            return new HomeBinding(drawerLayout, homeItemTwoFirst, homeItemTwoSecond, homeItemThree, batteryInfoView, batteryOptView, iconImage, titleText, iconImageSecond, homeItemOneFirst, cardView, billingHeader, homeItemFour, homeItemTwoThird, homeItemOneSecond, drawerLayout, homeItemTwoFourth, textViewSecond, contentLayout, pager, homeItemOneThird, homeItemTwoFifth, linearLayoutSecond, menuItemA, menuItemB, menuItemC, menuItemD, menuItemE, menuItemF, homeItemTwoSixth, closeButton, homeItemOneFourth, frameLayoutA, homeItemThreeSecond, summaryText, scrollView, homeItemTwoSeventh, svgaImage, temperatureSwitch, linearLayoutThird, buttonFirst, buttonSecond, frameLayoutB, iconImageThird, iconImageFourth, buttonThird, svgaImageSecond, homeItemOneFifth, homeItemTwoEighth);
        }
        // Reached only through a break. getResourceName turns the numeric id left by the failed
        // step into its resource name so the message identifies the view. It throws
        // Resources.NotFoundException instead if the id has no name.
        String missingId = root.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException carrying that name, so inflate never
        // returns a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
