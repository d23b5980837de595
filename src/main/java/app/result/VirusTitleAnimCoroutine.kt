/*
 * Slides the celebration animation up to sit just above the separator, and raises the result list
 * from below the screen, both over animDuration. Posted callbacks read the layout positions into
 * Ref holders, and the delay lets them run before the animators read those values.
 */
package app.result

import app.binding.MainDashboardBinding
import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

suspend fun virusTitleAnimCoroutine(fragment: ResultFragment, binding: MainDashboardBinding) {
        val targetYPos = Ref.FloatRef()
        val listFinalY = Ref.FloatRef()
        val screenHeight = Ref.FloatRef()

        // If the fragment is not added, screenHeight stays 0, so the list is parked at, and
        // animated from, y 0.
        if (fragment.isAdded) {
            val displayMetrics = fragment.resources.displayMetrics
            screenHeight.element = displayMetrics.heightPixels.toFloat()
        }

        binding.separator.post {
            if (fragment.isAdded) {
                targetYPos.element = binding.separator.y - binding.celebrationAnimation.height
            }
        }

        // Remember where the list was laid out, then park it below the screen
        binding.resultList.post {
            listFinalY.element = binding.resultList.y
            binding.resultList.y = screenHeight.element
        }

        // The animators read the Ref values only after this wait; any posted callback that has not
        // run yet leaves its value at 0.
        delay(fragment.animDuration)

        fragment.translationAnimator.setIntValues(binding.celebrationAnimation.y.toInt(), targetYPos.element.toInt())
        // Clearing earlier listeners keeps a reused animator from also driving views set up by a
        // previous call.
        fragment.translationAnimator.removeAllUpdateListeners()
        fragment.translationAnimator.addUpdateListener { a -> binding.celebrationAnimation.y = (a.animatedValue as Int).toFloat() }

        fragment.progressAnimator.setIntValues(screenHeight.element.toInt(), listFinalY.element.toInt())
        fragment.progressAnimator.removeAllUpdateListeners()
        fragment.progressAnimator.addUpdateListener(YPositionUpdater(binding, 1))

        fragment.progressAnimator.setDuration(fragment.animDuration).start()
        fragment.translationAnimator.setDuration(fragment.animDuration).start()
}
