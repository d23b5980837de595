package app.result

import app.observer.GetJunkCoroutine
import app.util.runInCoroutine
import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment

suspend fun junkItemCoroutine(fragment: ResultFragment) {
        val myViewModel = fragment.viewModel
        // Returns once runInCoroutine returns; no result is read here.
        runInCoroutine(GetJunkCoroutine(myViewModel, null))
}
