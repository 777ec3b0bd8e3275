/*
 * Carries the single required Action argument of the payment status screen and converts it to and
 * from a Bundle and a SavedStateHandle under the key "action". Both readers check, in this order,
 * that the key is present, that Action is Parcelable or Serializable, and that the stored value is
 * non-null, throwing on any failure. Both writers prefer Parcelable over Serializable, so each
 * writer's output can be read back by its matching reader.
 */
package au.com.welberia.customerapp.feature.payments.view.outofcover

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.core.datamodels.action.Action
import java.io.Serializable

data class PaymentStatusFragmentArgs(
    val action: Action
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PaymentStatusFragmentArgs {
            // Pointing the bundle at this class's loader lets it unmarshal the Action class when
            // the parcelled value is read.
            bundle.classLoader = PaymentStatusFragmentArgs::class.java.classLoader
            val __action : Action?
            if (bundle.containsKey("action")) {
                // The check inspects Action's class, not the stored value, so it gives the same
                // answer on every call and fails only if Action implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
                    Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    // Bundle.get is a deprecated untyped getter, hence the suppression; the
                    // nullable cast keeps a stored null so the next check can reject it.
                    __action = bundle.get("action") as Action?
                } else {
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected separately from a missing key, so the two
                // failures carry different messages.
                if (__action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            return PaymentStatusFragmentArgs(__action)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PaymentStatusFragmentArgs {
            // Mirrors fromBundle for a SavedStateHandle, with the same presence, type and null
            // checks in the same order, but with no class loader step.
            val __action : Action?
            if (savedStateHandle.contains("action")) {
                if (Parcelable::class.java.isAssignableFrom(Action::class.java) ||
                    Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    __action = savedStateHandle.get<Action?>("action")
                } else {
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            return PaymentStatusFragmentArgs(__action)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tried first, so an Action implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            __result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            __result.putSerializable("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(Action::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    /**
     * Builds a new SavedStateHandle holding only the action, using the same
     * Parcelable-then-Serializable preference as toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            __result.set("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
            __result.set("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(Action::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
