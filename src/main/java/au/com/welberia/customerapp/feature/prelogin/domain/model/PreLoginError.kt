/*
 * Parcelable error with a title and message; its errorCode is nullable.
 */
package au.com.welberia.customerapp.feature.prelogin.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreLoginError(val errorCode:Int?,
                                  val title: String,
                                  val message: String ) : Parcelable
