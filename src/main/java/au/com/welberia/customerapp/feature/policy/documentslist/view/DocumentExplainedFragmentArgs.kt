/*
 * Converts the one required Boolean argument isEpNz between a typed object and a Bundle or
 * SavedStateHandle. All four writers and readers use the literal key "isEpNz", so the key must
 * change in every place together. Reading fails with IllegalArgumentException when the key is
 * absent, since no default value exists.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DocumentExplainedFragmentArgs(
    val isEpNz: Boolean,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isEpNz", this.isEpNz)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isEpNz"] = this.isEpNz
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentExplainedFragmentArgs {
            bundle.classLoader = DocumentExplainedFragmentArgs::class.java.classLoader
            val __isEpNz : Boolean
            // The key check comes first because getBoolean would return false for a missing key
            // instead of failing.
            if (bundle.containsKey("isEpNz")) {
                __isEpNz = bundle.getBoolean("isEpNz")
            } else {
                throw IllegalArgumentException("Required argument \"isEpNz\" is missing and does not have an android:defaultValue")
            }
            return DocumentExplainedFragmentArgs(__isEpNz)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocumentExplainedFragmentArgs {
            val __isEpNz : Boolean?
            if (savedStateHandle.contains("isEpNz")) {
                __isEpNz = savedStateHandle["isEpNz"]
                // A SavedStateHandle can hold null under a present key, so presence alone is not
                // enough, and a stored null throws here.
                if (__isEpNz == null) {
                    throw IllegalArgumentException("Argument \"isEpNz\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isEpNz\" is missing and does not have an android:defaultValue")
            }
            return DocumentExplainedFragmentArgs(__isEpNz)
        }
    }
}
