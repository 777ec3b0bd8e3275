package au.com.welberia.customerapp.core.domainmodels.common.exception

/**
 * This class indicates Exception caused by the user not being authorised.
 *
 * */
class UnauthorisedException(message: String? = null): Exception(message)
