/*
 * Koin wiring for the branch and appointment feature: it registers view models, use cases,
 * repositories and Retrofit-backed API services so each layer gets the one beneath it through
 * get(). Data flows from Retrofit service proxies into repository implementations, then into use
 * cases, then into view models. Nothing is built until something asks for it. Most definitions are
 * factories, so each request builds a new object. The exceptions are view models, which are scoped
 * by the Android ViewModel store, and AppointmentNavigationViewModel, which is one shared single.
 */
package au.com.welberia.customerapp.feature.branch.injection

import au.com.welberia.customerapp.common.injection.unAuthenticatedInstance
import au.com.welberia.customerapp.common.view.map.LatLngZoom
import au.com.welberia.customerapp.feature.branch.appointment.branches.data.repository.AppointmentBranchesRepositoryImpl
import au.com.welberia.customerapp.feature.branch.appointment.branches.data.repository.PlacesRepository
import au.com.welberia.customerapp.feature.branch.appointment.branches.data.service.AppointmentBranchesApiService
import au.com.welberia.customerapp.feature.branch.appointment.branches.data.service.places.impl.PlacesManagerImpl
import au.com.welberia.customerapp.feature.branch.appointment.branches.domain.repository.AppointmentBranchesRepository
import au.com.welberia.customerapp.feature.branch.appointment.branches.domain.usecase.GetAppointmentBranchesUseCase
import au.com.welberia.customerapp.feature.branch.appointment.branches.view.AppointmentBranchesViewModel
import au.com.welberia.customerapp.feature.branch.appointment.branches.view.PlacesViewModel
import au.com.welberia.customerapp.feature.branch.appointment.cancellation.view.AppointmentMessageViewModel
import au.com.welberia.customerapp.feature.branch.appointment.common.data.repository.AppointmentsRepositoryImpl
import au.com.welberia.customerapp.feature.branch.appointment.common.data.service.AppointmentApiService
import au.com.welberia.customerapp.feature.branch.appointment.common.data.service.BranchSettings
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.repository.AppointmentsRepository
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.CancelAppointmentUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.CreateAppointmentUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.GetAppointmentOptionsUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.GetAppointmentTimeSlotsUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.GetAppointmentUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.GetAppointmentsCountUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.GetAppointmentsUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.SetAppointmentsCountUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.domain.usecase.UpdateAppointmentUseCase
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentNavigationViewModel
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentOptionsViewModel
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentViewModel
import au.com.welberia.customerapp.feature.branch.appointment.common.view.AppointmentsViewModel
import au.com.welberia.customerapp.feature.branch.appointment.common.view.navigation.AppointmentNavigator
import au.com.welberia.customerapp.feature.branch.appointment.common.view.navigation.AppointmentNavigatorImpl
import au.com.welberia.customerapp.feature.branch.appointment.datetime.view.AppointmentDateTimeViewModel
import au.com.welberia.customerapp.feature.branch.appointment.details.view.AppointmentDetailsViewModel
import au.com.welberia.customerapp.feature.branch.appointment.edit.view.AppointmentEditViewModel
import au.com.welberia.customerapp.feature.branch.common.analytics.AppointmentTracker
import au.com.welberia.customerapp.feature.branch.options.view.BranchOptionsViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

import retrofit2.Retrofit

/**
 * Several arguments resolved here, such as featureStatus, logger, userManager, applicationManager,
 * the Android context and the qualified Retrofit, are not defined in this module. Another loaded
 * module must supply them, or Koin fails at the moment that definition is resolved.
 */
