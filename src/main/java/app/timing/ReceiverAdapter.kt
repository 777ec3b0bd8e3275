package app.timing

import androidx.compose.runtime.collection.MutableVector

/**
 * Returns a function that hands each candidate to the receiver's [MutableVector.add].
 */
fun ReceiverAdapter(receiver: Any): (ScrollCaptureCandidate) -> Unit {
  // Throws ClassCastException when the receiver is not a MutableVector.
  return (receiver as MutableVector<ScrollCaptureCandidate>)::add
}
