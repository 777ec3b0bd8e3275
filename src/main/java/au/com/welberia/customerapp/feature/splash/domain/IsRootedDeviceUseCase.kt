/*
 * Reports whether the device is rooted, always wrapped as a success. The check runs synchronously
 * on each call, and this code never builds a failure result.
 */
package au.com.welberia.customerapp.feature.splash.domain

import au.com.welberia.customerapp.common.TaskResult
import au.com.welberia.customerapp.common.util.DeviceUtils
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException

class IsRootedDeviceUseCase(
        private val deviceUtils: DeviceUtils
) {

    operator fun invoke(): TaskResult<Boolean, AppException> = TaskResult.Success(deviceUtils.isRooted())

}
