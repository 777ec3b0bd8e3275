/*
 * Lists the open and finalised claim lists, each with a numeric index and its empty-list message.
 * findTypeByIndex turns an index back into its type.
 */
package au.com.welberia.customerapp.feature.claims.common.domain.model

import nz.co.state.R

enum class ClaimListType(val index: Int, val listEmptyMessage: ClaimListEmptyMessage) {
    OPEN(
        0,
        ClaimListEmptyMessage(
            R.raw.animation_update_policies,
            R.string.claims_list_fragment_open_empty_msg
        )
    ),
    FINALISED(
        1,
        ClaimListEmptyMessage(
            R.raw.animation_update_policies,
            R.string.claims_list_fragment_finalised_empty_msg
        )
    );

    companion object {
        fun findTypeByIndex(index: Int): ClaimListType {
            // first throws NoSuchElementException if no constant has the index, so an index of 2
            // fails and only 0 and 1 resolve.
            return values().first { type -> type.index == index }
        }
    }
}
