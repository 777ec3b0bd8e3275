/*
 * Parses a JSON string into three required string fields, fileName, mimeType and data, all set
 * during construction. A missing key or malformed JSON is logged and the JSONException is
 * rethrown, so no instance with unset lateinit fields is ever returned.
 */
package au.com.welberia.customerapp.util.downloader

import android.util.Log

import org.json.JSONException
import org.json.JSONObject

/**
 * Model representing a Blob item parsed from a JSON string
 */
class DocumentBlob(blob: String) {

    private val tag = "DocumentBlob"

    lateinit var fileName: String
    lateinit var mimeType: String
    lateinit var data: String

    init {
        try {
            val jsonObject = JSONObject(blob)
            fileName = jsonObject.getString("fileName")
            mimeType = jsonObject.getString("mimeType")
            data = jsonObject.getString("data")
        } catch (ex: JSONException) {
            Log.e(tag, "Could not parse Json Blob", ex)
            throw ex
        }
    }
}
