/*
 * Provides a default way for implementers to fill a disclaimers binding from a list of strings.
 */
package au.com.welberia.customerapp.feature.branch.appointment.common.view

import au.com.welberia.customerapp.common.automation.annotations.testsuites.AppointmentSuite
import au.com.welberia.customerapp.databinding.AppointmentDisclaimersBinding
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.visible

@AppointmentSuite
interface AppointmentDisclaimer {
    fun showDisclaimers(binding: AppointmentDisclaimersBinding?, disclaimers: List<String>) {
        // An empty list hides the container; otherwise each disclaimer appears on its own line. A
        // null binding does nothing.
        if (disclaimers.isEmpty()) {
            binding?.container?.gone()
        } else {
            val shownDisclaimers = disclaimers.joinToString("\n")
            binding?.container?.visible()
            binding?.disclaimers?.text = shownDisclaimers
        }
    }
}
