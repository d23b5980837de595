/*
 * Shows scan results as a RecyclerView list led by one header row that counts the entries,
 * followed by one card per detected entity. getItemViewType maps the header item to type 0 and
 * every other item to type 1. onCreateViewHolder picks the header or item layout from that type,
 * and onBindViewHolder fills whichever holder it receives. Lists come from HeaderSubmitCoroutine,
 * which always puts a single header first. Both buttons on each card report the entity to the
 * shared selection listener.
 */
package app.virus

import com.mirevik.optimize.booster.junkcleaner.master.R
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.battery2.UiHelpers
import app.battery2.getAppLabel
import app.binding.VirusHeaderBinding
import app.binding.VirusItemBinding
import app.clean.audio.ClickListener
import app.clock.ClockClickListener
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class VirusListAdapter(
    private val fragment: Fragment,
    private val clickListener: VirusSelectionListener,
) : ListAdapter<ItemBase, RecyclerView.ViewHolder>(VirusItemDiffCallback()) {
    @JvmField val scope = CoroutineScope(Dispatchers.Default)
    private val glide by lazy { Glide.with(fragment).asDrawable() }
    
    inner class HeaderHolder(val binding: VirusHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ItemHolder(val binding: VirusItemBinding) : RecyclerView.ViewHolder(binding.root)
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Any non-zero type gets the generated item binding. Type 0 builds the header by hand and
         * fails with the resource name of its count view if that view is absent.
         */
        return if (viewType != 0) {
            val binding = VirusItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
            ItemHolder(binding)
        } else {
            val view = LayoutInflater.from(parent.getContext()).inflate(2131558669, parent, false)
            val countText = ViewBindings.findChildViewById<TextView>(view, 2131362347)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(2131362347)
                )
            val binding = VirusHeaderBinding(view as LinearLayout, countText)
            HeaderHolder(binding)
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder) {
            // The header counts every row except itself. With three entities the list holds four
            // items, so it shows 3, and a header-only list shows 0.
            holder.binding.countText.text = (itemCount - 1).toString()
            return
        }

        if (holder is ItemHolder) {
            val listener = clickListener
            val pos = holder.layoutPosition
            // ItemHolder is created only for non-header types, so the entry here is expected to be
            // an EntityItem. Any other ItemBase subtype would fail this cast.
            val item = getItem(pos) as ItemBase.EntityItem
            val entity = item.entity
            val b = holder.binding
            
            val glideRequest = UiHelpers.loadPackageIcon(glide, entity.packageName)
            glideRequest.placeholder(android.R.drawable.sym_def_app_icon)
                .error(android.R.drawable.sym_def_app_icon)
                .into(b.imageView)
            
            b.titleText.text = fragment.context?.let { getAppLabel(it, entity.packageName) }
            // Each formatted field is guarded on its own. A template or HTML failure blanks only
            // that field and prints the stack trace, and the rest of the card still binds.
            try {
                b.sizeText.text = Html.fromHtml(fragment.getString(R.string.virus_size_template, entity.virusName))
            } catch (e: Exception) {
                b.sizeText.text = ""
                e.printStackTrace()
            }
            try {
                b.countText.text = Html.fromHtml(fragment.getString(R.string.virus_content_template, entity.summary))
            } catch (e: Exception) {
                b.countText.text = ""
                e.printStackTrace()
            }
            try {
                b.pathText.text = Html.fromHtml(fragment.getString(R.string.virus_level_template, entity.score))
            } catch (e: Exception) {
                b.pathText.text = ""
                e.printStackTrace()
            }
            b.descriptionText.text = Html.fromHtml(fragment.getString(R.string.virus_description_1))
            // The ignore and uninstall buttons pass the same entity to the listener, told apart by
            // codes 3 and 4 and by different wrapper classes.
            b.ignoreButton.setOnClickListener(ClockClickListener(listener, entity, 3))
            b.uninstallButton.setOnClickListener(ClickListener(listener, entity, 4))
        }
    }
    
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Only GeneratedItem maps to 0, the header type. Every other item is treated as an entity
        // row.
        return if (item is ItemBase.GeneratedItem) 0 else 1
    }
    
    companion object {
        const val VIEW_TYPE = 0
    }
}
