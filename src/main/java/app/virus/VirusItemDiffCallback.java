package app.virus;

import androidx.recyclerview.widget.DiffUtil;

public final class VirusItemDiffCallback extends DiffUtil.ItemCallback<ItemBase> {

    @Override
    public boolean areItemsTheSame(ItemBase oldItem, ItemBase newItem) {
        f.b_2.f(oldItem, "oldItem");
        f.b_2.f(newItem, "newItem");
        return f.b_2.a(oldItem.getKey(), newItem.getKey());
    }

    @Override
    public boolean areContentsTheSame(ItemBase oldItem, ItemBase newItem) {
        f.b_2.f(oldItem, "oldItem");
        f.b_2.f(newItem, "newItem");
        // Contents compare by equals: the entity for EntityItem, object identity for
        // GeneratedItem.
        return f.b_2.a(oldItem, newItem);
    }
}
