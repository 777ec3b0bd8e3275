/*
 * Carries the optional branchId argument for an appointments list screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "branchId".
 */
package au.com.welberia.customerapp.feature.branch.appointment.list.view

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import androidx.navigation.NavArgs

data class AppointmentsFragmentArgs(
    val branchId: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppointmentsFragmentArgs {
            // The class loader is set before any read so the bundle can unpack its contents.
            bundle.setClassLoader(AppointmentsFragmentArgs::class.java.classLoader)
            val __branchId : String?
            if (bundle.containsKey("branchId")) {
                __branchId = bundle.getString("branchId")
            } else {
                __branchId = null
            }
            return AppointmentsFragmentArgs(__branchId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AppointmentsFragmentArgs {
            val __branchId : String?
            if (savedStateHandle.contains("branchId")) {
                __branchId = savedStateHandle.get<String>("branchId")
            } else {
                __branchId = null
            }
            return AppointmentsFragmentArgs(__branchId)
        }
    }
    fun toBundle(): Bundle {
        val __result = Bundle()
        // The key is written even when branchId is null, and fromBundle reads that back as null,
        // so a round trip keeps the value.
        __result.putString("branchId", this.branchId)
        return __result
    }
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("branchId", this.branchId)
        return __result
    }
}
