/*
 * Single-method contract for downloaders; download() starts the work.
 */
package au.com.welberia.customerapp.util.downloader

interface Downloader {

    fun download()
}
