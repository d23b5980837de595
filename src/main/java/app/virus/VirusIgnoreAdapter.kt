/*
 * Shows ignored virus entries in a RecyclerView, one card per entity with the app's icon and
 * label, formatted detail text and two action buttons. Each holder is built by hand from eight
 * child views of a single layout, and creation fails with the missing view's resource name if any
 * child is absent. Binding fills the card from the entry's entity and wires both buttons to the
 * shared action listener. Lists reach the adapter through VirusIgnoreSubmitCoroutine, which wraps
 * each entity as a VirusEntryItem before calling submitList on the main thread.
 */
package app.virus

import app.virus.VirusEntryBase.VirusEntryItem
import com.mirevik.optimize.booster.junkcleaner.master.R
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ShadowButtonBinding
import app.battery2.UiHelpers
import app.battery2.getAppLabel
import app.clean.audio.ClickListener
import apkmanager.ViewClickListener
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.lihang.ShadowLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class VirusIgnoreAdapter(
    private val fragment: Fragment,
    private val clickListener: VirusActionListener,
) : ListAdapter<VirusEntryBase, RecyclerView.ViewHolder>(VirusEntryDiffCallback()) {
    /**
     * Work launched on this scope runs off the main thread, so any adapter update made from it has
     * to switch to Dispatchers.Main first.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Built on the first bind rather than at construction. Glide.with(fragment) ties the requests
     * to the fragment's lifecycle.
     */
    private val glide by lazy { Glide.with(fragment).asDrawable() }
    
    inner class VirusIgnoreHolder(val binding: ShadowButtonBinding) : RecyclerView.ViewHolder(binding.root)
    
    /**
     * viewType is not consulted, so every holder uses the same layout and binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.getContext()).inflate(2131558667, parent, false)
        // Bind each child view; the id of the first missing one is reported
        var missingId = 2131362049
        val titleText = ViewBindings.findChildViewById<TextView>(view, 2131362049)
        if (titleText != null) {
            missingId = 2131362108
            val imageView = ViewBindings.findChildViewById<ShapeableImageView>(view, 2131362108)
            if (imageView != null) {
                missingId = 2131362113
                val subtitleText = ViewBindings.findChildViewById<TextView>(view, 2131362113)
                if (subtitleText != null) {
                    missingId = 2131362334
                    val priceText = ViewBindings.findChildViewById<TextView>(view, 2131362334)
                    if (priceText != null) {
                        missingId = 2131362379
                        val footerText = ViewBindings.findChildViewById<TextView>(view, 2131362379)
                        if (footerText != null) {
                            missingId = 2131362984
                            val leftButton = ViewBindings.findChildViewById<Button>(view, 2131362984)
                            if (leftButton != null) {
                                missingId = 2131363161
                                val badgeText = ViewBindings.findChildViewById<TextView>(view, 2131363161)
                                if (badgeText != null) {
                                    missingId = 2131363566
                                    val rightButton = ViewBindings.findChildViewById<Button>(view, 2131363566)
                                    if (rightButton != null) {
                                        // The layout root must be a ShadowLayout, or this cast
                                        // throws ClassCastException.
                                        val binding = ShadowButtonBinding(
                                            view as ShadowLayout, titleText, imageView, subtitleText,
                                            priceText, footerText, leftButton, badgeText, rightButton
                                        )
                                        return VirusIgnoreHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        /**
         * Reached only when a lookup returned null. Each branch sets missingId just before its
         * lookup, so if the title is found but the image lookup fails, missingId still holds the
         * image's id here.
         */
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts assume the holder came from onCreateViewHolder and the entry is a
        // VirusEntryItem, as VirusIgnoreSubmitCoroutine builds it. Any other type throws
        // ClassCastException.
        val h = holder as VirusIgnoreHolder
        val listener = clickListener
        val pos = h.getLayoutPosition()
        val item = getItem(pos) as VirusEntryItem
        val entity = item.entity
        
        // Loads the icon by package name. The platform default app icon is shown while loading and
        // stays if the load fails.
        val glideRequest = UiHelpers.loadPackageIcon(glide, entity.packageName)
        glideRequest.placeholder(android.R.drawable.sym_def_app_icon)
            .error(android.R.drawable.sym_def_app_icon)
            .into(h.binding.imageView)
        
        val b = h.binding
        // A detached fragment has a null context, so the label is set to null and the text shows
        // empty.
        b.textView2.text = fragment.context?.let { getAppLabel(it, entity.packageName) }
        // Each template is filled with one entity field and then parsed as HTML, so markup in the
        // string resource renders as styled text.
        b.textView4.text = Html.fromHtml(fragment.getString(R.string.virus_size_template, entity.virusName))
        b.textView.text = Html.fromHtml(fragment.getString(R.string.virus_description_1))
        b.textView3.text = Html.fromHtml(fragment.getString(R.string.virus_content_template, entity.summary))
        b.textView5.text = Html.fromHtml(fragment.getString(R.string.virus_level_template, entity.score))
        // Both buttons hand the same entity to one listener. Only the code passed (3 or 5) and the
        // wrapper class tell the two actions apart.
        b.button.setOnClickListener(ClickListener(listener, entity, 3))
        b.button2.setOnClickListener(ViewClickListener(listener, entity, 5))
    }
    
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }
    
    companion object {
        const val VIEW_TYPE = 0
    }
}
