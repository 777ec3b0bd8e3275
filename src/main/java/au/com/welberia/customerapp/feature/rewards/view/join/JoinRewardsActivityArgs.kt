/*
 * Converts the join flow's single navigation argument, origin, between a typed value and a Bundle
 * or SavedStateHandle, defaulting to LOGIN when the key is absent. The two to-methods write it and
 * the two from-methods read it back under the literal key "origin", which equals
 * JoinRewardsActivity.KEY_ORIGIN. JoinRewardsOrigin is an enum, so it is Serializable but not
 * Parcelable, and each method takes its Serializable path.
 */
package au.com.welberia.customerapp.feature.rewards.view.join

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class JoinRewardsActivityArgs(
    val origin: JoinRewardsOrigin = JoinRewardsOrigin.LOGIN,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is made on the class, not the value, so the same branch is taken on every call.
        // If neither check passed, the bundle would be returned empty.
        if (Parcelable::class.java.isAssignableFrom(JoinRewardsOrigin::class.java)) {
            result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JoinRewardsOrigin::class.java)) {
            result.putSerializable("origin", this.origin as Serializable)
        }
        return result
    }
    
    /**
     * Mirrors toBundle for a SavedStateHandle, writing the same key that fromSavedStateHandle
     * reads.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(JoinRewardsOrigin::class.java)) {
            result.set("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JoinRewardsOrigin::class.java)) {
            result.set("origin", this.origin as Serializable)
        }
        return result
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JoinRewardsActivityArgs {
            // Setting the class loader before reading lets the stored value resolve to this
            // module's enum class.
            bundle.setClassLoader(JoinRewardsActivityArgs::class.java.classLoader)
            val __origin : JoinRewardsOrigin
            // An absent key falls back to LOGIN, but a present key holding null throws instead of
            // defaulting.
            if (bundle.containsKey("origin")) {
                if (Parcelable::class.java.isAssignableFrom(JoinRewardsOrigin::class.java) ||
                        Serializable::class.java.isAssignableFrom(JoinRewardsOrigin::class.java)) {
                    // bundle.get returns an untyped value, so this cast throws ClassCastException
                    // if something other than a JoinRewardsOrigin was stored under "origin".
                    __origin = bundle.get("origin") as JoinRewardsOrigin?
                            ?: throw IllegalArgumentException(
                        "Argument \"origin\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(JoinRewardsOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __origin = JoinRewardsOrigin.LOGIN
            }
            return JoinRewardsActivityArgs(__origin)
        }
        
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): JoinRewardsActivityArgs {
            val __origin : JoinRewardsOrigin?
            if (savedStateHandle.contains("origin")) {
                if (Parcelable::class.java.isAssignableFrom(JoinRewardsOrigin::class.java) ||
                        Serializable::class.java.isAssignableFrom(JoinRewardsOrigin::class.java)) {
                    __origin = savedStateHandle["origin"]
                    // Same rule as fromBundle: a present but null value is rejected, while an
                    // absent key defaults to LOGIN.
                    if (__origin == null) {
                        throw IllegalArgumentException(
                            "Argument \"origin\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(JoinRewardsOrigin::class.java.name +
                                                                " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __origin = JoinRewardsOrigin.LOGIN
            }
            return JoinRewardsActivityArgs(
                __origin
            )
        }
    }
}
