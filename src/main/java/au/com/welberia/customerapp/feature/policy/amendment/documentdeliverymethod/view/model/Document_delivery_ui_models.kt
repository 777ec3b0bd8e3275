/*
 * Two extension functions fill a DocumentDeliveryUiModel from domain data. One posts the screen
 * content and returns matching initial Inputs. The other posts validation errors.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.model

import au.com.welberia.customerapp.common.util.asMutable
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.model.DocumentDeliveryMethod
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.domain.model.DocumentDeliveryMethodValidation
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing.DocumentDeliveryMethodViewModel

/**
 * Inputs is rebuilt by copy at each section, so the returned values match the models just posted.
 * For example, a null toggle input gives emailToggle false.
 */
fun DocumentDeliveryMethod.postTo(uiModel: DocumentDeliveryUiModel): DocumentDeliveryMethodViewModel.Inputs {
    var inputs = DocumentDeliveryMethodViewModel.Inputs()
    uiModel.title.asMutable().postValue(title)
    uiModel.header.asMutable().postValue(headerField)

    MailAddressUiModel.from(mailingAddressInput).also { model ->
        inputs = inputs.copy(mailingAddress = model.address)
        uiModel.mailingAddress.asMutable().postValue(model)
    }

    EmailAddressToggleUiModel.from(emailAddressToggle).also { model ->
        inputs = inputs.copy(emailToggle = model.selected)
        uiModel.emailAddressToggle.asMutable().postValue(model)
    }

    // Visibility comes from the raw toggle selection, so a null toggle or a null selected hides
    // the email field.
    EmailAddressUiModel.from(emailAddressInput, emailAddressToggle?.selected).also { model ->
        inputs = inputs.copy(emailAddress = model.emailAddress)
        uiModel.emailAddress.asMutable().postValue(model)
    }

    return inputs
}

/**
 * A null section posts null, which clears any earlier error for that field.
 */
fun DocumentDeliveryMethodValidation.postTo(uiModel: DocumentDeliveryUiModel) {
    uiModel.mailingAddressError.asMutable().postValue(mailingAddressInput?.error)
    uiModel.emailAddressToggleError.asMutable().postValue(emailAddressToggle?.error)
    uiModel.emailAddressError.asMutable().postValue(emailAddressInput?.error)
}
