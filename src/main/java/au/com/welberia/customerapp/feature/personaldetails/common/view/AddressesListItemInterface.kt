/*
 * Declares the row contract for the addresses list: each row reports one of three integer view
 * types that the adapter switches on.
 */
package au.com.welberia.customerapp.feature.personaldetails.common.view

interface AddressesListItemInterface {
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ListItemType {
        companion object {
            const val TYPE_ADDRESS = 1
            const val TYPE_ADDRESS_POLICY = 2
            const val TYPE_SEPARATOR = 3
        }
    }

    val itemType: Int
}
