package au.com.welberia.customerapp.feature.prelogin.data.repository

import au.com.welberia.customerapp.feature.prelogin.data.model.DataPreLoginDetails
import au.com.welberia.customerapp.feature.prelogin.data.model.DataPreLoginOrigin
import kotlinx.coroutines.flow.Flow

/**
 * Repository for Pre Login Related Services
 */

interface PreLoginRepository {
    /**
     * Fetches an overview of Pre Login Data
     */
    suspend fun getPreLoginDetails(origin: DataPreLoginOrigin? = null): Flow<DataPreLoginDetails?>

    /**
     * Fetches the header json from the given URL, using the cached copy when present
     */
    suspend fun getPreLoginHeaderJsonUrl(headerUrl: String): Flow<String?>
}
