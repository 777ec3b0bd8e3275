/*
 * Gives every claims-list row an integer itemType, with ListItemType holding the five named values
 * used to tell rows apart.
 */
package au.com.welberia.customerapp.feature.claims.common.view

interface ClaimsListItemInterface {
    val itemType: Int

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ListItemType {
        companion object {
            const val TYPE_CLAIM = 1
            const val TYPE_MAKE_CLAIM = 2
            const val TYPE_FINISHED_CLAIMS = 3
            const val TYPE_MISSING_CLAIMS = 4
            const val TYPE_CLAIM_MESSAGE = 5
        }
    }
}
