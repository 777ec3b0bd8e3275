/*
 * Writes a PDF response body into the given directory under a name derived from the document. It
 * returns the written File, or null when writing fails.
 */
package au.com.welberia.customerapp.util.pdf

import android.util.Log

import au.com.welberia.customerapp.feature.policy.documentslist.domain.model.PolicyDocument

import java.io.File
import java.io.FileOutputStream

import okhttp3.ResponseBody

class PdfFileProvider(private val directory: File) {

    private fun file(name: String): File {
        return File(directory, "$name.pdf")
    }

    /**
     * Takes the first run of letters and spaces in the name. For example, "Home Policy 2" gives
     * "Home Policy ", so the file is "Home Policy .pdf". A name with no letters, such as "1234",
     * falls back to the document id.
     */
    private fun generatePdfName(documentName: String, documentId: String): String {
        return "[A-Za-z ]+".toRegex()
                .find(documentName)
                ?.value
                ?: documentId
    }

    /**
     * bytes() reads the whole body into memory, and an existing file is overwritten. Any failure
     * is logged and gives null, and finally closes the stream on both paths.
     */
    private suspend fun writeFile(file: File, pdf: ResponseBody): File? {
        var outputStream: FileOutputStream? = null

        return try {
            outputStream = FileOutputStream(file)
            outputStream.write(pdf.bytes())
            outputStream.flush()
            file
        } catch (ex: Exception) {
            Log.e("Document Viewer", "Could not write file to cache", ex)
            null
        } finally {
            outputStream?.close()
        }
    }

    suspend fun fetchPdfDocument(document: PolicyDocument, pdf: ResponseBody): File? {
        val fileLocation = file(generatePdfName(document.name, document.id))
        return writeFile(fileLocation, pdf)
    }
}
