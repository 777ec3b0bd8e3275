/*
 * Describes one navigation step to the destination bound to
 * nav_action_dynamic_screen_with_url_slide, carrying a title, a URL and a button type. A
 * navigation controller reads actionId to choose the destination and arguments to fill it. The
 * getter builds a new Bundle on every read, so editing a returned Bundle does not change this
 * object.
 */
package app.navigation.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import au.com.welberia.customerapp.common.framework.dynamicdata.view.DynamicDataNavigationButtonType
import java.io.Serializable
import nz.co.state.R

data class DynamicScreenWithUrlSlideAction(
    val title: String,
    val url: String,
    val navigationButtonType: DynamicDataNavigationButtonType
) : NavDirections {
  override val actionId: Int = R.id.nav_action_dynamic_screen_with_url_slide

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("url", this.url)
      // The branch depends only on the runtime class of DynamicDataNavigationButtonType.
      // Parcelable is tried first, so a type that implements both interfaces is stored as
      // Parcelable, and a type that implements neither leaves navigation_button_type out of the
      // Bundle.
      if (Parcelable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
        result.putParcelable("navigation_button_type", this.navigationButtonType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DynamicDataNavigationButtonType::class.java)) {
        result.putSerializable("navigation_button_type", this.navigationButtonType as Serializable)
      }
      return result
    }

  override fun toString(): String =
      "NavActionDynamicScreenWithUrlSlide(title=" + title + ", url=" + url +
          ", navigationButtonType=" + navigationButtonType + ")"
}
