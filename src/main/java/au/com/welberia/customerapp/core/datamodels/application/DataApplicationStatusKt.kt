/*
 * Maps the Gson-side application status types to domain models. Strings pass through unchanged,
 * while the status enum, the optional action and the optional feature flags go through their own
 * converters; a null action or null feature status stays null.
 */
@file:JvmName("DataApplicationStatusKt")

package au.com.welberia.customerapp.core.datamodels.application

import au.com.welberia.customerapp.core.domainmodels.application.ApplicationStatus
import au.com.welberia.customerapp.core.domainmodels.application.MigrationAction
import au.com.welberia.customerapp.core.domainmodels.application.MigrationStatus

fun DataApplicationStatus.toDomainModel() = ApplicationStatus(
    status = status.toDomainModel(),
    messageTitle = messageTitle,
    messageBody = messageBody,
    action = action?.toDomainModel(),
    actionUrl = actionUrl,
    featureStatus = featureStatus?.toDomainModel()
)

/**
 * Matches by constant name through valueOf, so each constant here needs a same-named domain
 * constant or the call throws IllegalArgumentException.
 */
fun DataMigrationStatus.toDomainModel() = MigrationStatus.valueOf(name)
fun DataMigrationAction.toDomainModel() = MigrationAction.valueOf(name)
