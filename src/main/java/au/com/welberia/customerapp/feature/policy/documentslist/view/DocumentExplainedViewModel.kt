/*
 * Builds the fixed texts for a screen that explains three kinds of policy document, and exposes
 * them as LiveData. On construction it reads an EP NZ flag from the navigation arguments in the
 * SavedStateHandle. It then resolves one of two sets of string resources through ResourceHelper
 * into a DocumentExplainedCopies value. The LiveData is filled once and never posted to again, so
 * observers always receive that single value.
 */
package au.com.welberia.customerapp.feature.policy.documentslist.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import au.com.welberia.customerapp.common.data.ResourceHelper

import nz.co.state.R

class DocumentExplainedViewModel
    (
    private val savedState: SavedStateHandle,
    private val resourceHelper: ResourceHelper
) : ViewModel() {

    // Computed during construction. This works because savedState and resourceHelper are
    // constructor properties that are already assigned by then. The choice of copy set is fixed
    // for the life of the view model.
    val documentExplainedCopies: LiveData<DocumentExplainedCopies> =
        MutableLiveData(if (isEpNz()) getCopiesEpNz() else getCopiesForNonEpNz())

    private fun asString(id: Int) = resourceHelper.getString(id)

    // Reads the EP NZ flag from the navigation arguments
    private fun isEpNz() = DocumentExplainedFragmentArgs.fromSavedStateHandle(savedState).isEpNz

    // For EP NZ the second and third sections describe the policy schedule and the policy wording.
    // The second part of section two is set to an empty string rather than a resource.
    private fun getCopiesEpNz() = DocumentExplainedCopies(
        sectionOneTitle = asString(R.string.policy_documents_coc_explained_title_for_ep_nz),
        sectionOneDescription = asString(R.string.policy_documents_coc_explained_description_for_ep_nz),
        sectionTwoTitle = asString(R.string.policy_documents_policy_schedule_title_for_ep_nz),
        sectionTwoDescription = asString(R.string.policy_documents_policy_schedule_description_for_ep_nz),
        sectionTwoDescriptionPartTwo = "",
        sectionThreeTitle = asString(R.string.policy_documents_policy_wording_title_for_ep_nz),
        sectionThreeDescription = asString(R.string.policy_documents_policy_wording_description_for_ep_nz)
    )

    private fun getCopiesForNonEpNz() = DocumentExplainedCopies(
        sectionOneTitle = asString(R.string.policy_documents_coc_explained_title),
        sectionOneDescription = asString(R.string.policy_documents_coc_explained_description),
        sectionTwoTitle = asString(R.string.policy_documents_tax_invoice_explained_title),
        sectionTwoDescription = asString(R.string.policy_documents_tax_invoice_explained_description),
        sectionTwoDescriptionPartTwo = asString(R.string.policy_documents_tax_invoice_explained_description_part_two),
        sectionThreeTitle = asString(R.string.policy_documents_disclosure_statement_explained_title),
        sectionThreeDescription = asString(R.string.policy_documents_disclosure_statement_explained_description)
    )

    // Holds resolved text for three sections, and section two alone has a second description part.
    data class DocumentExplainedCopies(
        val sectionOneTitle: String,
        val sectionOneDescription: String,
        val sectionTwoTitle: String,
        val sectionTwoDescription: String,
        val sectionTwoDescriptionPartTwo: String,
        val sectionThreeTitle: String,
        val sectionThreeDescription: String
    )
}
