/*
 * Turns the parsed response into the domain Notifications model, and fixes the Java-facing class
 * name for these top-level functions.
 */
@file:JvmName("DataNotificationsKt")

package au.com.welberia.customerapp.core.datamodels.notification

import au.com.welberia.customerapp.core.datamodels.common.toDomainModel
import au.com.welberia.customerapp.core.datamodels.domainmodels.notification.Notifications
import au.com.welberia.customerapp.core.datamodels.policy.mapper.toDomainModel

/**
 * A missing list stays null rather than empty; groups and experiment config pass through
 * unchanged.
 */
fun DataNotifications.toDomainModel() = Notifications(
    content = content?.map { it.toDomainModel() }?.toMutableList(),
    otherContent = otherContent?.map { it.toDomainModel() }?.toMutableList(),
    policies = policies?.toDomainModel(),
    data = data,
    error = error?.toDomainModel(),
    experiment_config = experiment_config
)
