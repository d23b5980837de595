/*
 * Click handler for a row's check icon. It flips the item's checked flag in place, asks the
 * adapter to rebind that position so the icon redraws, and then runs the adapter's
 * onSelectionChanged callback if one is set.
 */
package app.batterysaver.ui;

import android.view.View;

public final class CheckToggleListener implements View.OnClickListener {
   public final AppItem item;
   public final AppListAdapter adapter;
   public final int position;

   public CheckToggleListener(AppItem item, AppListAdapter adapter, int position) {
      this.item = item;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      AppItem item = this.item;
      AppListAdapter adapter = this.adapter;
      int position = this.position;
      item.checked = item.checked ^ true;
      // Rebinding is what redraws the icon; changing the flag alone updates nothing on screen.
      adapter.notifyItemChanged(position);
      kotlin.jvm.functions.Function0<kotlin.Unit> listener = adapter.onSelectionChanged;
      if (listener != null) {
         listener.invoke();
      }

   }
}
