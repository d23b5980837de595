package app.virus

import androidx.core.os.bundleOf
import app.battery2.getNavController
import app.battery2.navigateTo
import com.mirevik.optimize.booster.junkcleaner.master.virus.db.VirusEntity
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.mirevik.optimize.booster.junkcleaner.master.virus.VirusListFragment
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 바이러스 목록이 비어 있으면 잠시 후 결과 화면으로 이동하는 코루틴 작업 클래스
 */
class VirusListNavigationJob(
    private val items: List<VirusEntity>?,
    private val fragment: VirusListFragment,
) : suspend (CoroutineScope) -> Unit {
    /** The form the list observers launch: the body of a coroutine on the given scope. */
    constructor(items: List<VirusEntity>?, fragment: VirusListFragment, completion: Continuation<*>?) : this(items, fragment)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // A null list counts as empty; only a non-empty list keeps the user here.
        if (!items.isNullOrEmpty()) return

        delay(200)

        // No navigation happens when no controller is available.
        val nav = fragment.getNavController()
        if (nav != null) {
            nav.navigateTo(R.id.virusResultFragment, bundleOf("from_type" to 1))
        }
    }
}
