/*
 * Shows a list of audio files in a RecyclerView, one row per item with the file's name, its
 * formatted size, its modification date and a check icon. Items come from the list submitted to
 * this ListAdapter and are matched by AudioDiffCallback. onCreateViewHolder inflates a row and
 * binds its child views, and onBindViewHolder fills them from the item at the holder's layout
 * position. Tapping a row's body runs ClickListener type 0, which flips isChecked on that item
 * object, asks the adapter to rebind the row, then runs onDataChanged if it is set.
 */
package app.clean.audio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.InfoPanelBinding;

import app.battery2.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

import app.observer.DeviceUtils;

import app.junk.clean.SizeTextBinder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class AudioAdapter extends ListAdapter<FCAudioUiItem, RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * One formatter in the default locale is shared by every row, and SimpleDateFormat is not
     * thread-safe, so use it only from the thread that binds rows.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Optional hook run after each check toggle; while it is null, nothing outside the adapter is
     * told of the change.
     */
    public Function0<Unit> onDataChanged;

    public final class AudioViewHolder extends RecyclerView.ViewHolder {

        public final InfoPanelBinding binding;

        public AudioViewHolder(InfoPanelBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            ImageView imageView = binding.iconImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.checkIv");
            // Runs once per holder, not on each bind, so a recycled row keeps the same icon
            // offset.
            UiHelpers.offsetViewInParent(imageView, 20.0f);
        }
    }

    public AudioAdapter(Fragment fragment) {
        // The diff callback decides which rows count as moved or changed when a new list is
        // submitted.
        super(new AudioDiffCallback());
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.context = fragment.getContext();
        this.dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    }

    // Widened so the click listener can read items.
    @Override
    public FCAudioUiItem getItem(int position) {
        return super.getItem(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AudioViewHolder audioViewHolder = (AudioViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(audioViewHolder, "holder");
        // The layout position is the same index ClickListener reads at click time, so the row that
        // is drawn and the item that is toggled match.
        FCAudioUiItem item = getItem(audioViewHolder.getLayoutPosition());
        InfoPanelBinding infoPanelBinding = audioViewHolder.binding;
        AudioAdapter audioAdapter = AudioAdapter.this;
        infoPanelBinding.bodyText.setText(item.data.name);
        TextView textView = infoPanelBinding.footerText;
        DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
        SizeTextBinder.bindSize(item.data.size, textView);
        infoPanelBinding.arrowImage.setImageResource(2131231304);
        // The icon follows isChecked, so the rebind that comes after a toggle swaps the icon.
        infoPanelBinding.iconImage.setImageResource(item.isChecked ? 2131231424 : 2131231779);
        TextView textView2 = infoPanelBinding.titleText;
        String output;
        // A lastModified of 0 or below leaves the date blank. A positive millisecond timestamp is
        // shown in yyyy/MM/dd form.
        if (item.data.lastModified > 0) {
            output = audioAdapter.dateFormat.format(new Date(item.data.lastModified));
        } else {
            output = "";
        }
        textView2.setText(output);
        // The listener holds the adapter and the holder rather than a fixed index, so the position
        // is read when the click happens, not when the row is bound.
        infoPanelBinding.bodyLayout.setOnClickListener(new ClickListener(audioAdapter, audioViewHolder, 0));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558595, viewGroup, false);
        int i2 = 2131362292;
        // Each required child is looked up in turn. The first one missing sets i2 to its id, and
        // the exception below names that view.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362292);
        if (imageView != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362368);
            if (textView != null) {
                View findChildViewById = ViewBindings.findChildViewById(inflate, 2131362404);
                if (findChildViewById != null) {
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362578);
                    if (linearLayout != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362828);
                        if (textView2 != null) {
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131362946);
                            if (imageView2 != null) {
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363096);
                                if (textView3 != null) {
                                    return new AudioViewHolder(new InfoPanelBinding((RelativeLayout) inflate, imageView, textView, findChildViewById, linearLayout, textView2, imageView2, textView3));
                                } else {
                                    i2 = 2131363096;
                                }
                            } else {
                                i2 = 2131362946;
                            }
                        } else {
                            i2 = 2131362828;
                        }
                    } else {
                        i2 = 2131362578;
                    }
                } else {
                    i2 = 2131362404;
                }
            } else {
                i2 = 2131362368;
            }
        }
        // Reached only when one of the required child views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
