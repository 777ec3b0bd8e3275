package au.com.welberia.customerapp.core.datamodels.action

/**
 * Appends rather than replaces, so adding an existing name leaves two entries and lookups by name
 * still return the earlier one.
 */
fun Action.withParameter(name: ActionParameterName, value: String): Action {
    // A null configuration is replaced with an empty one so the parameter can always be attached.
    val config = configuration ?: ActionConfiguration()
    val copyOfParameters = (config.parameters ?: listOf()).toMutableList()
    copyOfParameters += ActionParameter(name = name, value = value)
    // Returns a new Action; the receiver and its parameter list are left unchanged.
    return copy(configuration = config.copy(parameters = copyOfParameters))
}
