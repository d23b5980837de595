/*
 * Tells ListAdapter how to diff AppItem lists: rows match by package name, and a matched row
 * counts as changed only when its checked flag differs.
 */
package app.batterysaver.ui;

import androidx.recyclerview.widget.DiffUtil;

public final class AppDiffCallback extends DiffUtil.ItemCallback<AppItem> {
   @Override
   public boolean areItemsTheSame(AppItem oldItem, AppItem newItem) {
      return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.data.packageName, newItem.data.packageName);
   }

   @Override
   public boolean areContentsTheSame(AppItem oldItem, AppItem newItem) {
      // runningTime and pct are ignored, so a change in them alone does not rebind the row.
      return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.data.packageName, newItem.data.packageName) && oldItem.checked == newItem.checked;
   }
}
