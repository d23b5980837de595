/*
 * Callback that refreshes BatterySaverAppFragment's selection state and then its size text from
 * the adapter's current list.
 */
package app.batterysaver.ui;

import com.mirevik.optimize.booster.junkcleaner.master.batterysaver.BatterySaverAppFragment;

import java.util.List;

public final class RefreshListAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final BatterySaverAppFragment fragment;

   @Override
   public Object invoke() {
      BatterySaverAppFragment fragment = this.fragment;
      List<AppItem> currentList = fragment.getAppAdapter().getCurrentList();
      fragment.updateSelectionState(currentList);
      fragment = this.fragment;
      // The list is fetched again instead of reused, so the second call sees whatever list the
      // adapter holds after updateSelectionState.
      currentList = fragment.getAppAdapter().getCurrentList();
      fragment.updateSizeText(currentList);
      // Returns Unit, as Function0 callers expect.
      return kotlin.Unit.INSTANCE;
   }

   public RefreshListAction(BatterySaverAppFragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
