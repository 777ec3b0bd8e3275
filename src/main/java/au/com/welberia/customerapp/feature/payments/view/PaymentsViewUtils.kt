package au.com.welberia.customerapp.feature.payments.view

import android.app.Activity

// helper methods for finishing activities and fragments using the Payments module

fun Activity.finishWithOkResult() {
    // The result must be set before finish(), or the caller does not receive it.
    setResult(Activity.RESULT_OK)
    finish()
}

/**
 * The caller sees this the same way as a user backing out.
 */
fun Activity.finishWithCancelledResult() {
    setResult(Activity.RESULT_CANCELED)
    finish()
}
