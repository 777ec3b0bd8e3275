package au.com.welberia.customerapp.core.datamodels.contact

import com.google.gson.annotations.SerializedName as b_2

/**
 * The list itself is non-nullable but may still be empty.
 */
data class DataContactCategories(
    @b_2("contact_categories")
    val contactCategories: List<DataContactCategory>
)
