/*
 * Shows a settings list of the device's launchable, non-system apps (this app excluded), each
 * carrying a switch, split into social and other sections. The list is built on an IO coroutine
 * from the package manager's launcher activities and the package names stored by the collect-app
 * DAO, then handed to SwitchListAdapter on the main thread. The toolbar back button and the system
 * back press both lead to onOpsSwitchBackPressed, which returns to the notify manager destination.
 */
package com.mirevik.optimize.booster.junkcleaner.master.notify.app

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.appdata.AppData
import app.appdata.ListItem
import app.binding.RecyclerListBinding
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.R
import app.observer.DeviceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notifications.SocialAppList
import app.ui.switches.SwitchListAdapter
import app.battery2.EventLogger
import app.battery2.getNavController
import app.battery2.navigateTo
import app.battery2.popBackStackTo

class NotifyAppsFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through a safe call
     * and does nothing once the view is gone.
     */
    private var binding: RecyclerListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.logEvent2("Notibox_Setting_Page")
        binding?.toolbar?.backBtn?.setOnClickListener{
            onOpsSwitchBackPressed()
        }

        val callback = lazy {
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onOpsSwitchBackPressed()
                }
            }
        }
        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and is not added twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback.value)
        val adapter = SwitchListAdapter(this@NotifyAppsFragment)
        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
        // Tied to the view's lifecycle scope, so the load is cancelled if the view is destroyed
        // before it finishes.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // A package in this stored list gets false as its item flag below; every other package
            // gets true.
            val notifyList = App.getDatabase().collectAppDao().getList().map { it.packageName }
            val intent = Intent(Intent.ACTION_MAIN, null)
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // If the fragment is detached, context is null, no apps are added and the list holds
            // only the top header.
            val resolveInfoList = context?.packageManager?.queryIntentActivities(intent, 0)
            val socialItemList = mutableListOf<ListItem.SocialItem>()
            val thirdPartyItemList = mutableListOf<ListItem.ThirdPartyItem>()
            val resultList = mutableListOf<ListItem>()
            // Each launcher activity yields one item, so an app with two launcher activities
            // appears twice.
            resolveInfoList?.forEach {
                if (it.activityInfo.packageName == context?.packageName) return@forEach
                val nonSystemApp = with(DeviceUtils) { it.activityInfo.applicationInfo.isNonSystemApp() }
                if (!nonSystemApp) return@forEach
                // Apps without a label (or without a context) get an empty name
                val appName = context?.packageManager?.let { pm -> it.loadLabel(pm)?.toString() } ?: ""
                val appData = AppData(it.activityInfo.packageName, appName)
                if (SocialAppList.socialApps.value.contains(appData.packageName)) {
                    socialItemList.add(ListItem.SocialItem(appData, !notifyList.contains(appData.packageName)))
                } else {
                    thirdPartyItemList.add(ListItem.ThirdPartyItem(appData, !notifyList.contains(appData.packageName))
                    )
                }
            }

            // The top header always comes first; a section header is added only when its section
            // has items, e.g. no social apps gives [top, third-party header, third-party items].
            val top = ListItem.TopHeader("1")
            val social = ListItem.SocialHeader("2")
            val thirdParty = ListItem.ThirdPartyHeader("3")
            resultList.add(top)
            if (socialItemList.isNotEmpty()) {
                resultList.add(social)
                // Sorted by label with plain String ordering, so uppercase labels sort before
                // lowercase ones.
                resultList.addAll(socialItemList.sortedBy { it.appData.appName })
            }
            if (thirdPartyItemList.isNotEmpty()) {
                resultList.add(thirdParty)
                resultList.addAll(thirdPartyItemList.sortedBy { it.appData.appName })
            }
            // Adapter state must be changed on the main thread, so the IO work hands over here.
            withContext(Dispatchers.Main) {
                // Last social item in the list, or null when there are none.
                adapter.selectedAppItem =
                    resultList.findLast { it is ListItem.SocialItem }
                adapter.selectedItemItem =
                    resultList.findLast { it is ListItem.ThirdPartyItem }
                adapter.submitList(resultList)
            }
        }
    }

    fun openNotifyDestination() = onOpsSwitchBackPressed()

    /**
     * Same action as openNotifyDestination; both delegate to onOpsSwitchBackPressed.
     */
    fun goBack() = onOpsSwitchBackPressed()

    fun onOpsSwitchBackPressed() {
        try {
            val isPopped =
                findNavController().popBackStackTo(R.id.nav_notify_manager, false)
            if (!isPopped) {
                // Falls back to navigating to the notify manager when it could not be reached by
                // popping.
                getNavController(this)
                    ?.navigateTo(R.id.nav_notify_manager)
            }
        } catch (ex: Exception) {
            // Navigation errors are printed and swallowed, so a failed back press leaves the user
            // on this screen.
            ex.printStackTrace()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val initialValue = 0
        const val DEFAULT_VALUE = 0
    }
}
