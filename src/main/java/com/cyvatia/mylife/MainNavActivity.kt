/*
 * This activity hosts the navigation drawer and registers the "MyLifeChannel" notification channel
 * that AlarmReceiver posts to. onCreate inflates the layout, creates the channel and connects the
 * NavigationView to the navigation controller. onOptionsItemSelected sends menu items to matching
 * navigation destinations. Both methods share one controller lookup, which is done lazily because
 * the host fragment only exists once the content view is set.
 */
package com.cyvatia.mylife

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import app.databinding.ActivityMainNavBinding
import com.google.android.material.navigation.NavigationView

class MainNavActivity : FragmentActivity() {

    lateinit var navBinding: ActivityMainNavBinding
    /**
     * Finding the controller needs nav_host_fragment in the view hierarchy, so it cannot run at
     * construction; the first access must come after setContentView.
     */
    private val navControllerLazy = lazy { Navigation.findNavController(this, R.id.nav_host_fragment) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navBinding = ActivityMainNavBinding.inflate(layoutInflater)
        setContentView(navBinding.root)
        // Create the NotificationChannel
        val name = getString(R.string.channel_name)
        val descriptionText = getString(R.string.channel_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // The channel is created on every onCreate. Creating a channel that already exists with
        // the same id does not make a duplicate.
        val channel = NotificationChannel("MyLifeChannel", name, importance).apply {
            description = descriptionText
        }
        // Register the channel with the system
        val notificationManager: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        // Navigation drawer setup
        val navView: NavigationView = navBinding.navigationView
        // Delegating to the shared lazy means this call performs the lookup, and later accesses
        // reuse it.
        val navController by navControllerLazy
        navView.setupWithNavController(navController)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navController by navControllerLazy
        // The item navigates only if its id matches a destination in the graph; otherwise the
        // default handling decides.
        return (NavigationUI.onNavDestinationSelected(item, navController)
                || super.onOptionsItemSelected(item))
    }
}
