/*
 * Runs the screen where a user picks how policy documents are delivered: by mailing address, or
 * optionally by email. The view model is created from the navigation arguments, starts loading in
 * onCreate, and drives the screen through LiveData. A screen state picks which of four views is
 * visible and sets the current back-press action, while per-field UI models redraw the address,
 * the email switch and the email field. User input flows back through the view model's setters and
 * onSaveClicked. Address picks come from a separate search screen through an injected result
 * source. In onViewCreated the views are set up before the observers are attached, and
 * viewModel.onViewCreated is called last.
 */
package au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.application.BaseFragment
import au.com.welberia.customerapp.common.automation.annotations.testsuites.policy.PolicySuite
import au.com.welberia.customerapp.common.component.view.UIError
import au.com.welberia.customerapp.common.component.view.progressbardialog.ProgressBarDialog
import au.com.welberia.customerapp.common.view.mapper.createField
import au.com.welberia.customerapp.common.view.viewbinding.viewBinding
import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.AppException
import au.com.welberia.customerapp.databinding.FragmentDocumentDeliveryMethodBinding
import au.com.welberia.customerapp.feature.common.searchaddress.domain.SearchAddressType
import au.com.welberia.customerapp.feature.common.searchaddress.view.SearchAddressFilter
import au.com.welberia.customerapp.feature.common.searchaddress.view.resulthandler.AddressResultSource
import au.com.welberia.customerapp.feature.policy.amendment.common.view.createUnsavedChangesDialog
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.DocumentDeliveryMethodOrigin
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing.DocumentDeliveryScreenState.Loaded
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing.DocumentDeliveryScreenState.Loading
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing.DocumentDeliveryScreenState.LoadingError
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing.DocumentDeliveryScreenState.Saved
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing.DocumentDeliveryScreenState.Saving
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.landing.DocumentDeliveryScreenState.SavingError
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.model.EmailAddressToggleUiModel
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.model.EmailAddressUiModel
import au.com.welberia.customerapp.feature.policy.amendment.documentdeliverymethod.view.model.MailAddressUiModel
import au.com.welberia.customerapp.util.addAnimateLayoutChanges
import au.com.welberia.customerapp.util.crossfade
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import au.com.welberia.customerapp.util.hideKeyboard
import au.com.welberia.customerapp.util.show
import nz.co.state.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import au.com.welberia.customerapp.util.hasText

/**
 * Displays the choices for document delivery method, along with the mailing address,
 * the email option and the optional email address.
 */
@PolicySuite
class DocumentDeliveryMethodFragment : BaseFragment() {

    /**
     * Koin builds the view model with four parameters taken from the navigation arguments, and the
     * raw origin value is converted with safeValueOf. The delegate resolves on first access, which
     * is viewModel.load() in onCreate, so the arguments are already set by then.
     */
    private val viewModel: DocumentDeliveryMethodViewModel by viewModel {
        parametersOf(
            navArgs.policyId,
            DocumentDeliveryMethodOrigin.safeValueOf(navArgs.origin),
            navArgs.effectiveDate,
            navArgs.originFromActionParameter
        )
    }

    /**
     * onCreateView inflates the layout itself, so the binding is attached with bind to that
     * inflated view rather than inflating a second copy.
     */
    private val binding by viewBinding(FragmentDocumentDeliveryMethodBinding::bind)
    private val navArgs: DocumentDeliveryMethodFragmentArgs by navArgs()

    /**
     * Created on first use. Because the dismiss calls in the loading, loaded and error paths touch
     * it, the dialog can be created without ever being shown.
     */
    private val savingSpinner: ProgressBarDialog by lazy {
        ProgressBarDialog(requireContext())
    }

    /**
     * Enabled from construction, so while registered it always takes the back press and runs
     * whatever doOnBackPressed currently holds. Reassigning that lambda changes the behaviour
     * without registering the callback again.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            doOnBackPressed()
        }
    }

    /**
     * Carries the address chosen on the address search screen back to this fragment.
     */
    private val addressResultSource: AddressResultSource by inject()

    // Back press behaviour, replaced as the screen state changes
    private var doOnBackPressed: Function0<Unit> = { viewModel.safeExit() }

    /**
     * Kept so the next emailAddress emission can detach the previous watcher before attaching a
     * new one.
     */
    private var emailTextWatcher: TextWatcher? = null

    /**
     * Each error value is pushed into its field. For the email switch, the text is always set, and
     * the error is visible only when hasText holds for that same value.
     */
    private fun initErrorObservers() {
        observe(viewModel.uiModel.mailingAddressError) {
            binding.addressFormInput.setError(it)
        }
        observe(viewModel.uiModel.emailAddressToggleError) {
            binding.switchFormInput.setErrorText(it)
            binding.switchFormInput.setErrorVisible(it.hasText())
        }
        observe(viewModel.uiModel.emailAddressError) {
            binding.emailFormInput.setError(it)
        }
    }

