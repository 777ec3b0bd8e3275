/*
 * Starts a new session by storing a fresh random identifier in the repository, replacing any
 * earlier one.
 */
package au.com.welberia.customerapp.feature.login.session.domain

import au.com.welberia.customerapp.feature.login.session.data.SessionRepository
import java.util.UUID

class GenerateSessionIdUseCase(
    val repository: SessionRepository
) {

    /**
     * UUID.randomUUID gives a version 4 UUID whose string form has 36 characters, 32 hex digits
     * plus four hyphens.
     */
    private fun generateGUID(): String {

        val guid = UUID.randomUUID().toString()

        return guid
    }

    fun generateId(){
        repository.sessionId = generateGUID()
    }

    companion object {
        const val STRING_LENGTH = 40
    }

}
