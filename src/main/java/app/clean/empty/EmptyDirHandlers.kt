package app.clean.empty

import androidx.activity.OnBackPressedCallback
import app.battery2.getNavController
import app.battery2.popBackStackTo
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.empty.FCEmptyDirFragment

/** A folder row was tapped: its selection flips and the delete button follows. */
class EmptyDirItemClickHandler(private val fragment: FCEmptyDirFragment) : (EmptyDirItem, Int) -> Unit {
    override fun invoke(item: EmptyDirItem, position: Int) {
        item.selected = !item.selected
        fragment.getAdapter().notifyItemChanged(position)
        fragment.updateButtonState(fragment.getAdapter().currentList)
    }
}

/** Back on the empty-folder list returns to the full-clean summary, like its toolbar button. */
class EmptyDirBackHandler(private val fragment: FCEmptyDirFragment) : () -> OnBackPressedCallback {
    override fun invoke(): OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            fragment.getNavController()?.popBackStackTo(R.id.deepResultFragment, false)
        }
    }
}
