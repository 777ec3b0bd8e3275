package au.com.welberia.customerapp.core.domainmodels.common.exception

/**
 * This class indicates Exception that do-not perform any retries.
 *
 * */
class NoRetryException(message: String? = null): Exception(message)
