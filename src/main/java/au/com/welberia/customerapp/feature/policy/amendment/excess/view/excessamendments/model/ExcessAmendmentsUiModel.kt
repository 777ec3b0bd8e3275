/*
 * Holds the observable state for an excess amendment screen. postFrom copies an ExcessAmendments
 * into each LiveData with postValue, caches it, and records the label of the option marked
 * selected. updateValidationError later changes only optionsError.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.view.excessamendments.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.welberia.customerapp.common.util.asMutable
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.ExcessAmendments
import au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model.ExcessAmendmentsValidation

data class ExcessAmendmentsUiModel(
    val title: LiveData<String?> = MutableLiveData(),
    var displayTracking: Tracking? = null,

    val header: LiveData<AmendmentsHeader?> = MutableLiveData(),
    val options: LiveData<OptionsInput?> = MutableLiveData(),
    val optionsError: LiveData<String?> = MutableLiveData(),

    val totalPayableHeader: LiveData<AmendmentsHeader?> = MutableLiveData(),
    val totalPayableDescription: LiveData<Field?> = MutableLiveData(),
    val totalPayableList: LiveData<List<Field>?> = MutableLiveData(),

    val excessExplained: LiveData<Field?> = MutableLiveData(),

    val applicableExcessesHeader: LiveData<AmendmentsHeader?> = MutableLiveData(),
    val applicableExcessesFields: LiveData<List<Field>?> = MutableLiveData()
) {
    /**
     * Cached copy of the last data passed to postFrom; only postFrom assigns it.
     */
    private var excessAmendments: ExcessAmendments? = null

    /*
     * Whenever we are setting the excessAmendments variable, it has to go along with the livedata update
     */
    fun postFrom(data: ExcessAmendments) {
        this.excessAmendments = data
        title.asMutable().postValue(data.title)
        // Assigned directly rather than posted, so it changes at once, while the LiveData values
        // reach observers only after postValue delivers them.
        displayTracking = data.displayTracking
        header.asMutable().postValue(data.excessHeader)
        options.asMutable().postValue(data.excessOptions)
        // Clears any earlier validation error each time new data is posted.
        optionsError.asMutable().postValue(null)
        // total payable
        totalPayableHeader.asMutable().postValue(data.totalExcessPayableHeader)
        totalPayableDescription.asMutable().postValue(data.totalExcessPayableDescription)
        totalPayableList.asMutable().postValue(data.totalExcessPayableList)
        excessExplained.asMutable().postValue(data.excessExplainedField)
        applicableExcessesHeader.asMutable().postValue(data.applicableExcessesHeader)
        applicableExcessesFields.asMutable().postValue(data.applicableExcessesFields)
        // set default selected value
        defaultSelectedOption = excessAmendments?.excessOptions?.options?.find { it?.selected == true }?.label
    }

    /**
     * Set at the end of postFrom to the label of the first option whose selected is true. For
     * example, options A (false) and B (true) give "B". It stays null if no option is selected or
     * options is null.
     */
    var defaultSelectedOption: String? = null
        private set

    /**
     * A null validation, or one with no excessOptions error, posts null and so clears the shown
     * error.
     */
    fun updateValidationError(excessAmendmentsValidation: ExcessAmendmentsValidation?) {
        optionsError.asMutable().postValue(excessAmendmentsValidation?.excessOptions?.error)
    }
}
