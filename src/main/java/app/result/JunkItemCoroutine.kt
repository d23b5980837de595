/*
 * Calls getJunk on the result fragment's view model and does nothing else.
 */
package app.result

import app.observer.getJunk
import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment

suspend fun junkItemCoroutine(fragment: ResultFragment) {
        val myViewModel = fragment.viewModel
        myViewModel.getJunk()
}
