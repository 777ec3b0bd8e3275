@file:JvmName("DataBranchesKt")

package au.com.welberia.customerapp.core.datamodels.appointment

import au.com.welberia.customerapp.core.domainmodels.appointment.Branches

/**
 * Converts each branch, preserving order; an empty list gives no branches.
 */
fun DataBranches.toDomainModel() = Branches(
    branches = branches.map { branch -> branch.toDomainModel() }
)
