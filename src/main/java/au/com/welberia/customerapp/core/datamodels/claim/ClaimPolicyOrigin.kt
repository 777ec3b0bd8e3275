/*
 * Names where a claim policy came from, parsed from its exact enum name.
 */
package au.com.welberia.customerapp.core.datamodels.claim

enum class ClaimPolicyOrigin {
  CLAIMS_CHILD_SUMMARY;

  companion object {
    /**
     * Null gives null; any other string that is not exactly CLAIMS_CHILD_SUMMARY makes valueOf
     * throw IllegalArgumentException.
     */
    fun from(name: String?): ClaimPolicyOrigin? {
      return name?.let { ClaimPolicyOrigin.valueOf(it) }
    }
  }
}
