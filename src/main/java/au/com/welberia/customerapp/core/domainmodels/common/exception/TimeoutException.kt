package au.com.welberia.customerapp.core.domainmodels.common.exception

/**
 * This class indicates Exception caused by timeout.
 *
 * */
class TimeoutException(message: String? = null): Exception(message)
