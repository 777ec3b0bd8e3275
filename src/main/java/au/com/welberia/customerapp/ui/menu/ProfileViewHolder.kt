/*
 * Builds one profile button for an Authority, labelled with the customer's initials, and hands
 * that authority to the setSelected callback when tapped. Calling the setSelected(Authority)
 * member with the currently chosen authority disables the matching button and, if showProfileType
 * is on, swaps the briefcase icon to its selected form.
 */
package au.com.welberia.customerapp.ui.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import au.com.welberia.android.components.button.AppButton
import au.com.welberia.customerapp.common.automation.annotations.testsuites.MoreSuite
import au.com.welberia.customerapp.core.datamodels.authority.Authority
import nz.co.state.R

@MoreSuite
class ProfileViewHolder(
    private val setSelected: (Authority) -> Unit,
    parent: ViewGroup,
    private val authority: Authority,
    private val showProfileType: Boolean = false
) {

    /**
     * Inflated without attaching, so the caller must add itemView to a parent.
     */
    val itemView: View = LayoutInflater.from(parent.context)
        .inflate(R.layout.view_menu_profile_button, parent, false)

    private val profileButton = itemView.requireViewById<AppButton>(R.id.profile_button)
    private val profileTypeContainer = itemView.requireViewById<View>(R.id.profile_type_container)
    private val profileTypeImage =
        itemView.requireViewById<AppCompatImageView>(R.id.profile_type_image_view)

    init {
        // INVISIBLE rather than GONE keeps the container's space in the layout.
        profileTypeContainer.visibility = if (showProfileType) View.VISIBLE else View.INVISIBLE
        // A null customer leaves both the text and the content description null.
        profileButton.text = authority.customer?.initials
        profileButton.contentDescription = authority.customer?.initials
        // Invoke the selection callback property, not the setSelected(Authority) member
        profileButton.setOnClickListener {
            setSelected.invoke(
                authority
            )
        }
    }

    fun setSelected(selectedAuthority: Authority) {
        val isSelected = authority == selectedAuthority
        // The selected button is disabled, so tapping the current profile fires no callback.
        profileButton.isEnabled = !isSelected
        if (showProfileType) {
            profileTypeImage.setImageResource(
                if (isSelected) R.drawable.ic_ui_briefcase_selected else R.drawable.ic_ui_briefcase
            )
        }
    }
}