    private fun initSearchResultObserver() {
        // Hands each address that comes back from the search screen to the view model's
        // setMailingAddress.
        addressResultSource.observe(this) {
            viewModel.setMailingAddress(it)
        }
    }

    /**
     * The title and header go through observe, while the three field models go through
     * observeNonNull.
     */
    private fun initUiModelObservers() {
        observe(viewModel.uiModel.title) {
            binding.navigationBar.setTitle(it)
        }
        observe(viewModel.uiModel.header) {
            setHeader(it)
        }

        observeNonNull(viewModel.uiModel.mailingAddress) {
            setupMailAddress(it)
        }

        observeNonNull(viewModel.uiModel.emailAddressToggle) {
            setEmailAddressToggle(it)
        }

        observeNonNull(viewModel.uiModel.emailAddress) {
            setupEmailAddress(it)
        }
    }

    /**
     * doExit pops this fragment off the back stack. The value emitted by showSafeExitDialog is
     * ignored, and each emission just opens the dialog.
     */
    private fun initViewModelObservers() {
        viewModel.run {
            observeNonNull(screenState) {
                setupScreenState(it)
            }

            observe(showSafeExitDialog) {
                showSafeExitDialog()
            }

            observeNonNull(doExit) {
                navController.popBackStack()
            }
        }
    }

    private fun openChooseAddress() {
        // This is null if no mailing model has been emitted yet, and then no starting address is
        // passed to the search.
        val mailAddressUiModel = viewModel.uiModel.mailingAddress.value
        navController.navigate(
            DocumentDeliveryMethodFragmentDirections.navActionOpenDocumentDeliveryChooseAddress(
                viewModel.getAddressNotFoundAction(),
                mailAddressUiModel?.address,
                SearchAddressFilter.MAILING.value,
                SearchAddressType.GENERAL_POSTAL_ADDRESS_SEARCH,
                null
            )
        )
    }

    /**
     * Restores both the navigation bar's back button and the back-press action to safeExit. The
     * loading, loaded and saving states call this, so leaving an error or success state undoes the
     * exit-only action those states set.
     */
    private fun setDefaultNavigationBar() {
        binding.navigationBar.setBackButtonForActivity(requireActivity())
        doOnBackPressed = { viewModel.safeExit() }
    }

    /**
     * Recomputed on each access, and lists every state view handed to crossfade together with the
     * one to reveal.
     */
    private val viewsList: List<View>
        get() = binding.run {
            listOf(loadingSpinner, scrollView, errorView, successView)
        }

    private fun setHeader(field: Field?) {
        // A null header leaves the container as it is. Each non-null emission appends another
        // field view and shows the container.
        field ?: return
        with(binding.headerContainer) {
            addView(createField(field, context) {})
            show()
        }
    }

    private fun setupScreenState(screenState: DocumentDeliveryScreenState) {
        // The when covers every state: Loading, Loaded, Saving and Saved are matched by equality,
        // and the two error states carry the exception.
        when (screenState) {
            Loading -> showLoadingSpinner()
            Loaded -> showLoadedState()
            Saving -> showSavingSpinner()
            Saved -> showSavingSucceedsScreen()
            is LoadingError -> showLoadingError(screenState.e)
            is SavingError -> showSavingError(
                screenState.e,
                screenState.shouldShowCustomMessage
            )
        }
    }

    private fun setupViews() {
        binding.run {
            setDefaultNavigationBar()
            // No end icon, because the address field is a tap target rather than an editable
            // input.
            addressFormInput.setEndIconMode(TextInputLayout.END_ICON_NONE)

            // The address field opens the address search instead of taking typed input
            addressFormInput.addOnEditTextAttachedListener {
                // Not focusable, so tapping never raises the keyboard, and the click goes to the
                // address search.
                it.editText?.setFocusable(View.NOT_FOCUSABLE)
                it.editText?.setOnClickListener {
                    openChooseAddress()
                }
            }

            saveButton.setOnClickListener {
                viewModel.onSaveClicked()
            }
            // Errors start cleared. The error observers attached later in onViewCreated then set
            // whatever the view model holds.
            addressFormInput.setError(null)
            emailFormInput.setError(null)
            switchFormInput.setErrorVisible(false)
        }
    }

    private fun showSafeExitDialog() {
        // Only the confirm action passes a callback, and confirming calls exit, which skips the
        // unsaved-changes check.
        MaterialAlertDialogBuilder(requireActivity()).createUnsavedChangesDialog(
            { viewModel.exit() }
        ).show()
    }

    private fun showLoadingError(appException: AppException) {
        // After a load failure there is nothing to save, so back calls exit directly rather than
        // safeExit.
        doOnBackPressed = { viewModel.exit() }
        savingSpinner.dismiss()

        binding.errorView.run {
            crossfade(
                viewsList,
                binding.errorView
            )

            // The error view's action goes through handleBackPressed, not through the
            // doOnBackPressed lambda.
            setError(
                appException,
                { handleBackPressed() }
            )
        }
    }

