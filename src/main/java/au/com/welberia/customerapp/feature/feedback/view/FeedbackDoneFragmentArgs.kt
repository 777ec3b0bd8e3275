/*
 * Holds the done screen's one required argument, a FeedbackResult, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "feedbackResult". The read paths check that the key
 * is present and the value is non-null, and throw IllegalArgumentException otherwise. The write
 * paths choose Parcelable or Serializable storage by checking FeedbackResult's class at runtime.
 * The key string must stay the same here and in FeedbackFragmentDirections, because that key is
 * how the value travels from the sender to this fragment.
 */
package au.com.welberia.customerapp.feature.feedback.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.feature.feedback.domain.model.FeedbackResult
import java.io.Serializable

data class FeedbackDoneFragmentArgs(
    val feedbackResult: FeedbackResult
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackDoneFragmentArgs {
            // The class loader is set so the bundle can unparcel FeedbackResult, which is an app
            // class rather than a framework class.
            bundle.setClassLoader(FeedbackDoneFragmentArgs::class.java.classLoader)
            val __feedbackResult : FeedbackResult?
            if (bundle.containsKey("feedbackResult")) {
                // This check tests the class, not the stored value, so it takes the same branch on
                // every call.
                if (Parcelable::class.java.isAssignableFrom(FeedbackResult::class.java) ||
                        Serializable::class.java.isAssignableFrom(FeedbackResult::class.java)) {
                    // The cast allows null, so an explicitly stored null passes here and is
                    // rejected by the non-null check below.
                    __feedbackResult = bundle.get("feedbackResult") as FeedbackResult?
                } else {
                    throw UnsupportedOperationException(FeedbackResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"feedbackResult\" is missing and does not have an android:defaultValue")
            }
            // A missing key and a stored null are separate cases with their own messages. Both end
            // in IllegalArgumentException.
            if (__feedbackResult == null) {
                throw IllegalArgumentException("Argument \"feedbackResult\" is marked as non-null but was passed a null value.")
            }
            return FeedbackDoneFragmentArgs(__feedbackResult)
        }

        /**
         * Follows the same rules as fromBundle but reads from a SavedStateHandle, so no class
         * loader is set.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedbackDoneFragmentArgs {
            val __feedbackResult : FeedbackResult?
            if (savedStateHandle.contains("feedbackResult")) {
                if (Parcelable::class.java.isAssignableFrom(FeedbackResult::class.java) ||
                        Serializable::class.java.isAssignableFrom(FeedbackResult::class.java)) {
                    __feedbackResult = savedStateHandle.get<FeedbackResult?>("feedbackResult")
                } else {
                    throw UnsupportedOperationException(FeedbackResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"feedbackResult\" is missing and does not have an android:defaultValue")
            }
            if (__feedbackResult == null) {
                throw IllegalArgumentException("Argument \"feedbackResult\" is marked as non-null but was passed a null value")
            }
            return FeedbackDoneFragmentArgs(__feedbackResult)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tried first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FeedbackResult::class.java)) {
            __result.putParcelable("feedbackResult", feedbackResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackResult::class.java)) {
            __result.putSerializable("feedbackResult", feedbackResult as Serializable)
        } else {
            throw UnsupportedOperationException(FeedbackResult::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    /**
     * Mirrors toBundle and returns a new handle that holds only this argument.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(FeedbackResult::class.java)) {
            __result.set("feedbackResult", feedbackResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackResult::class.java)) {
            __result.set("feedbackResult", feedbackResult as Serializable)
        } else {
            throw UnsupportedOperationException(FeedbackResult::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
