/*
 * One click listener class shared by several screens. kind picks the branch, and target and
 * payload are cast to whatever that branch expects, so passing the wrong objects for a kind fails
 * with a ClassCastException on click. The branches cover the charge report, home, empty-folder and
 * image lists, image select-all, the full-screen memory prompt, and two ad views. Every kind above
 * 6 falls to the last branch.
 */
package battery.opt;

import android.view.View;
import android.widget.ImageView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import app.battery2.AdUtilsKt;
import app.battery2.EventLogger;
import app.battery2.Outcome;
import app.battery2.UiHelpers;
import app.binding.FcImagesBinding;
import app.binding.HomeBinding;
import app.clean.empty.EmptyDirAdapter;
import app.clean.empty.EmptyDirItem;
import app.dialog.RatingDialog;
import com.mirevik.optimize.booster.junkcleaner.master.battery.ChargeReportFragment;
import com.mirevik.optimize.booster.junkcleaner.master.home.NewHomeFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.image.FCImagesFragment;
import com.mirevik.optimize.booster.junkcleaner.master.notify.fullscreen.FullScreenRamActivity;
import com.my.target.common.menu.MenuAction;
import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;

import java.util.Iterator;
import java.util.List;

import zenbebex.ImageAdapter;
import zenbebex.ImageItem;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import notifications.NotificationIntents;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Branch selector fixed at construction. Values 0 to 6 have their own cases, and every other
     * value goes to default.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickDispatcher(final Object target, final Object payload, final int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Logs one of two events for the Running or Done outcome and logs nothing for any
            // other outcome. It then navigates to a fixed destination when a NavController exists.
            case 0: {
                final Outcome chargeResult = (Outcome) this.target;
                final ChargeReportFragment chargeReportFragment = (ChargeReportFragment) this.payload;
                int defaultId = ChargeReportFragment.defaultId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargeResult, "$chargeResult");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chargeReportFragment, "this$0");
                if (kotlin.jvm.internal.Intrinsics.areEqual(chargeResult, Outcome.Running.instance)) {
                    EventLogger.instance.logEvent2("LastChargingReport__Overcharge_Optimize_Click");
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(chargeResult, Outcome.Done.instance)) {
                    EventLogger.instance.logEvent2("LastChargingReport__Decrease_Optimize_Click");
                }
                final NavController navController = AdUtilsKt.getNavController(chargeReportFragment);
                if (navController != null) {
                    UiHelpers.navigateTo(navController, 2131361916);
                }
                return;
            }
            // Calls closeDatabase with the home binding before showing the rating dialog.
            case 1: {
                final NewHomeFragment newHomeFragment = (NewHomeFragment) this.target;
                final HomeBinding homeBinding = (HomeBinding) this.payload;
                int defaultValue = NewHomeFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newHomeFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeBinding, "$this_apply");
                newHomeFragment.closeDatabase(homeBinding);
                final RatingDialog ratingDialog = new RatingDialog();
                final FragmentManager parentFragmentManager = newHomeFragment.getParentFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                // A failure of show, such as showing after the state has been saved, is printed
                // instead of crashing the click.
                try {
                    ratingDialog.show(parentFragmentManager, ratingDialog.tag);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            }
            // Flips the selected flag of the row at the holder's layout position, redraws only
            // that row, then runs the optional selection callback.
            case 2: {
                final EmptyDirAdapter emptyDirAdapter = (EmptyDirAdapter) this.target;
                final EmptyDirAdapter.EmptyDirViewHolder emptyDirViewHolder = (EmptyDirAdapter.EmptyDirViewHolder) this.payload;
                int defaultValue = EmptyDirAdapter.EmptyDirViewHolder.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emptyDirAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emptyDirViewHolder, "this$1");
                final EmptyDirItem emptyDirItem = (EmptyDirItem) emptyDirAdapter.getItem(emptyDirViewHolder.getLayoutPosition());
                emptyDirItem.selected = !emptyDirItem.selected;
                emptyDirAdapter.notifyItemChanged(emptyDirViewHolder.getLayoutPosition());
                final Function0<Unit> function0 = emptyDirAdapter.onSelectionChanged;
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            }
            // Flips the checked flag of the item at the holder's absolute adapter position,
            // redraws the row, then runs the optional refresh callback.
            case 3: {
                final ImageAdapter imageAdapter = (ImageAdapter) this.target;
                final ImageAdapter.ImageViewHolder imageViewHolder = (ImageAdapter.ImageViewHolder) this.payload;
                int defaultValue = ImageAdapter.ImageViewHolder.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageViewHolder, "this$1");
                final ImageItem imageItem = (ImageItem) ImageAdapter.getItemAt(imageAdapter, imageViewHolder.getAbsoluteAdapterPosition());
                imageItem.checked = !imageItem.checked;
                imageAdapter.notifyItemChanged(imageViewHolder.getLayoutPosition());
                final Function0<Unit> function0 = imageAdapter.onRefresh;
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            }
            // A select-all toggle. Example: with five images of which two are checked, allChecked
            // is false, so all five become checked and the icon changes. If all five were checked,
            // all are cleared. With an empty list, the clear branch runs and only the icon
            // changes.
            case 4: {
                final FCImagesFragment fCImagesFragment = (FCImagesFragment) this.target;
                final FcImagesBinding fcImagesBinding = (FcImagesBinding) this.payload;
                int defaultValue = FCImagesFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fCImagesFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fcImagesBinding, "$this_apply");
                final List<ImageItem> items = fCImagesFragment.getAdapter().getCurrentList();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(items, "mAdapter.currentList");
                // An empty list counts as fully selected.
                boolean allChecked = true;
                Iterator<ImageItem> it = items.iterator();
                while (it.hasNext()) {
                    if (!it.next().checked) {
                        allChecked = false;
                        break;
                    }
                }
                final ImageView imageView3 = fcImagesBinding.selectAllIcon;
                if (!allChecked) {
                    imageView3.setImageResource(2131231424);
                    final List<ImageItem> toSelect = fCImagesFragment.getAdapter().getCurrentList();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toSelect, "mAdapter.currentList");
                    Iterator<ImageItem> it2 = toSelect.iterator();
                    while (it2.hasNext()) {
                        it2.next().checked = true;
                    }
                } else {
                    imageView3.setImageResource(2131231779);
                    final List<ImageItem> toClear = fCImagesFragment.getAdapter().getCurrentList();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toClear, "mAdapter.currentList");
                    Iterator<ImageItem> it3 = toClear.iterator();
                    while (it3.hasNext()) {
                        it3.next().checked = false;
                    }
                }
                // The items were changed in place, so a full refresh is needed to redraw them. The
                // clean button is then updated from the list.
                fCImagesFragment.getAdapter().notifyDataSetChanged();
                final List<ImageItem> currentList = fCImagesFragment.getAdapter().getCurrentList();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList, "mAdapter.currentList");
                fCImagesFragment.updateCleanButton(currentList);
                return;
            }
            // Logs the click, then fires a navigation PendingIntent with request code 2010 and a
            // "from" extra taken from clickFrom.
            case 5: {
                final FullScreenRamActivity fullScreenRamActivity = (FullScreenRamActivity) this.target;
                final Ref.ObjectRef<Integer> clickFrom = (Ref.ObjectRef<Integer>) this.payload;
                int defaultType = FullScreenRamActivity.DEFAULT_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullScreenRamActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickFrom, "$clickFrom");
                EventLogger.instance.logEvent2("AD_24_CLICK_SPEED");
                try {
                    // send can throw the checked PendingIntent.CanceledException. It is passed on
                    // unchanged, so finish below runs only after a successful send.
                    NotificationIntents.getNavPendingIntent(fullScreenRamActivity, 2010, 2131361846, BundleKt.bundleOf(new Pair<>("from", clickFrom.element))).send();
                } catch (Exception exception) {
                    throw rethrow(exception);
                }
                fullScreenRamActivity.finish();
                return;
            }
            // Passes the click, along with the menu action, on to the ad view's own handler.
            case 6:
                com.my.target.g_2.a((com.my.target.g_2) this.target, (MenuAction) this.payload, view);
                return;
            // Every kind other than 0 to 6 ends up here, handing the stored listener and the view
            // to the ad content view.
            default:
                ImageAdContentView.b((ImageAdContentView) this.target, (View.OnClickListener) this.payload, view);
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object is thrown as it
        // is. The RuntimeException return type only lets a caller write throw rethrow(e).
        throw (T) thrown;
    }
}
