/*
 * Runs CIAM login or registration through the repository and, only when that succeeds, finalizes
 * the login with a second use case. Failures from either step are wrapped in CiamLoginError, so
 * callers can tell an authentication failure (CiamError) from a finalization failure (LoginError).
 * The Boolean in a success comes from the finalize step, not from the repository.
 */
package au.com.welberia.customerapp.feature.login.ciamauth.domain.impl

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.feature.login.ciamauth.domain.CiamLoginUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.CiamRegisterUseCase
import au.com.welberia.customerapp.feature.login.ciamauth.domain.datainterface.CiamRepository
import au.com.welberia.customerapp.feature.login.commonauth.domain.FinalizeLoginUseCase
import au.com.welberia.customerapp.service.exception.ServiceErrorType

class CiamLoginAndRegisterUseCaseImpl(
  private val repository: CiamRepository,
  private val finalizeLoginUseCase: FinalizeLoginUseCase
) : CiamLoginUseCase, CiamRegisterUseCase {

  sealed class CiamLoginError {
    data class CiamError(val error: CiamAuthError) : CiamLoginError()
    data class LoginError(val serviceErrorType: ServiceErrorType) : CiamLoginError()
  }

  /**
   * Turns the finalize use case's ServiceErrorType failure into LoginError and passes its success
   * item through unchanged.
   */
  private suspend fun finalizeLogin(): TaskResult<Boolean, CiamLoginError> {
    return when (val result = finalizeLoginUseCase.execute()) {
      is TaskResult.Success -> TaskResult.success(result.item)
      is TaskResult.Failure -> TaskResult.failure(CiamLoginError.LoginError(result.error))
    }
  }

  override suspend fun login(): TaskResult<Boolean, CiamLoginError> {
    return when (val result = repository.login()) {
      is TaskResult.Success -> finalizeLogin()
      is TaskResult.Failure -> TaskResult.failure(CiamLoginError.CiamError(result.error))
    }
  }

  /**
   * Works like login and differs only in calling repository.register before the shared finalize
   * step.
   */
  override suspend fun register(): TaskResult<Boolean, CiamLoginError> {
    return when (val result = repository.register()) {
      is TaskResult.Success -> finalizeLogin()
      is TaskResult.Failure -> TaskResult.failure(CiamLoginError.CiamError(result.error))
    }
  }
}
