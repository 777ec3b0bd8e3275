/*
 * Registers the native payments feature with Koin, from the Retrofit-backed PaymentsService up
 * through repositories, use cases, per-payment-method view model handlers and the screen view
 * models. Data flows from the service into the repositories, then through the use cases into the
 * handlers, which MakePaymentViewModel combines. Most bindings are factories, so each injection
 * gets a new object. PaymentsRepository, BsbLookupRepository and PaymentSessionManager are
 * singles, so every consumer shares one instance and its state. Two PaymentsExitHandler bindings
 * differ only by a boolean and are told apart by named qualifiers, and several bindings read the
 * customer id from AuthoritiesManager when they are created.
 */
package au.com.welberia.customerapp.feature.payments.injection

import au.com.welberia.customerapp.common.injection.ciamAuthenticatedInstance
import au.com.welberia.customerapp.feature.payments.data.repository.BsbLookupRepositoryImpl
import au.com.welberia.customerapp.feature.payments.data.repository.PaymentStatusRepositoryImpl
import au.com.welberia.customerapp.feature.payments.data.repository.PaymentsRepositoryImpl
import au.com.welberia.customerapp.feature.payments.data.service.PaymentsService
import au.com.welberia.customerapp.feature.payments.domain.manager.PaymentSessionManager
import au.com.welberia.customerapp.feature.payments.domain.manager.PaymentSessionManagerImpl
import au.com.welberia.customerapp.feature.payments.domain.repository.BsbLookupRepository
import au.com.welberia.customerapp.feature.payments.domain.repository.PaymentStatusRepository
import au.com.welberia.customerapp.feature.payments.domain.repository.PaymentsRepository
import au.com.welberia.customerapp.feature.payments.domain.usecase.BeginPayPalPaymentUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.BsbLookupUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.BsbLookupUseCaseImpl
import au.com.welberia.customerapp.feature.payments.domain.usecase.FinalisePayPalPaymentUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.GetOneOffPaymentReceiptUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.GetPaymentStatusUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.GetRecurringPaymentSuccessTrackingUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.GetSupportedPaymentMethodsUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.IdentifyCreditCardUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.MakeOneOffCreditCardPaymentUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.MakeOneOffGooglePayPaymentUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.SendPaymentConfirmationEmailUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.SubmitOutOfCoverAnswerUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.UpdateRecurringBankAccountPaymentUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.UpdateRecurringCreditCardPaymentUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.UpdateRecurringGooglePayPaymentUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.ValidateBankAccountNameUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.ValidateBankAccountNumberUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.ValidateBankAccountUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.ValidateBsbUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.ValidateCreditCardExpiryDateUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.ValidateCreditCardNameUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.ValidateCreditCardNumberUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.ValidateCreditCardSecurityCodeUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.ValidateCreditCardUseCase
import au.com.welberia.customerapp.feature.payments.domain.usecase.ValidateEmailLocallyUseCase
import au.com.welberia.customerapp.feature.payments.view.PaymentsActivityViewModel
import au.com.welberia.customerapp.feature.payments.view.PaymentsEnvironmentHelper
import au.com.welberia.customerapp.feature.payments.view.PaymentsExitHandler
import au.com.welberia.customerapp.feature.payments.view.PaymentsExitHandlerImpl
import au.com.welberia.customerapp.feature.payments.view.confirmation.PaymentConfirmationViewModel
import au.com.welberia.customerapp.feature.payments.view.makepayment.MakePaymentViewModel
import au.com.welberia.customerapp.feature.payments.view.makepayment.UiMakePaymentMapper
import au.com.welberia.customerapp.feature.payments.view.makepayment.bankaccount.BankAccountValidationUiMapper
import au.com.welberia.customerapp.feature.payments.view.makepayment.bankaccount.BankAccountViewModelHandler
import au.com.welberia.customerapp.feature.payments.view.makepayment.bankaccount.BankAccountViewModelHandlerImpl
import au.com.welberia.customerapp.feature.payments.view.makepayment.common.UiAmountMapper
import au.com.welberia.customerapp.feature.payments.view.makepayment.creditcard.CreditCardEncryptor
import au.com.welberia.customerapp.feature.payments.view.makepayment.creditcard.CreditCardValidationUiMapper
import au.com.welberia.customerapp.feature.payments.view.makepayment.creditcard.CreditCardViewModelHandler
import au.com.welberia.customerapp.feature.payments.view.makepayment.creditcard.CreditCardViewModelHandlerImpl
import au.com.welberia.customerapp.feature.payments.view.makepayment.googlepay.GooglePayMethodViewHelper
import au.com.welberia.customerapp.feature.payments.view.makepayment.googlepay.GooglePayViewModelHandler
import au.com.welberia.customerapp.feature.payments.view.makepayment.googlepay.GooglePayViewModelHandlerImpl
import au.com.welberia.customerapp.feature.payments.view.makepayment.paypal.PayPalViewModelHandler
import au.com.welberia.customerapp.feature.payments.view.makepayment.paypal.PayPalViewModelHandlerImpl
import au.com.welberia.customerapp.feature.payments.view.outofcover.PaymentStatusViewModel
import au.com.welberia.customerapp.feature.payments.view.paymentmethodupdated.PaymentMethodUpdatedSuccessViewModel
import au.com.welberia.customerapp.feature.payments.view.securitycode.SecurityCodeExplainedViewModel
import au.com.welberia.customerapp.service.user.AuthoritiesManager

