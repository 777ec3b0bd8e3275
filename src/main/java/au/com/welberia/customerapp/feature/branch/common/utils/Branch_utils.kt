/*
 * Builds a branch search string from the upper-cased brand literal, a localized resource phrase,
 * the branch name and the address.
 */
package au.com.welberia.customerapp.feature.branch.common.utils

import android.content.Context
import au.com.welberia.customerapp.core.domainmodels.appointment.Branch
import java.util.Locale
import nz.co.state.R

fun Branch.branchInformation(context: Context): String =
    "${"acme".uppercase(Locale.getDefault())} ${context.getString(R.string.directions_establishment_search_string)} $name $address"
