/*
 * Abstracts access to the locally saved user, which may be absent.
 */
package au.com.welberia.customerapp.feature.pin.entry.common.commonauth.domain.datainterface

import au.com.welberia.customerapp.core.datamodels.user.DataUser

interface UserRepository {
    fun getSavedUser(): DataUser?
}
