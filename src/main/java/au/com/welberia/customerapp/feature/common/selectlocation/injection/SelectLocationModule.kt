/*
 * Declares the Koin bindings for the select-location feature: address-search and location use
 * cases, the repository and its cache, tracking and string helpers, and the screen's view model.
 * Definitions registered under the unAuthenticatedInstance qualifier are found only by lookups
 * that pass that same qualifier. The view model therefore takes its current-address and
 * address-search use cases from the qualified set and everything else from the unqualified set.
 * The cache is the one singleton here, so every repository instance the factories build reads and
 * writes the same stored location.
 */
package au.com.welberia.customerapp.feature.common.selectlocation.injection

import au.com.welberia.customerapp.common.injection.unAuthenticatedInstance
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import au.com.welberia.customerapp.feature.common.searchaddress.domain.usecase.SearchAddressByGeocodeUseCase
import au.com.welberia.customerapp.feature.common.searchaddress.domain.usecase.SearchGeocodeAddressesUseCase
import au.com.welberia.customerapp.feature.common.selectlocation.data.repository.SelectLocationCache
import au.com.welberia.customerapp.feature.common.selectlocation.data.repository.SelectLocationRepository
import au.com.welberia.customerapp.feature.common.selectlocation.data.repository.SelectLocationRepositoryImpl
import au.com.welberia.customerapp.feature.common.selectlocation.domain.model.SelectLocationType
import au.com.welberia.customerapp.feature.common.selectlocation.domain.usecase.ClearSelectedLocationUseCase
import au.com.welberia.customerapp.feature.common.selectlocation.domain.usecase.GetCurrentAddressForSelectLocationUseCase
import au.com.welberia.customerapp.feature.common.selectlocation.domain.usecase.GetSelectedLocationUseCase
import au.com.welberia.customerapp.feature.common.selectlocation.domain.usecase.UpdateSelectLocationUseCase
import au.com.welberia.customerapp.feature.common.selectlocation.domain.usecase.VerifyCachedLocationSelectLocationUseCase
import au.com.welberia.customerapp.feature.common.selectlocation.view.SelectLocationViewModel
import au.com.welberia.customerapp.feature.common.selectlocation.view.SelectedLocationStringResourceProvider
import au.com.welberia.customerapp.feature.common.selectlocation.view.SelectedLocationTrackingTagProvider
import au.com.welberia.customerapp.feature.common.selectlocation.view.tracking.SelectLocationSearchAddressTracker
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val selectLocationModule = module {

    // Get Current Location Module
    factory<GetCurrentAddressForSelectLocationUseCase>(unAuthenticatedInstance) {
        // Takes the qualified geocode use case defined just below, so both definitions must keep
        // the unAuthenticatedInstance qualifier to resolve each other.
        GetCurrentAddressForSelectLocationUseCase(
            searchAddressByGeocodeUseCase = get(unAuthenticatedInstance),
            logger = get(),
        )
    }

    // Search address by geocode
    factory<SearchAddressByGeocodeUseCase>(unAuthenticatedInstance) {
        SearchAddressByGeocodeUseCase(
            searchAddressesRepository = get(unAuthenticatedInstance),
            logger = get()
        )
    }

    // The search type is fixed when the use case is built, so every instance from this definition
    // searches with LODGE_CLAIM_ADDRESS_SEARCH.
    factory<SearchGeocodeAddressesUseCase>(unAuthenticatedInstance) {
        SearchGeocodeAddressesUseCase(
            searchAddressesRepository = get(unAuthenticatedInstance),
            logger = get(),
            searchAddressType = SearchAddressType.LODGE_CLAIM_ADDRESS_SEARCH
        )
    }

    factory {
        SelectLocationSearchAddressTracker(tracker = get())
    }

    // Each lookup gets a new repository, but all of them wrap the single cache below.
    factory<SelectLocationRepository> { SelectLocationRepositoryImpl(selectLocationCache = get()) }

    // Single rather than factory, so the selected location outlives any one repository, use case
    // or view model that touches it.
    single {
        SelectLocationCache()
    }

    factory<ClearSelectedLocationUseCase> { ClearSelectedLocationUseCase(get()) }

    factory<GetSelectedLocationUseCase> { GetSelectedLocationUseCase(get()) }

    // This unqualified binding of the same type is separate from the qualified one above. A plain
    // get() of this type receives this one, while the view model asks for the qualified one.
    factory<GetCurrentAddressForSelectLocationUseCase> { GetCurrentAddressForSelectLocationUseCase(get(), get()) }

    factory<VerifyCachedLocationSelectLocationUseCase> { VerifyCachedLocationSelectLocationUseCase(get()) }

    factory<UpdateSelectLocationUseCase> { UpdateSelectLocationUseCase(get()) }

    factory<SelectedLocationStringResourceProvider> { SelectedLocationStringResourceProvider() }
    factory { SelectedLocationTrackingTagProvider() }

    // Parameters must be passed in this order, location type and then storage key, because the
    // destructured parameters are read by position.
    viewModel<SelectLocationViewModel> { (selectLocationType: SelectLocationType, currentStorageKey: String) ->
        SelectLocationViewModel(
            selectLocationType = selectLocationType,
            currentStorageKey = currentStorageKey,
            getCurrentAddressForSelectLocationUseCase = get(unAuthenticatedInstance),
            searchAddressesUseCase = get(unAuthenticatedInstance),
            getSelectedLocationUseCase = get(),
            verifyCachedLocationSelectLocationUseCase = get(),
            tracker = get(),
            updateSelectLocationUseCase = get(),
            clearSelectedLocationUseCase = get(),
            selectedLocationTrackingTagProvider = get(),
            exitHandler = get()
        )
    }
}