    /**
     * The full-screen spinner is used for loading, while saving uses the separate dialog.
     */
    private fun showLoadingSpinner() {
        setDefaultNavigationBar()
        savingSpinner.dismiss()

        crossfade(viewsList, binding.loadingSpinner)
    }

    private fun showSavingError(appException: AppException, shouldShowCustomMessage: Boolean) {
        // Back and the error button both call returnFromErrorWithNoAction, so either one leaves
        // the error the same way.
        doOnBackPressed = { viewModel.returnFromErrorWithNoAction() }
        requireActivity().hideKeyboard()
        savingSpinner.dismiss()

        crossfade(viewsList, binding.errorView)
        binding.errorView.run {
            // When the flag is true, fixed document-delivery strings replace the message derived
            // from the exception.
            if (shouldShowCustomMessage) {
                setError(
                    UIError(
                        resources.getString(R.string.document_delivery_method_error_title),
                        resources.getString(R.string.document_delivery_method_error_description),
                        resources.getString(R.string.document_delivery_method_error_button)
                    ),
                    { viewModel.returnFromErrorWithNoAction() }
                )
            } else {
                setError(
                    appException,
                    { viewModel.returnFromErrorWithNoAction() }
                )
            }
            scrollToBottom()
        }
    }

    /**
     * Saving does not crossfade. The dialog sits over the form, which stays the visible view
     * behind it.
     */
    private fun showSavingSpinner() {
        setDefaultNavigationBar()
        requireActivity().hideKeyboard()

        savingSpinner.show()
    }

    private fun showLoadedState() {
        setDefaultNavigationBar()

        savingSpinner.dismiss()
        crossfade(viewsList, binding.scrollView)

        binding.saveButton.show()

        // Layout-change animation is switched on only after 500 ms, so the first fill of the form
        // is not animated. runCatching discards any exception raised when the delayed call runs.
        binding.contentContainer.postDelayed({
            runCatching {
                binding.contentContainer.addAnimateLayoutChanges()
            }
        }, 500)
    }

    private fun showSavingSucceedsScreen() {
        // On success, back and the primary button both call exit.
        doOnBackPressed = { viewModel.exit() }
        savingSpinner.dismiss()
        requireActivity().hideKeyboard()

        crossfade(viewsList, binding.successView)
        binding.successView.run {
            setDefaultSuccessIcon()
            setHeader(R.string.document_delivery_method_success_title)
            setDescription(R.string.document_delivery_method_success_description)
            setPrimaryButtonLabel(R.string.document_delivery_method_success_button)
            primaryButtonListener = { viewModel.exit() }
            scrollToBottom()
        }
    }

    private fun setupEmailAddress(model: EmailAddressUiModel) {
        binding.emailFormInput.run {
            isVisible = model.isVisible
            setLabel(model.label)
            setHint(model.hint)

            // Text is replaced only when it differs. At this point the previous watcher is still
            // attached, so an unconditional setText would call setEmailAddress again on every
            // emission and reset the cursor while the user types.
            if (editText?.text.toString() != model.emailAddress) {
                editText?.setText(model.emailAddress)
            }

            // The watcher from the previous emission is removed before a new one is added, so
            // each keystroke calls setEmailAddress once.
            emailTextWatcher?.let { editText?.removeTextChangedListener(it) }
            emailTextWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setEmailAddress(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // NO-OP
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // NO-OP
                }
            }.also { editText?.addTextChangedListener(it) }

            // setOnFocusChangeListener replaces the listener, so re-running this on each emission
            // leaves only one focus listener.
            editText?.setOnFocusChangeListener { _, hasFocus ->
                viewModel.onEmailFormInputFocusChanged(hasFocus)
            }
        }
    }

    private fun setupMailAddress(model: MailAddressUiModel) {
        binding.addressFormInput.run {
            isVisible = model.isVisible
            setLabel(model.label)

            // Set unconditionally; this field has no text watcher, so setting it causes no call
            // back into the view model.
            editText?.setText(model.address)
            editText?.isEnabled = model.enabled
        }
    }

    private fun setEmailAddressToggle(model: EmailAddressToggleUiModel) {
        binding.switchFormInput.run {
            isVisible = model.isVisible
            setTitleText(model.label)
            setDescriptionText(model.description)

            // The listener is detached before setChecked and reattached after it, so the
            // programmatic change does not echo back through setEmailAddressToggle.
            clearCheckedChangedListener()
            setChecked(model.selected)
            setCheckedChangedListener { _, isChecked ->
                viewModel.setEmailAddressToggle(isChecked)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so loading runs once per fragment instance and not again when only
        // the view is recreated.
        viewModel.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_document_delivery_method, container, false)

    override fun onStart() {
        super.onStart()
        // The keyboard is hidden on every start, including a return from the address search
        // screen.
        requireActivity().hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initSearchResultObserver()
        initViewModelObservers()
        initUiModelObservers()
        initErrorObservers()

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again with the next view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressCallback)

        // Called after every observer is attached, so anything this triggers reaches the new
        // views.
        viewModel.onViewCreated()
    }
}
