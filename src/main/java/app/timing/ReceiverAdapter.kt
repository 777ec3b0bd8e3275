package app.timing

import androidx.compose.runtime.collection.MutableVector as CandidateCollection

/**
 * Returns a function that hands each candidate to the receiver's [CandidateCollection.add].
 */
fun ReceiverAdapter(receiver: Any): (ScrollCaptureCandidate) -> Unit {
  // Throws ClassCastException when the receiver is not a CandidateCollection.
  return (receiver as CandidateCollection<ScrollCaptureCandidate>)::add
}
