/*
 * This fragment embeds AlarmSettingsFragment as a child, passing it an AlarmScheduler backed by
 * the system AlarmManager. A counter lets repeated taps on a button reveal a hidden alarm
 * preference. The child fragment is created and attached on every onCreateView.
 */
package com.cyvatia.mylife

import android.app.AlarmManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.mylife.ui.AlarmScheduler
import app.mylife.ui.AlarmSettingsFragment
import app.databinding.FragmentSettingsBinding

class SettingsFragment : Fragment() {

    lateinit var binding: FragmentSettingsBinding
    /**
     * Tap countdown. It is kept per fragment instance, so a new instance starts again at 7.
     */
    private var clickCount = 7

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        val context = requireContext()
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmScheduler = AlarmScheduler(context, alarmManager)
        val alarmPreferenceFragment = AlarmSettingsFragment(alarmScheduler)
        // After enough taps the view hides itself and the hidden preference is shown
        binding.showHiddenButton.setOnClickListener {
            // Starting from 7, the seventh tap brings it to 0, which triggers the reveal; later
            // taps cannot happen once the button is gone.
            clickCount--
            if (clickCount <= 0) {
                it.visibility = View.GONE
                // If alarmPreference is still null, this does nothing, yet the button stays
                // hidden.
                alarmPreferenceFragment.alarmPreference?.isVisible = true
            }
        }
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.settings, alarmPreferenceFragment)
        transaction.commit()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

}
