/*
 * Holds one integer navigation argument, destination, and writes it to or reads it from a Bundle
 * or a SavedStateHandle under the same key. Both readers fall back to -1 when the key is absent.
 */
package au.com.welberia.customerapp.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AppActivityArgs(
    val destination: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("destination", this.destination)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["destination"] = this.destination
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppActivityArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.setClassLoader(AppActivityArgs::class.java.classLoader)
            val tmpDestination: Int
            if (bundle.containsKey("destination")) {
                tmpDestination = bundle.getInt("destination")
            } else {
                tmpDestination = -1
            }
            return AppActivityArgs(tmpDestination)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppActivityArgs {
            val tmpDestination: Int
            if (savedStateHandle.contains("destination")) {
                // A key that is present but holds null throws, whereas an absent key quietly
                // yields -1.
                tmpDestination = savedStateHandle.get<Int?>("destination") ?:
                        throw IllegalArgumentException("Argument \"destination\" of type integer does not support null values")
            } else {
                tmpDestination = -1
            }
            return AppActivityArgs(tmpDestination)
        }
    }
}
