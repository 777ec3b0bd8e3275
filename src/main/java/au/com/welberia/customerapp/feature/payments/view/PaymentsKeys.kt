package au.com.welberia.customerapp.feature.payments.view

/**
 * This code must not collide with other request codes that the same activity handles.
 */
object PaymentsKeys {
    // Request code for starting the Google Pay sheet.
    const val REQUEST_CODE_GOOGLE_PAY = 5001
}
