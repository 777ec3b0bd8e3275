/*
 * Draws a gift card's barcode into the details screen's icon view. It builds a bitmap from the
 * model's barcode string and type. A QR code is then shown centred at its own size, and any other
 * format is stretched to fill the view.
 */
package au.com.welberia.customerapp.feature.rewards.view.giftcarddetails

import android.widget.ImageView
import au.com.welberia.customerapp.feature.branch.common.utils.generateBarcodeImage
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.BarcodeType
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.UIGiftCardDetails

private suspend fun GiftCardDetailsFragment.generateBarCode(uiModel: UIGiftCardDetails) {
    // Both barcode and barcodeType are asserted non-null, so a model missing either one throws
    // NullPointerException here.
    val bitmap = generateBarcodeImage(
        uiModel.barcode!!,
        uiModel.barcodeType!!,
        resources
    )

    // A null bitmap leaves the view as it was.
    bitmap?.let {
        binding.contentBinding.imageViewIcon.apply {
            setImageBitmap(it)
            scaleType = if (uiModel.barcodeType == BarcodeType.QR_CODE) {
                ImageView.ScaleType.CENTER
            } else {
                ImageView.ScaleType.FIT_XY
            }
        }
    }
}
