/*
 * Pairs a keyboard visibility flag with its height, compared by value.
 */
package au.com.welberia.customerapp.util

data class KeyboardInsets constructor(val isVisible: Boolean,
                                      val height: Int)
