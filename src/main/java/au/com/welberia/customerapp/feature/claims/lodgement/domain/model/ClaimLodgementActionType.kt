/*
 * Lists the three kinds of lodgement action: default, remove and add.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.domain.model

enum class ClaimLodgementActionType {
    DEFAULT,
    REMOVE,
    ADD
}
