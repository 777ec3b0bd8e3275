package au.com.welberia.customerapp.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize

/**
 * Holds a nav controller destination id together with the bundle to navigate with.
 */
@Parcelize
data class AppActivityDestination(
    val destination: Int,
    val bundle: Bundle = bundleOf()
) : Parcelable
