/*
 * Encodes text as a barcode bitmap on the Default dispatcher. It picks a ZXing format and pixel
 * size from the BarcodeType and dimension resources, then copies the encoded module matrix into
 * black and white pixels.
 */
package au.com.welberia.customerapp.feature.branch.common.utils

import com.google.zxing.MultiFormatWriter
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import au.com.welberia.customerapp.feature.rewards.view.dashboard.explore.model.BarcodeType
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.state.R

suspend fun generateBarcodeImage(text: String, type: BarcodeType, resources: Resources) =
    withContext(Dispatchers.Default) {
        val multiWriter = MultiFormatWriter()

        // The rectangle defaults apply to CODE_128 and PDF_417; CODE_39 replaces only the width,
        // and QR_CODE uses one square size for both sides.
        var barcodeWidth = resources.getDimension(R.dimen.barcode_rectangle_default_width).toInt()
        var barcodeHeight = resources.getDimension(R.dimen.barcode_rectangle_default_height).toInt()

        val format = when (type) {
            BarcodeType.CODE_128 -> BarcodeFormat.CODE_128
            BarcodeType.CODE_39 -> {
                barcodeWidth = resources.getDimension(R.dimen.barcode_rectangle_code_39_width).toInt()
                BarcodeFormat.CODE_39
            }
            BarcodeType.PDF_417 -> BarcodeFormat.PDF_417
            BarcodeType.QR_CODE -> {
                BarcodeFormat.QR_CODE.also {
                    barcodeWidth = resources.getDimension(R.dimen.barcode_square_dimension).toInt()
                    barcodeHeight = barcodeWidth
                }
            }
        }

        // A margin of 0 asks the writer not to add a quiet zone around the code.
        val hintMap = mapOf(EncodeHintType.MARGIN to 0)

        try {
            val bitMatrix = multiWriter.encode(text, format, barcodeWidth, barcodeHeight, hintMap)
            // Pixels are stored row by row: with a width of 300, module (5, 2) lands at index 2 *
            // 300 + 5 = 605.
            val pixels = IntArray(bitMatrix.width * bitMatrix.height)
            for (y in 0 until bitMatrix.height) {
                val offset = y * bitMatrix.width
                for (x in 0 until bitMatrix.width) {
                    pixels[offset + x] = when (bitMatrix[x, y]) {
                        true -> Color.BLACK
                        else -> Color.WHITE
                    }
                }
            }
            val barcodeBitmap = Bitmap.createBitmap(
                bitMatrix.width,
                bitMatrix.height,
                Bitmap.Config.ARGB_8888
            )
            // The stride equals the matrix width, which matches the row layout of the pixel array.
            barcodeBitmap.setPixels(
                pixels,
                0,
                bitMatrix.width,
                0,
                0,
                bitMatrix.width,
                bitMatrix.height
            )
            barcodeBitmap
        } catch (exception: Exception) {
            null
        }
    }
