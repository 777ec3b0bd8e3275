/*
 * Keeps one SessionId for its whole lifetime and exposes its id through sessionId. Every user of
 * the same repository instance reads the last value written.
 */
package au.com.welberia.customerapp.feature.login.session.data

class SessionRepository {

    private val session = SessionId()

    var sessionId: String?
        get() {
            return session.id
        }
        set(value) {
            session.id = value
        }
}
