package au.com.welberia.customerapp.feature.gethelp

/**
 * Execute the following lambda if the screen is in loading state, otherwise, just return the current [GetHelpScreenState]
 * reference as is.
 *
 * @param block Function invoked with the loading [GetHelpScreenState].
 */
internal fun GetHelpScreenState.loading(block: (GetHelpScreenState.Loading) -> Unit): GetHelpScreenState {
    // The receiver is returned unchanged, so loading, success and error calls can be chained and
    // at most one block runs.
    if (this is GetHelpScreenState.Loading) block.invoke(this)
    return this
}

/**
 * Execute the following lambda if the screen is in success version of it, otherwise, just return the current [GetHelpScreenState]
 * reference as is.
 *
 * @param block Function invoked with the success [GetHelpScreenState].
 */
internal fun GetHelpScreenState.success(block: (GetHelpScreenState.Success) -> Unit): GetHelpScreenState {
    // Only Success instances trigger the block; other states pass through without side effects.
    if (this is GetHelpScreenState.Success) block.invoke(this)
    return this
}

/**
 * Execute the following lambda if the screen is in error state of it, otherwise, just return the current [GetHelpScreenState]
 * reference as is.
 *
 * @param block Function invoked with the error [GetHelpScreenState].
 */
internal fun GetHelpScreenState.error(block: (GetHelpScreenState.Error) -> Unit): GetHelpScreenState {
    // Only Error instances trigger the block; the returned value is always the same receiver.
    if (this is GetHelpScreenState.Error) block.invoke(this)
    return this
}

/**
 * Invokes a custom block to perform actions based on the current screen state.
 *
 * This function allows the user to provide a handler for any state of the [GetHelpScreenState], such as
 * [Loading], [Success], or [Error].
 *
 * @param this The current state of the screen, represented by an instance of [GetHelpScreenState].
 * @param block A function that takes a [GetHelpScreenState] as a parameter and performs an action
 *        based on the current state.
 */
@Suppress("unused")
internal operator fun GetHelpScreenState.invoke(block: (GetHelpScreenState) -> Unit) {
    // Passes every state to the block without filtering, unlike the loading, success and error
    // helpers.
    block.invoke(this)
}
