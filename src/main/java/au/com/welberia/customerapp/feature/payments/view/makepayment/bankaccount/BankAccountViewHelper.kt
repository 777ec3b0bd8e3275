/*
 * Builds the bank account form inside the bank account option of the payment method radio group
 * and wires it to a view-model handler. The form is inflated only when the items include a
 * BankAccount entry. Its fields then send their raw input to the handler, and the handler's error
 * and bank-name data is observed and written back onto the fields. The binding, handler and
 * lifecycle owner are stored state shared by every step and cleared by onDestroy. After that,
 * listeners and observers reach them only through null checks and do nothing.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.bankaccount

import mask.MaskChangeListener
import mask.MaskTextWatcher
import au.com.welberia.android.components.forminput.RadioGroupItem
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import androidx.lifecycle.LifecycleOwner
import au.com.welberia.customerapp.databinding.LayoutBankAccountFormBinding
import au.com.welberia.android.components.forminput.FormInputRadioGroup
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import nz.co.state.R

internal class BankAccountViewHelper {
    private var binding: LayoutBankAccountFormBinding? = null
    private var viewLifecycleOwner: LifecycleOwner? = null
    private var viewModelHandler: BankAccountViewModelHandler? = null

    /**
     * setupBankAccountFormUI runs after inflate() and relies on the inflate listener having
     * already set binding. If the radio or its stub is not found, binding stays null and both
     * setup steps do nothing.
     */
    private fun initBankAccountForm(paymentMethodRadioGroup: FormInputRadioGroup) {
        paymentMethodRadioGroup.findRadioByValue(PaymentMethodType.BankAccount.value)
            ?.expandableViewStub?.apply {
                layoutResource = R.layout.layout_bank_account_form
                // The radio is looked up again here so the inflated root can be handed to it as
                // its expandable content.
                setOnInflateListener { _, inflated ->
                    binding = LayoutBankAccountFormBinding.bind(inflated).also {
                        paymentMethodRadioGroup.findRadioByValue(PaymentMethodType.BankAccount.value)
                            ?.setExpandableRootView(it.root)
                    }
                }
            }?.run {
                inflate()
            }

        setupBankAccountFormUI()
        setupCreditDebitObservers()
    }

    private fun setupBankAccountFormUI() {
        // The mask "[000] [000]" gives two groups of three digits. The handler is sent
        // extractedValue rather than the spaced formattedValue.
        binding?.bsbInput?.editText?.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            hint = binding?.root?.context?.getString(R.string.bank_account_bsb_hint)
            // The accepted characters include a space, matching the space between the two groups
            // in the mask.
            setKeyListener(DigitsKeyListener.getInstance("0123456789 "))
            addTextChangedListener(
                MaskTextWatcher(
                    "[000] [000]",
                    this,
                    object : MaskChangeListener {
                        override fun onTextChanged(
                            maskFilled: Boolean,
                            extractedValue: String,
                            formattedValue: String
                        ) {
                            viewModelHandler?.onUpdateBsbInput(extractedValue)
                        }
                    }
                )
            )
        }
        // The mask has nine digit slots, and the handler again receives extractedValue.
        binding?.accountNumberInput?.editText?.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            hint = binding?.root?.context?.getString(
                R.string.bank_account_account_number_hint
            )
            setKeyListener(DigitsKeyListener.getInstance("0123456789"))
            addTextChangedListener(
                MaskTextWatcher(
                    "[000000000]",
                    this,
                    object : MaskChangeListener {
                        override fun onTextChanged(
                            maskFilled: Boolean,
                            extractedValue: String,
                            formattedValue: String
                        ) {
                            viewModelHandler?.onUpdateAccountNumber(extractedValue)
                        }
                    }
                )
            )
        }
        // The name field has no mask or key filter, so every change sends the whole current text,
        // including an empty string after clearing.
        binding?.accountNameInput?.editText?.apply {
            hint = binding?.root?.context?.getString(
                R.string.bank_account_account_name_hint
            )
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    viewModelHandler?.onUpdateAccountName(s.toString())
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Observers attach only if a lifecycle owner was stored before this runs. That is why
     * initialiseBankAccountMethodView sets it before building the form.
     */
    private fun setupCreditDebitObservers() {
        viewLifecycleOwner?.let { lifecycleOwner ->
            viewModelHandler?.bsbError?.observe(lifecycleOwner, ::showBsbError)
            viewModelHandler?.bankName?.observe(lifecycleOwner, ::showBankName)
            viewModelHandler?.accountNumberError?.observe(lifecycleOwner, ::showAccountNumberError)
            viewModelHandler?.accountNameError?.observe(lifecycleOwner, ::showAccountNameError)
        }
    }

    private fun showBsbError(error: String?) {
        binding?.bsbInput?.setError(error)
    }

    /**
     * A null or empty bank name hides the assistant line instead of showing blank text beneath the
     * BSB field.
     */
    private fun showBankName(bankName: String?) {
        if (bankName.isNullOrEmpty()) {
            binding?.bsbInput?.setAssistantVisible(false)
        } else {
            binding?.bsbInput?.setAssistantVisible(true)
            binding?.bsbInput?.setAssistantText(bankName)
        }
    }

    private fun showAccountNumberError(error: String?) {
        binding?.accountNumberInput?.setError(error)
    }

    private fun showAccountNameError(error: String?) {
        binding?.accountNameInput?.setError(error)
    }

    /**
     * The handler and lifecycle owner are assigned first, because the listeners and observers set
     * up by initBankAccountForm read them.
     */
    fun initialiseBankAccountMethodView(
        paymentMethodRadioGroup: FormInputRadioGroup,
        paymentMethodRadioGroupItems: List<RadioGroupItem>,
        bankAccountViewModelHandler: BankAccountViewModelHandler,
        viewLifecycleOwner: LifecycleOwner,
    ) {
        viewModelHandler = bankAccountViewModelHandler
        this.viewLifecycleOwner = viewLifecycleOwner

        // Item values are matched through PaymentMethodType.safeValueOf. With no BankAccount item,
        // no form is inflated and no observers are registered.
        if (paymentMethodRadioGroupItems.firstOrNull {
                PaymentMethodType.safeValueOf(it.value) == PaymentMethodType.BankAccount
            } != null) {
            initBankAccountForm(paymentMethodRadioGroup)
        }
    }

    /**
     * Dropping these references stops later text changes and observer callbacks from reaching the
     * handler or the views.
     */
    fun onDestroy() {
        binding = null
        viewModelHandler = null
        viewLifecycleOwner = null
    }
}
