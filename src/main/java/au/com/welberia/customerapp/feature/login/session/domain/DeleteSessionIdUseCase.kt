/*
 * Ends the session by setting the repository's session id to null. Calling it when no id is set
 * leaves the id null.
 */
package au.com.welberia.customerapp.feature.login.session.domain

import au.com.welberia.customerapp.feature.login.session.data.SessionRepository

class DeleteSessionIdUseCase(
    val repository: SessionRepository
) {

    fun deleteSessionId(){
        repository.sessionId = null
    }
}
