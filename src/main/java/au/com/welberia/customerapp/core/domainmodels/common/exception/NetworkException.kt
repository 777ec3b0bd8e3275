package au.com.welberia.customerapp.core.domainmodels.common.exception

/**
 * This class indicates a network Exception.
 *
 * */
class NetworkException(message: String? = null): Exception(message)
