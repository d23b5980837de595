package com.mirevik.optimize.booster.junkcleaner.master

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment

/**
 * Hosts the navigation graph (R.navigation.nav_graph, home first). Every deep link of the
 * notifications, widgets and wallpaper targets this activity; the home screen reads the intent
 * extra FROM ("billing", "notification"). HomeViewModel and StorageViewModel live in this
 * activity's store: the fragments' activityViewModels() create them there through the
 * activity's default factory (both are AndroidViewModels) and share them.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    /**
     * A second launch of the single-task activity brings a new deep link or FROM extra: the home
     * screen reads the new intent, and the graph follows its deep link.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        host?.navController?.handleDeepLink(intent)
    }
}
