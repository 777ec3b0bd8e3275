/*
 * Carries the success screen's one required navigation argument, a UnsubscribeHailSuccessContent
 * stored under the key "content". It converts that argument to and from a Bundle or a
 * SavedStateHandle. The two to-methods write the key and the two from-methods read it back, so the
 * key string must match in all four. Both readers throw IllegalArgumentException when the value is
 * missing or null. Each method chooses a Parcelable or Serializable path by checking the content
 * class and throws UnsupportedOperationException if the class is neither.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.unsubscribe

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable
import androidx.navigation.NavArgs

data class UnsubscribeHailSuccessFragmentArgs(
    val content: UnsubscribeHailSuccessContent,
) : NavArgs {
    /**
     * UnsubscribeHailSuccessContent implements Parcelable, so this method takes the first branch
     * and puts the content into a new Bundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(UnsubscribeHailSuccessContent::class.java)) {
            result.putParcelable("content", this.content as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UnsubscribeHailSuccessContent::class.java)) {
            result.putSerializable(
                "content",
                this.content as Serializable,
            )
        } else {
            throw UnsupportedOperationException(
                "${UnsubscribeHailSuccessContent::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }

    /**
     * Uses the same branching as toBundle but writes into a new SavedStateHandle, which
     * fromSavedStateHandle can then read.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(UnsubscribeHailSuccessContent::class.java)) {
            result.set("content", this.content as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UnsubscribeHailSuccessContent::class.java)) {
            result.set("content", this.content as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${UnsubscribeHailSuccessContent::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnsubscribeHailSuccessFragmentArgs {
            // Setting this class's loader first lets the Bundle unmarshal the Parcelable content
            // class when the value is read below.
            bundle.setClassLoader(UnsubscribeHailSuccessFragmentArgs::class.java.classLoader)
            val __content: UnsubscribeHailSuccessContent?
            if (bundle.containsKey("content")) {
                if (Parcelable::class.java.isAssignableFrom(UnsubscribeHailSuccessContent::class.java) ||
                    Serializable::class.java.isAssignableFrom(UnsubscribeHailSuccessContent::class.java)
                ) {
                    // A stored null throws just below. A stored value of some other type fails
                    // this cast with ClassCastException instead.
                    __content =
                        bundle.get("content") as UnsubscribeHailSuccessContent?
                    if (__content == null) {
                        throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        "${UnsubscribeHailSuccessContent::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                // There is no default value, so a Bundle without the key always throws.
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            return UnsubscribeHailSuccessFragmentArgs(__content)
        }

        /**
         * UnsubscribeHailSuccessViewModel calls this while it is being constructed. If the handle
         * lacks "content", creating that view model fails.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UnsubscribeHailSuccessFragmentArgs {
            val __content: UnsubscribeHailSuccessContent?
            if (savedStateHandle.contains("content")) {
                if (Parcelable::class.java.isAssignableFrom(UnsubscribeHailSuccessContent::class.java) ||
                    Serializable::class.java.isAssignableFrom(UnsubscribeHailSuccessContent::class.java)
                ) {
                    // A stored null becomes IllegalArgumentException just below, with a different
                    // message from the missing-key case.
                    __content =
                        savedStateHandle.get<UnsubscribeHailSuccessContent>("content")
                    if (__content == null) {
                        throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(
                        "${UnsubscribeHailSuccessContent::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            return UnsubscribeHailSuccessFragmentArgs(__content)
        }
    }
}
