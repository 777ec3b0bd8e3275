/*
 * Pairs each barcode format constant with the text label held in type.
 */
package au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model

enum class BarcodeType(val type: String) {
    CODE_128("CODE 128"),
    CODE_39("CODE 39"),
    PDF_417("PDF417"),
    QR_CODE("QR-CODE")
}
