package app.junk.clean

import android.animation.ValueAnimator
import androidx.recyclerview.widget.ListAdapter
import app.binding.LinearThreeTextBinding
import app.largefiles.LargeFileAdapter

/**
 * binding and owner are cast by mode: 0 needs LinearThreeTextBinding with JunkAdapter, anything else
 * LinearThreeTextBinding with LargeFileAdapter. A mismatch throws ClassCastException on the first
 * frame.
 */
class AnimatedTextListener(
    private val binding: Any,

    private val owner: ListAdapter<*, *>, private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Mode 0 drives the junk header, any other mode the large file list
        if (mode == 0) {
            val b = binding as LinearThreeTextBinding
            val adapter = owner as JunkAdapter

            // animatedValue must be a Float, as produced by ValueAnimator.ofFloat.
            val value = animation.animatedValue as Float
            b.label.text = adapter.sizeFormat.format(value)
            return
        }

        val b = binding as LinearThreeTextBinding
        val adapter = owner as LargeFileAdapter
        val value = animation.animatedValue as Float
        b.label.text = adapter.sizeFormat.format(value)

    }

}
