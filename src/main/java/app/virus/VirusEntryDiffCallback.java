package app.virus;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Rows match by package-name key; a match whose entities differ counts as a content change.
 */
public final class VirusEntryDiffCallback extends DiffUtil.ItemCallback<VirusEntryBase> {
    @Override
    public boolean areItemsTheSame(VirusEntryBase oldItem, VirusEntryBase newItem) {
        f.b_2.f(oldItem, "oldItem");
        f.b_2.f(newItem, "newItem");
        return f.b_2.a(oldItem.getKey(), newItem.getKey());
    }

    @Override
    public boolean areContentsTheSame(VirusEntryBase oldItem, VirusEntryBase newItem) {
        f.b_2.f(oldItem, "oldItem");
        f.b_2.f(newItem, "newItem");
        return f.b_2.a(oldItem, newItem);
    }
}
