/*
 * Holds one coroutine Mutex, shared by everything holding this instance.
 */
package au.com.welberia.customerapp.common.data.service.interceptor

import kotlinx.coroutines.sync.Mutex

class OauthTokenRequestOrchestrator() {
    val tokenRequestMutex: Mutex = Mutex()
}
