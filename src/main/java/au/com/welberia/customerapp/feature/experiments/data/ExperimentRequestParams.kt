package au.com.welberia.customerapp.feature.experiments.data

/**
 *  Keys of the app parameters sent with each experiment request.
 */

internal enum class ExperimentRequestParams(val paramName: String) {
    /**
     * The names sent as Target mbox parameters; renaming them changes what the server receives.
     */
    PARAM_APP_BRAND("mobileapp.brand"),
    PARAM_APP_VERSION("mobileapp.version")
}
