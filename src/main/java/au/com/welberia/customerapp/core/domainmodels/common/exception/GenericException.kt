package au.com.welberia.customerapp.core.domainmodels.common.exception

/**
 * This class is used to indicate an Exception that is not one of the other exceptions
 *
 * */
class GenericException(message: String? = null): Exception(message)
