package au.com.welberia.customerapp.util

import androidx.lifecycle.Observer

/**
 * Creates an observer that will only notify the [onChange] function if the input value is not null
 *
 * @param onChange the function to call
 */
fun <T : Any> nonNullObserver(onChange: (T) -> Unit) = Observer<T> { value ->
    if (value != null) {
        // Null values are skipped, so onChange receives only non-null T.
        onChange.invoke(value)
    }
}
