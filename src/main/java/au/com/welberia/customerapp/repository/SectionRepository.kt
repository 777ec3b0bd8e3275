/*
 * Gives the shared repository flow a customer section service for the category and section id
 * fixed at construction, so getData loads one Group into liveData.
 */
package au.com.welberia.customerapp.repository

import au.com.welberia.customerapp.core.datamodels.component.Group
import au.com.welberia.customerapp.core.datamodels.section.SectionCategory
import au.com.welberia.customerapp.core.datamodels.section.SectionId
import au.com.welberia.customerapp.service.api.ApiService
import au.com.welberia.customerapp.service.api.customerservice.getCustomerSectionService

internal class SectionRepository(private val category: SectionCategory, private val sectionId: SectionId) :
  AbstractRepository<Group>() {

  override fun getService(origin: String?): ApiService<Group> {
    // The bound onSuccess and onFailed references route the service result into the inherited
    // liveData.
    return getCustomerSectionService(category, sectionId, ::onSuccess, ::onFailed)
  }
}
