/*
 * Carries the one required navigation argument, an UnsubscribeHailSuccessContent, between a typed
 * object and either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write it under
 * the "content" key, and fromBundle and fromSavedStateHandle read that same key back, so both
 * directions must agree on the key for a round trip to work. The storage form is picked by a
 * runtime check on the class: Parcelable first, then Serializable. Reading rejects a missing key
 * or a stored null with IllegalArgumentException. If the class implements neither interface,
 * writing throws UnsupportedOperationException, and so does reading when the key is present.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class UnsubscribeHailAlertsFragmentArgs(
    val content: UnsubscribeHailSuccessContent
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(UnsubscribeHailSuccessContent::class.java)) {
            result.putParcelable("content", this.content as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UnsubscribeHailSuccessContent::class.java)) {
            result.putSerializable("content", this.content as Serializable)
        } else {
            // The check looks at the declared class, not the instance, so this branch depends only
            // on how UnsubscribeHailSuccessContent is declared.
            throw UnsupportedOperationException(
                UnsubscribeHailSuccessContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UnsubscribeHailSuccessContent::class.java)) {
            // SavedStateHandle.set accepts the same kinds of value as a Bundle, so the same order
            // of checks is kept here.
            result.set("content", this.content as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UnsubscribeHailSuccessContent::class.java)) {
            result.set("content", this.content as Serializable)
        } else {
            throw UnsupportedOperationException(
                UnsubscribeHailSuccessContent::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnsubscribeHailAlertsFragmentArgs {
            // Setting the class loader lets the Bundle unparcel the content class with this app's
            // classes when get is called below.
            bundle.setClassLoader(UnsubscribeHailAlertsFragmentArgs::class.java.getClassLoader())
            val content : UnsubscribeHailSuccessContent?
            if (bundle.containsKey("content")) {
                if (Parcelable::class.java.isAssignableFrom(UnsubscribeHailSuccessContent::class.java) ||
                    Serializable::class.java.isAssignableFrom(UnsubscribeHailSuccessContent::class.java)) {
                    // The cast is to the nullable type, so a stored null reaches the explicit
                    // check instead of failing the cast.
                    content = bundle.get("content") as UnsubscribeHailSuccessContent?
                    if (content == null) {
                        throw IllegalArgumentException(
                            "Argument \"content\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        UnsubscribeHailSuccessContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key is an error because the argument has no default value to fall back
                // on.
                throw IllegalArgumentException(
                    "Required argument \"content\" is missing and does not have an android:defaultValue"
                )
            }
            // content is non-null here, since every other branch has thrown.
            return UnsubscribeHailAlertsFragmentArgs(content)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UnsubscribeHailAlertsFragmentArgs {
            val content : UnsubscribeHailSuccessContent?
            if (savedStateHandle.contains("content")) {
                if (Parcelable::class.java.isAssignableFrom(UnsubscribeHailSuccessContent::class.java) ||
                    Serializable::class.java.isAssignableFrom(UnsubscribeHailSuccessContent::class.java)) {
                    // The typed get does not check the stored type, so a value of another type
                    // under "content" would fail only when used.
                    content = savedStateHandle.get<UnsubscribeHailSuccessContent>("content")
                    if (content == null) {
                        throw IllegalArgumentException(
                            "Argument \"content\" is marked as non-null but was passed a null value"
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        UnsubscribeHailSuccessContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"content\" is missing and does not have an android:defaultValue"
                )
            }
            return UnsubscribeHailAlertsFragmentArgs(content)
        }
    }
}
