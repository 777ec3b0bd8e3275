/*
 * Carries the one required navigation argument, the deep link's Uri, under the key "uri", and
 * rebuilds it from a Bundle or a SavedStateHandle. Both readers throw IllegalArgumentException
 * when the argument is absent.
 */
package au.com.welberia.customerapp.feature.rewards.view.deeplinks

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** The rewards deep link's arguments: the link that opened the app. */
public data class RewardsDeepLinkFragmentArgs(
  public val uri: Uri,
) : NavArgs {
  public fun toBundle(): Bundle = Bundle().apply { putParcelable("uri", uri) }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RewardsDeepLinkFragmentArgs {
      // The Bundle needs this class's loader to unparcel the Uri it holds.
      bundle.setClassLoader(RewardsDeepLinkFragmentArgs::class.java.classLoader)
      val uri = bundle.getParcelable<Uri>("uri") ?: throw IllegalArgumentException("Argument \"uri\" is missing and does not have an android:defaultValue")
      return RewardsDeepLinkFragmentArgs(uri)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardsDeepLinkFragmentArgs {
      val uri = savedStateHandle.get<Uri>("uri") ?: throw IllegalArgumentException("Argument \"uri\" is missing and does not have an android:defaultValue")
      return RewardsDeepLinkFragmentArgs(uri)
    }
  }
}
