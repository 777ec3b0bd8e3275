/*
 * Lists the lodgement action kinds: a default, a removal and an addition.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.data.model

enum class DataClaimLodgementActionType {
    DEFAULT,
    REMOVE,
    ADD
}
