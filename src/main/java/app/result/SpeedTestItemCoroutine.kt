/*
 * Runs the result screen's speed-test reveal inside a coroutine, so the wait suspends rather than
 * blocks, with the fragment supplying duration, lifecycle and view-model values.
 */
package app.result

import app.binding.MainDashboardBinding
import app.battery2.UiHelpers
import com.mirevik.optimize.booster.junkcleaner.master.result.ResultFragment
import java.text.DecimalFormat
import kotlinx.coroutines.delay

// Resets the score text, waits one animation period, then animates the result values into the views.
suspend fun speedTestItemCoroutine(binding: MainDashboardBinding, decimalFormat: DecimalFormat, fragment: ResultFragment) {
    binding.scoreText.setText("0")
    binding.scoreText.setText(decimalFormat.format(0L))
    binding.scoreText.setText(decimalFormat.format(0L))
    // Suspends for one animDuration before any counter runs, and cancelling the coroutine here
    // skips all three animations.
    delay(fragment.animDuration)
    // toInt() truncates the speed, so 42.9 counts up to 42, shown as a raw Int string instead of
    // through decimalFormat.
    UiHelpers.animateIntWithLifecycle(fragment, 0, fragment.viewModel.speed.toInt(), fragment.animDuration) { value ->
        binding.scoreText.setText(value.toString())
    }.start()
    UiHelpers.animateFloatWithLifecycle(fragment, 0.0f, fragment.viewModel.speed, fragment.animDuration) { value ->
        binding.titleText.setText(decimalFormat.format(value))
    }
    UiHelpers.animateFloatWithLifecycle(fragment, 0.0f, fragment.viewModel.progress, fragment.animDuration) { value ->
        binding.subtitleText.setText(decimalFormat.format(value))
    }
}
