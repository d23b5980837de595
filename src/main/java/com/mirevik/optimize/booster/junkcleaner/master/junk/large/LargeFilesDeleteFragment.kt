/*
 * Deletes the files listed in the activity-shared StorageViewModel's cleanupList, then opens the
 * result screen. onCreateView builds the binding, and onViewCreated reads the "FROM" argument to
 * pick one of two coroutine paths. With 1, it clears the list and deletes nothing. Otherwise it
 * sums the sizes, animates the counter to zero and deletes each path on Dispatchers.IO. Both paths
 * play the ok animation, wait 2 s and call navigateToResult. The binding exists only between
 * onCreateView and onDestroyView, so every use of it is a safe call.
 */
package com.mirevik.optimize.booster.junkcleaner.master.junk.large

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.battery2.EventLogger
import app.battery2.UiHelpers
import app.battery2.getNavController
import app.binding.SvgaToolbarPanelBinding
import app.dialog.ConfirmDialog
import app.largefiles.DeleteBackCallbackFactory
import app.largefiles.SizeFormatter
import app.largefiles.VideoCallback
import app.listeners.FragmentClickListener
import app.observer.BaseFragment2
import app.observer.DeviceUtils
import app.observer.StorageViewModel
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.AppToolbar
import com.mirevik.optimize.booster.junkcleaner.master.R
import com.opensource.svgaplayer.SVGAImageView
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LargeFilesDeleteFragment : BaseFragment2() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.toolbar?.backBtn?.setOnClickListener(FragmentClickListener(this, 19))

        // The callback is registered with viewLifecycleOwner, so the dispatcher drops it when the
        // view is destroyed.
        val backCallback = lazy(DeleteBackCallbackFactory(this))

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback.value)


        arguments?.let {
            // A missing "FROM" key gives DEFAULT_FROM (0), and every value other than 1 takes the
            // deleting branch.
            fromType = it.getInt("FROM", DEFAULT_FROM)
        }

        // Type 1 deletes nothing: it empties the selection the result sums, shows the
        // already-clean text, plays the ok animation and opens the result after 2 s.
        if (fromType == 1){
            viewModel.cleanupList.clear()

            lifecycleScope.launchWhenStarted {
                binding?.apply {
                    bodyLayout.visibility= View.VISIBLE
                    valueText.visibility = View.INVISIBLE
                    rowLayout.visibility = View.INVISIBLE
                    titleText.visibility = View.VISIBLE
                    titleText.text =  getString(R.string.already_clean)
                }
                playOkAnimation()
                delay(2000)
                navigateToResult()
            }

        }else{
            binding?.svgaImage?.let { UiHelpers.playSvgaAsset(it, "large_files_delete.svga") }
            val deleteList = viewModel.cleanupList
            // Sum of the item sizes; for example, items of 300 and 700 give 1000, which formatSize
            // splits into the value and unit shown below.
            var deleteSize = 0L

            deleteList.forEach {
                deleteSize += it.size
            }
            val mPair = DeviceUtils.formatSize(deleteSize)

            binding?.let {
                it.valueText.text = mPair.value.toString()
                it.hintText.text = mPair.unit

                // The counter runs from the formatted value down to 0 over 3500 ms, the same
                // length as the delay before the body is hidden.
                @Suppress("UNCHECKED_CAST")
                UiHelpers.animateFloatWithLifecycle(this, mPair.value, 0f,
                    3500, updateListener = SizeFormatter(it) as (Float) -> Unit)
            }


            // The steps of this outer coroutine pause while the lifecycle is below STARTED, and
            // the deletion runs as a child job on Dispatchers.IO.
            lifecycleScope.launchWhenStarted {


                EventLogger.logEvent2("LARGE_CLEAN")


                // Each file has its own try/catch, so one failing path does not stop the remaining
                // deletions.
                val deleteJob = launch(Dispatchers.IO){
                    viewModel.cleanupList.forEach {
                        val filePath = it.path
                        // On API 26 and above, java.nio reports failures as exceptions, which are
                        // printed. On older APIs, File.delete just returns false, and any
                        // exception is dropped silently.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                            try {
                                val fp = Paths.get(filePath)
                                // notExists is also false when existence cannot be determined, so
                                // deletion is still attempted in that case.
                                if (!Files.notExists(fp)) {
                                    Files.deleteIfExists(fp)
                                }
                            }catch (e: Exception){
                                e.printStackTrace()
                            }
                        }else{
                            try{
                                val file = File(filePath)
                                if (file.exists()){
                                    file.delete()
                                }

                            }catch (e: Exception){

                            }

                        }
                    }
                }

                // The wait is fixed, so the body is hidden after 3500 ms even if deletion is still
                // running. join then holds the later steps until every path has been tried.
                delay(3500)
                binding?.bodyLayout?.visibility= View.INVISIBLE
                deleteJob.join()
                progressDialog.awaitDismiss()
                // The clean time is stored only after the deletion job has finished.
                App.getPrefs().cleanTime =System.currentTimeMillis()

                playOkAnimation()

                delay(2000)
                navigateToResult()
            }
        }

    }


    /**
     * Always passes from_type 8, whatever fromType was, and navigates only when getNavController
     * returns a controller.
     */
    private suspend fun  navigateToResult(){
        val from = 8
        progressDialog.awaitDismiss()
        getNavController(this)?.let {
            UiHelpers.navigateTo(it, R.id.resultFragment,
                bundleOf(
                    "from_type" to from
                )
            )
        }

    }

    /**
     * Set from the arguments in onViewCreated, before the branch is chosen.
     */
    private var fromType: Int = DEFAULT_FROM
    private var binding: SvgaToolbarPanelBinding? = null

    /**
     * activityViewModels returns the instance scoped to the host activity, so cleanupList is
     * shared with the activity's other fragments.
     */
    private val viewModel: StorageViewModel by activityViewModels()

    /**
     * Both the toolbar and back handling can reach this dialog. Both navigation paths suspend on
     * its awaitDismiss before continuing.
     */
    @JvmField val progressDialog = ConfirmDialog().apply {

        isCancelable = true
        // 1 only closes the dialog, 2 also returns to the home screen
        onResult = { dialog, which ->
            when (which) {
                1 -> {
                    dialog.dismissSafely()
                }
                2 -> {
                    dialog.dismissSafely()
                    getNavController(this@LargeFilesDeleteFragment)?.let {
                        UiHelpers.popBackStackTo(it, R.id.homeFragment, false)

                    }
                }
            }
        }

    }

    /**
     * Each required child is looked up in turn, and id is updated before each lookup. If any
     * lookup returns null, the exception names that view. The root must be a RelativeLayout, or
     * the cast throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131558532, container, false)
        // id of the child view being looked up, reported when it is missing
        var id = 2131362572
        val bodyLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362572)
        if (bodyLayout != null) {
            id = 2131362573
            val titleText = ViewBindings.findChildViewById<TextView>(view, 2131362573)
            if (titleText != null) {
                id = 2131362574
                val rowLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362574)
                if (rowLayout != null) {
                    id = 2131363096
                    val valueText = ViewBindings.findChildViewById<TextView>(view, 2131363096)
                    if (valueText != null) {
                        id = 2131363169
                        val svgaImage = ViewBindings.findChildViewById<SVGAImageView>(view, 2131363169)
                        if (svgaImage != null) {
                            id = com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar
                            val toolbar = ViewBindings.findChildViewById<AppToolbar>(view,
                                com.mirevik.optimize.booster.junkcleaner.master.R.id.toolbar)
                            if (toolbar != null) {
                                id = 2131363568
                                val hintText = ViewBindings.findChildViewById<TextView>(view, 2131363568)
                                if (hintText != null) {
                                    val root = view as RelativeLayout
                                    binding = SvgaToolbarPanelBinding(root, bodyLayout, titleText, rowLayout,
                                        valueText, svgaImage, toolbar, hintText)
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Releases the SVGA view and then drops the binding, so coroutine steps that resume later skip
     * all view work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.svgaImage?.f(true)
        binding?.svgaImage?.d()
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Decodes the "ok.svga" asset into the image view, and does nothing once the view has been
     * destroyed.
     */
    private  fun playOkAnimation(){
        binding?.svgaImage?.let {
            App.getAnalytics().decodeFromAssets("ok.svga", VideoCallback(it, 1), null)
        }
    }

    companion object {
        /**
         * Fallback for a missing "FROM" argument; it selects the branch that deletes files.
         */
        const val DEFAULT_FROM = 0
    }
}
