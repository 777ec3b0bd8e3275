/*
 * Converts between the domain User and the Gson DataUser, mapping each field by name and
 * converting the nested customer details through their own mappers.
 */
@file:JvmName("DataUserKt")

package au.com.welberia.customerapp.core.datamodels.user

import au.com.welberia.customerapp.core.datamodels.customer.toDataModel
import au.com.welberia.customerapp.core.datamodels.customer.toDomainModel
import au.com.welberia.customerapp.core.domainmodels.customer.User

/**
 * Null customer details stay null instead of being converted.
 */
fun User.toDataModel() =
    DataUser(
        username = username,
        accessToken = accessToken,
        userDetails = userDetails?.toDataModel(),
        oauthPlatformUniqueId = oauthPlatformUniqueId
    )

/**
 * Inverse of toDataModel, again keeping null details null.
 */
fun DataUser.toDomainModel() =
    User(
        username = username,
        accessToken = accessToken,
        userDetails = userDetails?.toDomainModel(),
        oauthPlatformUniqueId = oauthPlatformUniqueId
    )
