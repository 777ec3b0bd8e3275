/*
 * Request for recording an action; only contactId is required.
 */
package au.com.welberia.customerapp.core.datamodels.contacthistory

data class RecordActionRequest(
    val contactId: Int,
    val crodsPartyId: Int? = null,
    val mdmPartyId: String? = null,
    val systemName: String? = null,
    val actionParams: List<Map<String, String>>? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString leave it out.
     */
    private val team = "mobile-au"
}
