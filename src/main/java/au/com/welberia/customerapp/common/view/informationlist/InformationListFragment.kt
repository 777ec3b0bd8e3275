package au.com.welberia.customerapp.common.view.informationlist

import android.os.Bundle
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.databinding.FragmentInformationListBinding
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.hide
import nz.co.state.R

/**
 * Abstract class which is used to instantiate a static page to convey informational messages to the user, this can be
 * used to display a title (optional), an icon, a title and message (3x), a primary button and a link button.
 *
 * The primary button, the link button and the navigation bar are hidden by default, subclasses override [setButton],
 * [setLinkButton] and [setNavigationBar] to hook them up.
 *
 * The body is only displayed when [displayBodyWhenTitleIsSet] has been enabled before the view is created.
 */

abstract class InformationListFragment : AppFragment() {

  /**
   * Binds lazily to the view returned by onCreateView, so it is only usable between onViewCreated
   * and view destruction.
   */
  private val binding by viewBinding(FragmentInformationListBinding::bind)
  /**
   * Read once in onViewCreated, so changing it after the view exists does not show or hide the
   * body.
   */
  private var displayBody = false

  /**
   * Keys into the SparseIntArray from getConfiguration, each mapped to a resource id.
   */
  companion object {
    const val TITLE = 0

    const val FIELD_1_ICON = 1
    const val FIELD_1_TITLE = 2
    const val FIELD_1_MSG = 3

    const val FIELD_2_ICON = 4
    const val FIELD_2_TITLE = 5
    const val FIELD_2_MSG = 6

    const val FIELD_3_ICON = 7
    const val FIELD_3_TITLE = 8
    const val FIELD_3_MSG = 9
  }

  /**
   * Returning null skips all title, body, button and navigation bar setup, leaving the layout as
   * inflated.
   */
  abstract fun getConfiguration(): SparseIntArray?

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_information_list, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // SparseIntArray returns 0 for a missing key, so an absent TITLE entry counts as "no title".
    getConfiguration()?.let { configuration ->
      if (configuration[TITLE] != 0) {
        binding.title.setText(configuration[TITLE])
      } else {
        binding.title.hide()
      }

      // The body is bound only when enabled through displayBodyWhenTitleIsSet before this point.
      if (displayBody) {
        displayBody()
      }

      // The hooks run after the title and body are bound, and only when a configuration exists.
      setButton(binding.primaryButton)
      setLinkButton(binding.linkButton)
      setNavigationBar(binding.navigationBar)
    }
  }

  open fun setNavigationBar(navigationBar: NavigationBar) {
    // INVISIBLE rather than GONE keeps the bar's space in the layout.
    navigationBar.visibility = View.INVISIBLE
  }

  private fun displayBody() {
    // Missing field keys read as 0 and are passed to the setters as is.
    getConfiguration()?.let { configuration ->
      binding.field1.setIcon(configuration[FIELD_1_ICON])
      binding.field1.setTitle(configuration[FIELD_1_TITLE])
      binding.field1.setMessage(configuration[FIELD_1_MSG])

      binding.field2.setIcon(configuration[FIELD_2_ICON])
      binding.field2.setTitle(configuration[FIELD_2_TITLE])
      binding.field2.setMessage(configuration[FIELD_2_MSG])

      binding.field3.setIcon(configuration[FIELD_3_ICON])
      binding.field3.setTitle(configuration[FIELD_3_TITLE])
      binding.field3.setMessage(configuration[FIELD_3_MSG])
    }
  }

  open fun displayBodyWhenTitleIsSet(shouldDisplayBodyWhenTitleIsSet: Boolean) {
    displayBody = shouldDisplayBodyWhenTitleIsSet
  }

  open fun setButton(button: Button) {
    // Hidden by default; subclasses override to show and wire the button.
    button.visibility = View.GONE
  }

  open fun setLinkButton(button: Button) {
    button.visibility = View.GONE
  }

}
