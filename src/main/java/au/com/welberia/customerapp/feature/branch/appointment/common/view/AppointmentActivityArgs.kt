package au.com.welberia.customerapp.feature.branch.appointment.common.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Typed arguments for the appointment graph; branchId is optional and travels under the "branchId"
 * key.
 */
data class AppointmentActivityArgs(
    val branchId: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null branchId is still written, so the key exists and fromBundle reads it back as
        // null.
        result.putString("branchId", this.branchId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("branchId", this.branchId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppointmentActivityArgs {
            // Set before reading so values are unparcelled with this app's class loader.
            bundle.setClassLoader(AppointmentActivityArgs::class.java.classLoader)
            val __branchId : String?
            if (bundle.containsKey("branchId")) {
                __branchId = bundle.getString("branchId")
            } else {
                // Note: this is NOT the default argument assigned in code. It is just a placeholder
                // for Safe Args.
                __branchId = null
            }
            return AppointmentActivityArgs(__branchId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppointmentActivityArgs {
            val __branchId : String?
            if (savedStateHandle.contains("branchId")) {
                // An entry present with a non-string value would fail the cast when read here.
                __branchId = savedStateHandle["branchId"]
            } else {
                // Note: this is NOT the default argument assigned in code. It is just a placeholder
                // for Safe Args.
                __branchId = null
            }
            return AppointmentActivityArgs(__branchId)
        }
    }
}
