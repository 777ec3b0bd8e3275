/*
 * Moves the single required ChallengeCompletedBundle argument to and from a Bundle or a
 * SavedStateHandle under the key "challengeCompletedBundle". toBundle and toSavedStateHandle write
 * the value, and fromBundle and fromSavedStateHandle read it back. A missing key or a null value
 * makes the readers throw IllegalArgumentException rather than return. ChallengeCompletedViewModel
 * gets its data through fromSavedStateHandle, so that key must be in its saved state before the
 * view model is built.
 */
package au.com.welberia.customerapp.feature.rewards.view.challenges.completed

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public data class ChallengeCompletedFragmentArgs(
  public val challengeCompletedBundle: ChallengeCompletedBundle,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // ChallengeCompletedBundle is Parcelable through @Parcelize, so this branch is taken and the
    // value is written with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(ChallengeCompletedBundle::class.java)) {
      result.putParcelable("challengeCompletedBundle", this.challengeCompletedBundle as
          Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeCompletedBundle::class.java)) {
      result.putSerializable("challengeCompletedBundle", this.challengeCompletedBundle as
          Serializable)
    } else {
      throw UnsupportedOperationException(ChallengeCompletedBundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ChallengeCompletedBundle::class.java)) {
      // A handle built here can be read back by fromSavedStateHandle, which is the path
      // ChallengeCompletedViewModel uses.
      result.set("challengeCompletedBundle", this.challengeCompletedBundle as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChallengeCompletedBundle::class.java)) {
      result.set("challengeCompletedBundle", this.challengeCompletedBundle as Serializable)
    } else {
      throw UnsupportedOperationException(ChallengeCompletedBundle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChallengeCompletedFragmentArgs {
      // The class loader is set before reading so that the parcelled value can be turned back into
      // this app's ChallengeCompletedBundle class.
      bundle.setClassLoader(ChallengeCompletedFragmentArgs::class.java.classLoader)
      val __challengeCompletedBundle : ChallengeCompletedBundle?
      if (bundle.containsKey("challengeCompletedBundle")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeCompletedBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeCompletedBundle::class.java)) {
          // The value is read untyped and cast, so the Parcelable written by toBundle comes back
          // as the same data class.
          __challengeCompletedBundle = bundle.get("challengeCompletedBundle") as
              ChallengeCompletedBundle?
        } else {
          throw UnsupportedOperationException(ChallengeCompletedBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null still fails. For example, a Bundle holding
        // challengeCompletedBundle = null throws here because the argument is non-null.
        if (__challengeCompletedBundle == null) {
          throw IllegalArgumentException("Argument \"challengeCompletedBundle\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a caller must always supply this key.
        throw IllegalArgumentException("Required argument \"challengeCompletedBundle\" is missing and does not have an android:defaultValue")
      }
      return ChallengeCompletedFragmentArgs(__challengeCompletedBundle)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChallengeCompletedFragmentArgs {
      val __challengeCompletedBundle : ChallengeCompletedBundle?
      if (savedStateHandle.contains("challengeCompletedBundle")) {
        if (Parcelable::class.java.isAssignableFrom(ChallengeCompletedBundle::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeCompletedBundle::class.java)) {
          __challengeCompletedBundle = savedStateHandle.get<ChallengeCompletedBundle?>("challengeCompletedBundle")
        } else {
          throw UnsupportedOperationException(ChallengeCompletedBundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__challengeCompletedBundle == null) {
          throw IllegalArgumentException("Argument \"challengeCompletedBundle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"challengeCompletedBundle\" is missing and does not have an android:defaultValue")
      }
      return ChallengeCompletedFragmentArgs(__challengeCompletedBundle)
    }
  }
}
