@file:JvmName("AutomationTags")

package app.events

import android.view.View
import automation.AutomationTag
import java.util.Locale

/**
 * Tags a view for UI automation; R8 had merged it into ViewFinder, and every design-system control
 * calls it, from Kotlin as an extension and from Java as `AutomationTags.setAutomationTag(view, ...)`.
 */
fun View.setAutomationTag(
    tagPrefix: String,
    automationTag: AutomationTag?,
    vararg postfix: String,
) {
    val receiver = this
    // Without an automationTag, the view tag is tagPrefix alone.
    var automationTagString = tagPrefix
    if (automationTag != null) {
        val safePostfix = if (postfix.isEmpty()) {
            ""
        } else {
            // Postfix parts are joined with "_" and appended directly after the tag value
            // with no separator in between.
            postfix.joinToString("_")
        }
        // Prefix "btn", value "Pay Now" and postfix ("a", "b") give "btn_pay_nowa_b". A
        // null value gives "btn_". Locale.ROOT keeps the lowercasing the same whatever the
        // device locale.
        val cleanedAutomationTag = automationTag.value?.toString()
            ?.plus(safePostfix)
            ?.replace(" ", "_")
            ?.lowercase(Locale.ROOT) ?: ""
        automationTagString = "${tagPrefix}_$cleanedAutomationTag"
    }
    receiver.setTag(au.com.welberia.android.components.R.id.automation_tag, automationTagString)
}
