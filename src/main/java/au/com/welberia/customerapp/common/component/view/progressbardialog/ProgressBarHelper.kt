package au.com.welberia.customerapp.common.component.view.progressbardialog

/**
 * Show a progress bar whilst the [operation] is executing
 */
interface ProgressBarHelper {
    /**
     * Returns whatever operation returns; isCancelable controls whether back press may close the
     * dialog.
     */
    suspend fun <T> showProgressBarWhile(
        isCancelable: Boolean = false,
        operation: suspend () -> T
    ): T
}
