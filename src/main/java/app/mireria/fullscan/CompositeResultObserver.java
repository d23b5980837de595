/*
 * Handles LiveData emissions in one of three ways chosen by kind, and first and second mean
 * different things for each choice. Kind 0 fills or hides the type-three item of a
 * FullCleanFragment from a list of files. Kind 1 decides whether a ResultFragment shows a
 * large-files prompt for a byte count. Any other kind forwards a value to a wrapped observer only
 * while an OnceGuard is pending. Every branch runs inside one try block, so checked exceptions
 * such as a date parse failure pass through onChanged unwrapped.
 */
package app.mireria.fullscan;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.lifecycle.Observer;

import app.binding.FullCleanBinding;
import app.observer.DeviceUtils;
import app.observer.SizeValue;
import app.observer.StorageViewModel;
import event.OnceGuard;
import app.result.ResultActionClickListener;
import app.battery2.BatteryPrefs;
import app.battery2.AppPreferences;

import com.mirevik.optimize.booster.junkcleaner.master.App;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanFragment;
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.FullCleanItemView;
import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment;
import com.mirevik.optimize.booster.junkcleaner.master.result.ResultItemView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeResultObserver implements Observer {
    /**
     * Branch selector: 0 and 1 pick the first two cases, and every other value takes the
     * forward-once path.
     */
    public final int kind;
    /**
     * Kind 0: the FullCleanFragment; kind 1: the ResultItemView; otherwise the OnceGuard.
     */
    public final Object first;
    /**
     * Kind 0: the StorageViewModel; kind 1: the ResultFragment; otherwise the Observer that
     * receives forwarded values.
     */
    public final Object second;

    public CompositeResultObserver(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object o) {
        try {
            switch (kind) {
                case 0:
                    {
                        FullCleanFragment fragment = (FullCleanFragment) first;
                        StorageViewModel viewModel = (StorageViewModel) second;
                        List list = (List) o;
                        FullCleanBinding binding = fragment.binding;
                        // With no binding or no type-three item view the emission is dropped.
                        if (binding != null) {
                            FullCleanItemView itemView = binding.typeThreeItem;
                            if (itemView != null) {
                                // A null or empty list hides the item. Otherwise the item shows
                                // the total size, a preview built from the files sorted largest
                                // first, and a click action that opens the type-three file list.
                                if (list != null && !list.isEmpty()) {
                                    fragment.bindItem(itemView, FullCleanFragment.formatTotalSize(list),
                                            FullCleanFragment.buildPreview(
                                                    CollectionsKt.sortedWith(list, new ItemSizeComparator<>())),
                                            new NavigateFromTypeThreeAction(fragment, viewModel));
                                } else {
                                    itemView.setVisibility(View.GONE);
                                }
                            }
                        }
                        return;
                    }
                case 1:
                    {
                        ResultItemView itemView = (ResultItemView) first;
                        ResultFragment fragment = (ResultFragment) second;
                        Long size = (Long) o;
                        SizeValue sizeValue = DeviceUtils.formatSize(size);
                        boolean show;
                        check: {
                            // Only a positive byte count can show the prompt; zero or negative
                            // hides it.
                            if (size > 0L) {
                                BatteryPrefs prefs = App.getPrefs();
                                long lastTime = ((Number) prefs.largeFilesEndTimeDelegate.getValue(prefs,
                                        AppPreferences.delegates[91])).longValue();
                                // A stored time of zero skips the cooldown check.
                                if (lastTime != 0L) {
                                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                    Date now = new Date(System.currentTimeMillis());
                                    Date last = new Date(lastTime);
                                    // Formatting to minutes and parsing back drops seconds and
                                    // milliseconds, so the gap is counted in whole clock minutes.
                                    // A stored 10:03:59 and a current 10:17:10 become 10:03 and
                                    // 10:17, a gap of 14, which still hides the prompt.
                                    Date nowRounded = format.parse(format.format(now));
                                    Intrinsics.checkNotNull(nowRounded);
                                    long time = nowRounded.getTime();
                                    Date lastRounded = format.parse(format.format(last));
                                    Intrinsics.checkNotNull(lastRounded);
                                    // Keep the prompt hidden for 15 minutes after the stored time
                                    if ((time - lastRounded.getTime()) / 60000 < 15L) {
                                        show = false;
                                        break check;
                                    }
                                }
                                // && binds tighter than ||, so any GB value shows, MB shows only
                                // above 10 (12.5 MB yes, 8 MB no), and every other unit hides.
                                show = Intrinsics.areEqual(sizeValue.unit, "GB")
                                        || Intrinsics.areEqual(sizeValue.unit, "MB")
                                                && Float.parseFloat(String.valueOf(sizeValue.value)) > 10.0F;
                            } else {
                                show = false;
                            }
                        }
                        if (show) {
                            itemView.setVisibility(View.VISIBLE);
                            Spanned spanned = Html.fromHtml(fragment.getString(2131952162, sizeValue.toDisplayText()));
                            itemView.setTitleText(spanned);
                            String string = fragment.getString(2131952160);
                            itemView.setBtnText(string);
                            // Incremented on every emission that reaches this branch with show
                            // true.
                            fragment.shownItemCount++;
                            itemView.setOnClickListener(new ResultActionClickListener(fragment, 2));
                        } else {
                            itemView.setVisibility(View.GONE);
                        }
                        return;
                    }
                default:
                    {
                        // compareAndSet makes the switch from true to false atomic, so if two
                        // emissions race, only one is forwarded. Later ones are dropped until
                        // pending is set back to true.
                        OnceGuard guard = (OnceGuard) first;
                        Observer observer = (Observer) second;
                        // Forward the value only while the guard is still pending
                        if (guard.pending.compareAndSet(true, false)) {
                            observer.onChanged(o);
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it in a
            // RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the inferred type parameter lets a checked exception escape without a throws
     * clause. No value is ever returned; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
