/*
 * Holds the request codes passed to startActivityForResult, so results can be matched in
 * onActivityResult.
 */
package au.com.welberia.customerapp.util

/**
 * The values cover 10 to 21 with no repeats, so each result code maps back to exactly one request.
 */
class RequestCodes {
    companion object {
        const val REQUEST_CODE_LINK_OPENED              = 11
        const val REQUEST_CODE_EDIT_CONTACT_DETAILS     = 12
        const val REQUEST_CODE_WHY_SWITCH_TO_EMAIL      = 13
        const val REQUEST_CODE_MAKE_A_CLAIM             = 14
        const val REQUEST_CODE_VIEW_EXISTING_CLAIMS     = 15
        const val REQUEST_CODE_EDIT_LOGIN_METHOD        = 16
        const val REQUEST_CODE_BACK_POLICY_UPDATED      = 10
        const val REQUEST_CODE_CHOOSE_DOC                          = 17
        /**
         * This value is not shared with REQUEST_CODE_GET_MOBILE_CREDENTIALS, so results with 18
         * can be told apart.
         */
        const val REQUEST_APP_STORAGE_PERMISSIONS = 18
        const val REQUEST_CODE_SAVE_CREDENTIALS                    = 19
        const val REQUEST_CODE_GET_MOBILE_CREDENTIALS              = 21
        const val REQUEST_CODE_GET_EMAIL_CREDENTIALS = 20
    }
}
