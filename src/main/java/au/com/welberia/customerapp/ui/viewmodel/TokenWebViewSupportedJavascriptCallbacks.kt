package au.com.welberia.customerapp.ui.viewmodel

/** The JavaScript objects that the token web view may give its pages, by the name pages call them. */
enum class TokenWebViewSupportedJavascriptCallbacks(val jsObjectName: String) {
    DOWNLOAD_DOCUMENT("DownloadBlobInterface"),
    CLAIM_ALLOCATE_REPAIRER("AllocateRepairerInterface"),
}