val branchModule: Module = module {

    // Appointment: Branches
    viewModel { (latLngZoom: LatLngZoom) ->
        AppointmentBranchesViewModel(
            getAppointmentBranchesUseCase = get(),
            featureStatus = get(),
            defaultLocation = latLngZoom,
            tracker = get(),
            navigator = get(),
        )
    }
    // The repository is found through the interface binding made by the cast in the next
    // definition.
    factory { GetAppointmentBranchesUseCase(appointmentBranchesRepository = get()) }
    factory {
        // The cast makes Koin register this definition under AppointmentBranchesRepository instead
        // of the implementation class. Without it, a get() that asks for the interface would find
        // no definition. A new service proxy is also created on every resolution, because the
        // provider call sits inside the factory lambda.
        AppointmentBranchesRepositoryImpl(
            appointmentBranchesApiService = provideAppointmentBranchesService(retrofit = get(unAuthenticatedInstance))
        ) as AppointmentBranchesRepository
    }
    viewModel {
        // The repository argument resolves the PlacesRepository factory below by its concrete
        // type, since no interface is bound for it.
        PlacesViewModel(
            app = get(),
            repository = get()
        )
    }
    factory {
        PlacesRepository(
            context = get(),
            placesManager = get()
        )
    }
    factory {
        // This is registered under the concrete PlacesManagerImpl class only, with no interface
        // cast.
        PlacesManagerImpl(
            context = get()
        )
    }

    // Appointment Service
    viewModel {
        AppointmentMessageViewModel(
            navigator = get(),
            tracker = get(),
        )
    }
    viewModel {
        AppointmentDetailsViewModel(
            cancelAppointmentUseCase = get(),
            getAppointmentUseCase = get(),
            navigator = get(),
            tracker = get(),
            featureStatus = get()
        )
    }
    factory { GetAppointmentUseCase(appointmentsRepository = get()) }
    factory { UpdateAppointmentUseCase(appointmentsRepository = get()) }
    factory {
        CreateAppointmentUseCase(
            appointmentsRepository = get(),
            branchSettings = get(),
            logger = get(),
        )
    }
    factory { CancelAppointmentUseCase(appointmentsRepository = get()) }
    // Because this is a factory, every view model that asks for a tracker gets its own
    // AppointmentTracker instance.
    factory { AppointmentTracker() }

    // Appointment
    viewModel {
        AppointmentViewModel(
            navigator = get(),
            tracker = get(),
            updateAppointmentUseCase = get(),
            createAppointmentUseCase = get(),
        )
    }
    // As a single, this instance lives for the whole Koin context rather than one ViewModel store,
    // so every navigator created below wraps the same object.
    single { AppointmentNavigationViewModel() }
    viewModel { AppointmentDateTimeViewModel(getAppointmentTimeSlotsUseCase = get(), tracker = get()) }
    viewModel { AppointmentsViewModel(
            getAppointmentsUseCase = get(),
            getAppointmentsCountUseCase = get(),
            setAppointmentsCountUseCase = get(),
            navigator = get(),
            tracker = get()
    ) }
    // The cast binds the implementation to AppointmentNavigator, which the view models here ask
    // for as navigator. Its viewModel argument resolves the shared AppointmentNavigationViewModel
    // single.
    factory { AppointmentNavigatorImpl(viewModel = get()) as AppointmentNavigator }

    // Appointment options
    viewModel {
        AppointmentOptionsViewModel(
            getAppointmentOptionsUseCase = get(),
            tracker = get()
        )
    }
    factory { GetAppointmentOptionsUseCase(appointmentsRepository = get()) }

    // Appointment repository
    factory {
        // This follows the same cast-to-interface pattern as the branches repository. The API
        // service is also built from the unauthenticated Retrofit instance.
        AppointmentsRepositoryImpl(appointmentApiService = provideAppointmentApiService(retrofit = get(unAuthenticatedInstance)))
            as AppointmentsRepository
    }
    factory { GetAppointmentsUseCase(appointmentsRepository = get(), branchSettings = get()) }
    // Time slots come from the branches repository, not from AppointmentsRepository.
    factory { GetAppointmentTimeSlotsUseCase(appointmentBranchesRepository = get()) }
    // The count getter and setter each receive a freshly built BranchSettings, because that
    // definition is a factory.
    factory { GetAppointmentsCountUseCase(branchSettings = get()) }
    factory { SetAppointmentsCountUseCase(branchSettings = get()) }


    // Appointment: Edit
    viewModel {
        AppointmentEditViewModel(
            userManager = get(),
            navigator = get(),
            tracker = get(),
            getFeatureStatus = get(),
        )
    }

    // This is a factory, so every use case that injects BranchSettings gets a new instance built
    // from the context.
    factory { BranchSettings(context = get()) }

    // Appointment: Branch Options
    viewModel {
        BranchOptionsViewModel(
            applicationManager = get()
        )
    }
}

/**
 * Retrofit.create returns a proxy that implements the interface. Its base URL and converters come
 * from whichever Retrofit instance is passed in.
 */
private fun provideAppointmentApiService(retrofit: Retrofit) =
    retrofit.create(AppointmentApiService::class.java)

/**
 * This is the same as the appointment service provider, and it is also called on every resolution
 * of its repository factory.
 */
private fun provideAppointmentBranchesService(retrofit: Retrofit) =
    retrofit.create(AppointmentBranchesApiService::class.java)
