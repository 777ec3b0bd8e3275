package au.com.welberia.customerapp.core.domainmodels.common.exception

/**
 * This class is used when the user cancelled a process/flow.
 *
 * */
class CancelledException(message: String? = null): Exception(message) {
}
