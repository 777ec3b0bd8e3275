package au.com.welberia.customerapp.core.domainmodels.common.exception

/**
 * This class indicates Exception caused by service outage.
 *
 * */
class OutageException(message: String? = null): Exception(message)