import org.koin.androidx.viewmodel.dsl.viewModel

import org.koin.core.qualifier.named

import org.koin.dsl.module

import retrofit2.Retrofit

/**
 * Qualifier for the exit handler built with false, which only MakePaymentViewModel requests. The
 * string matters only as a key for named(), so it must stay different from the other qualifier.
 */
private const val PAYMENT_NOT_YET_PAID_OR_UPDATED_SCREEN = "PAYMENT_NOT_YET_PAID_OR_UPDATED_SCREEN"

/**
 * Qualifier for the exit handler built with true, which both the confirmation view model and the
 * method-updated view model request.
 */
private const val PAYMENT_SUCCESS_SCREEN = "PAYMENT_SUCCESS_SCREEN"

/**
 * The definition lambdas do not run when the module is declared. Koin runs them when a type is
 * requested, so the order of definitions in this block does not matter, and each get() is matched
 * by the expected parameter type.
 */
val nativePaymentsModule = module {
    // Resolves the Retrofit registered under the ciamAuthenticatedInstance qualifier rather than
    // an unqualified one, so calls go through that instance's configuration. Because this is a
    // factory, each injection creates a new Retrofit proxy.
    factory<PaymentsService> { providePaymentsApiService(get(ciamAuthenticatedInstance)) }
    // A factory, so each consumer gets its own repository wrapping a PaymentsService.
    factory<PaymentStatusRepository> { PaymentStatusRepositoryImpl(get()) }
    // This must stay a single. The two hash maps are the repository's response caches, so a factory
    // would start each injection with empty caches and repeat the fetches.
    single<PaymentsRepository> {
        // Both maps are created inside this lambda and passed to no other binding. Only this one
        // repository instance reads and writes them, and they live as long as the single.
        PaymentsRepositoryImpl(
            paymentsService = get(),
            makeOneOffPaymentResponseCache = hashMapOf(),
            recurringPaymentTrackingCache = hashMapOf(),
            logger = get()
        )
    }
    // As a single, this repository keeps the PaymentsService instance it received on first
    // resolution for the whole life of the Koin container.
    single<BsbLookupRepository> { BsbLookupRepositoryImpl(paymentsService = get()) }
    // The customer id is read once, when the use case is constructed, and is then fixed for that
    // instance. Because the binding is a factory, each new injection reads the current value
    // again.
    factory<GetPaymentStatusUseCase> { GetPaymentStatusUseCase(get(), getCustomerId(get())) }
    factory<SubmitOutOfCoverAnswerUseCase> { SubmitOutOfCoverAnswerUseCase(get(), getCustomerId(get())) }
    // Both arguments are resolved from their constructor parameter types, so they need matching
    // definitions here or in another loaded module.
    factory<GetSupportedPaymentMethodsUseCase> { GetSupportedPaymentMethodsUseCase(get(), get()) }
    factory<IdentifyCreditCardUseCase> { IdentifyCreditCardUseCase() }
    // Each of the four positional get() calls is resolved from the type of the parameter in that
    // position. Nothing here depends on argument order beyond what the constructor declares.
    factory<ValidateCreditCardUseCase> {
        ValidateCreditCardUseCase(
            get(),
            get(),
            get(),
            get()
        )
    }
    factory<ValidateCreditCardNameUseCase> { ValidateCreditCardNameUseCase() }
    factory<ValidateCreditCardNumberUseCase> { ValidateCreditCardNumberUseCase() }
    factory<ValidateCreditCardExpiryDateUseCase> { ValidateCreditCardExpiryDateUseCase() }
    factory<ValidateCreditCardSecurityCodeUseCase> { ValidateCreditCardSecurityCodeUseCase() }
    factory<MakeOneOffGooglePayPaymentUseCase> { MakeOneOffGooglePayPaymentUseCase(get()) }
    factory<UpdateRecurringGooglePayPaymentUseCase> { UpdateRecurringGooglePayPaymentUseCase(get()) }
    factory<UpdateRecurringBankAccountPaymentUseCase> { UpdateRecurringBankAccountPaymentUseCase(get()) }
    factory<MakeOneOffCreditCardPaymentUseCase> { MakeOneOffCreditCardPaymentUseCase(get()) }
    factory<GetOneOffPaymentReceiptUseCase> { GetOneOffPaymentReceiptUseCase(get()) }
    factory<ValidateEmailLocallyUseCase> { ValidateEmailLocallyUseCase() }
    factory<SendPaymentConfirmationEmailUseCase> { SendPaymentConfirmationEmailUseCase(get(), get()) }
    // The implementation is bound to the interface, so callers must request BsbLookupUseCase. It
    // depends on the ValidateBsbUseCase factory defined below.
    factory<BsbLookupUseCase> { BsbLookupUseCaseImpl(bsbLookupRepository = get(), validateBsbUseCase = get()) }
    factory<ValidateBankAccountUseCase> {
        ValidateBankAccountUseCase(
            validateBsbUseCase = get(),
            validateBankAccountNumberUseCase = get(),
            validateBankAccountNameUseCase = get(),
        )
    }
    factory<ValidateBsbUseCase> { ValidateBsbUseCase() }
    factory<ValidateBankAccountNumberUseCase> { ValidateBankAccountNumberUseCase() }
    factory<ValidateBankAccountNameUseCase> { ValidateBankAccountNameUseCase() }
    factory<UpdateRecurringCreditCardPaymentUseCase> { UpdateRecurringCreditCardPaymentUseCase(get()) }
    factory<GetRecurringPaymentSuccessTrackingUseCase> { GetRecurringPaymentSuccessTrackingUseCase(get()) }
    factory<BeginPayPalPaymentUseCase> { BeginPayPalPaymentUseCase(get()) }
    factory<FinalisePayPalPaymentUseCase> { FinalisePayPalPaymentUseCase(get()) }
    // One session manager is shared by MakePaymentViewModel and the credit card, Google Pay and
    // PayPal handlers, so anything one writes to it is visible to the others. The bank account
    // handler does not take it.
    single<PaymentSessionManager> { PaymentSessionManagerImpl() }
    // As a viewModel definition, the instance is kept in the owning screen's ViewModelStore rather
    // than recreated on each injection.
    viewModel<PaymentStatusViewModel> {
        PaymentStatusViewModel(
            getPaymentStatusUseCase = get(),
            submitOutOfCoverAnswerUseCase = get(),
            resourceHelper = get(),
            savedState = get(),
            tracker = get(),
        )
    }
    // Each of the four handlers is a factory, so every MakePaymentViewModel gets its own handler
    // instances. The customer id is captured when the view model is created, and the exit handler
    // is the false variant.
    viewModel<MakePaymentViewModel> {
        MakePaymentViewModel(
            savedState = get(),
            customerId = getCustomerId(get()),
            getSupportedPaymentMethodsUseCase = get(),
            uiMakePaymentMapper = get(),
            logger = get(),
            bankAccountViewModelHandler = get(),
            creditCardViewModelHandler = get(),
            googlePayViewModelHandler = get(),
            payPalViewModelHandler = get(),
            resourceHelper = get(),
            uiAmountMapper = get(),
            paymentsExitHandler = get(named(PAYMENT_NOT_YET_PAID_OR_UPDATED_SCREEN)),
            paymentSessionManager = get(),
            commonTracker = get()
        )
    }
    factory<UiMakePaymentMapper> { UiMakePaymentMapper(resourceHelper = get()) }
    // The handler receives its own mapper and use case instances, since all of them are factories.
    factory<BankAccountViewModelHandler> {
        BankAccountViewModelHandlerImpl(
            bankAccountValidationUiMapper = get(),
            bsbLookupUseCase = get(),
            validateBankAccountUseCase = get(),
            updateRecurringBankAccountPaymentUseCase = get(),
            policyTracker = get(),
        )
    }
    factory<BankAccountValidationUiMapper> { BankAccountValidationUiMapper(resourceHelper = get()) }
    // The handler receives a newly built CreditCardEncryptor and the shared PaymentSessionManager.
    factory<CreditCardViewModelHandler> {
        CreditCardViewModelHandlerImpl(
            identifyCreditCardUseCase = get(),
            validateCreditCardUseCase = get(),
            creditCardValidationUiMapper = get(),
            creditCardEncryptor = get(),
            makeOneOffCreditCardPaymentUseCase = get(),
            updateRecurringCreditCardPaymentUseCase = get(),
            logger = get(),
            resourceHelper = get(),
            paymentSessionManager = get(),
            policyTracker = get(),
        )
    }
    factory<GooglePayViewModelHandler> {
        GooglePayViewModelHandlerImpl(
            makeOneOffGooglePayPaymentUseCase = get(),
            updateRecurringGooglePayPaymentUseCase = get(),
            logger = get(),
            resourceHelper = get(),
            paymentSessionManager = get(),
            policyTracker = get(),
        )
    }
    factory<PayPalViewModelHandler> {
        PayPalViewModelHandlerImpl(
            beginPayPalPaymentUseCase = get(),
            finalisePayPalPaymentUseCase = get(),
            logger = get(),
            paymentSessionManager = get(),
            policyTracker = get(),
            resourceHelper = get()
        )
    }
    // No definition in this module takes this helper, so it is only reached by code that requests
    // it directly.
    factory<PaymentsEnvironmentHelper> { PaymentsEnvironmentHelper(getFeatureStatus = get()) }
    factory<CreditCardValidationUiMapper> { CreditCardValidationUiMapper(resourceHelper = get()) }
    factory<UiAmountMapper> { UiAmountMapper(resourceHelper = get()) }
    factory<GooglePayMethodViewHelper> { GooglePayMethodViewHelper() }
    // The encryptor is rebuilt for each handler and takes environmentConfigHelper and dateHelper,
    // which must be defined elsewhere.
    factory<CreditCardEncryptor> { CreditCardEncryptor(environmentConfigHelper = get(), dateHelper = get()) }
    // Uses the exit handler built with true, the same variant PaymentMethodUpdatedSuccessViewModel
    // requests.
    viewModel<PaymentConfirmationViewModel> {
        PaymentConfirmationViewModel(
            savedState = get(),
            customerId = getCustomerId(get()),
            getOneOffPaymentReceiptUseCase = get(),
            resourceHelper = get(),
            sendPaymentConfirmationEmailUseCase = get(),
            paymentsExitHandler = get(named(PAYMENT_SUCCESS_SCREEN)),
            policyTracker = get()
        )
    }
    // This constructor names its handle parameter savedStateHandle, while the other view models
    // use savedState. Koin matches by type, so the name makes no difference to resolution.
    viewModel<PaymentMethodUpdatedSuccessViewModel> {
        PaymentMethodUpdatedSuccessViewModel(
            savedStateHandle = get(),
            getRecurringPaymentSuccessTrackingUseCase = get(),
            policyTracker = get(),
            paymentsExitHandler = get(named(PAYMENT_SUCCESS_SCREEN))
        )
    }
    // Both exit handler bindings share one type, so they can only be requested with the matching
    // named qualifier. An unqualified get<PaymentsExitHandler>() matches neither of them.
    factory<PaymentsExitHandler>(named(PAYMENT_SUCCESS_SCREEN)) { PaymentsExitHandlerImpl(true) }
    factory<PaymentsExitHandler>(named(PAYMENT_NOT_YET_PAID_OR_UPDATED_SCREEN)) { PaymentsExitHandlerImpl(false) }
    // Neither of these view models takes any dependencies.
    viewModel<PaymentsActivityViewModel> { PaymentsActivityViewModel() }
    viewModel<SecurityCodeExplainedViewModel> { SecurityCodeExplainedViewModel() }
}

/**
 * Returns whatever customerId the manager holds at the moment it is called. Callers in the module
 * invoke it inside definition lambdas, so the value is read once for each created instance.
 */
private fun getCustomerId(authoritiesManager: AuthoritiesManager) = authoritiesManager.customerId

/**
 * The declared return type fixes the reified T as PaymentsService, so no explicit type argument is
 * needed.
 */
private fun providePaymentsApiService(retrofit: Retrofit): PaymentsService = provideService(retrofit)

/**
 * Inlining with a reified T lets T::class.java be read at runtime. Retrofit.create builds a
 * dynamic proxy for that class and requires T to be an interface.
 */
private inline fun <reified T : Any> provideService(retrofit: Retrofit): T {
    return retrofit.create(T::class.java)
}
