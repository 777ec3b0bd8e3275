/*
 * Builds and drives the credit/debit card entry form shown under the credit card choice of a
 * payment method radio group. The form is inflated from a stub only when the items include a
 * credit card option. The helper then wires text watchers that push each field's text into
 * CreditCardViewModelHandler, and observers that feed that handler's error, icon and card type
 * values back into the fields. The listener must be set before initialisation, because the
 * observers are only registered if the listener's fragment has a view lifecycle owner at that
 * moment. onDestroy drops the binding and handler, after which every safe-call callback does
 * nothing.
 */
package au.com.welberia.customerapp.feature.payments.view.makepayment.creditcard

import mask.MaskChangeListener
import mask.MaskTextWatcher
import au.com.welberia.android.components.forminput.RadioGroupItem
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import au.com.welberia.customerapp.databinding.FormCreditDebitBinding
import au.com.welberia.android.components.forminput.FormInputRadioGroup
import au.com.welberia.customerapp.feature.payments.domain.model.PaymentMethodType
import au.com.welberia.customerapp.feature.payments.domain.model.SupportedCreditCardType
import au.com.welberia.customerapp.feature.payments.view.makepayment.common.PaymentMethodViewListener
import au.com.welberia.customerapp.util.setMaxLength
import nz.co.state.R

/**
 * Holds the inflated form binding between setup and onDestroy, so every view access goes through a
 * nullable binding.
 */
class CreditCardMethodViewHelper {

    private var binding: FormCreditDebitBinding? = null
    private var viewModelHandler: CreditCardViewModelHandler? = null
    private var listener: Listener? = null
    /**
     * Set on each initialisation and read by the card number watcher, so American Express grouping
     * is applied only when this flag is true.
     */
    private var hasAmericanExpress: Boolean = false

    interface Listener: PaymentMethodViewListener {
        fun navigateToSecurityCodeFragment()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Stores the handler and flag, then builds the form only if some item's value maps to
     * PaymentMethodType.CreditCard; with no such item, or an empty list, nothing is inflated and
     * no watchers or observers are attached.
     */
    fun initialiseCreditCardMethodView(
        paymentMethodRadioGroup: FormInputRadioGroup,
        paymentMethodRadioGroupItems: List<RadioGroupItem>,
        viewModelHandler: CreditCardViewModelHandler,
        hasAmericanExpress: Boolean
    ) {
        this.viewModelHandler = viewModelHandler
        this.hasAmericanExpress = hasAmericanExpress

        val isSelected = paymentMethodRadioGroupItems.firstOrNull {
            PaymentMethodType.safeValueOf(it.value) == PaymentMethodType.CreditCard
        } != null
        if (isSelected) {
            initCreditDebitCardForm(paymentMethodRadioGroup)
        }
    }

    /**
     * If the radio or its stub is missing, binding stays null and the two setup calls that follow
     * do nothing, since they only reach views through binding.
     */
    private fun initCreditDebitCardForm(paymentMethodRadioGroup: FormInputRadioGroup) {
        val stub = paymentMethodRadioGroup.findRadioByValue(PaymentMethodType.CreditCard.value)
            ?.expandableViewStub
        stub?.let {
            it.setLayoutResource(R.layout.form_credit_debit)
            // The inflate listener is what assigns binding, so it must be registered before
            // inflate() and both setup steps must run after it.
            it.setOnInflateListener { _, inflated ->
                val layoutBinding = FormCreditDebitBinding.bind(inflated)
                paymentMethodRadioGroup.findRadioByValue(PaymentMethodType.CreditCard.value)
                    ?.setExpandableRootView(layoutBinding.root)
                binding = layoutBinding
            }
            it.inflate()
        }
        setupCreditDebitFormUI()
        setupCreditDebitObservers()
    }

    private fun setupCreditDebitFormUI() {
        binding?.cardName?.apply {
            hint = context.getString(R.string.credit_debit_form_name_hint)
            editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    s.toString().let { viewModelHandler?.onCreditCardNameChanged(it) }
                }
            })
        }

        // Digits and spaces are accepted so that spaces reinserted by the formatter are not
        // rejected.
        binding?.cardNumber?.let {
            it.editText?.let { editText ->
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                editText.hint = editText.context.getString(R.string.credit_debit_form_card_number_hint)
                editText.keyListener = DigitsKeyListener.getInstance("0123456789 ")
                binding?.cardNumber?.setEndIconTintList(null)
                // Groups the digits with spaces: 4-6-5 for American Express, blocks of 4 otherwise
                it.setTextWatcher(object : TextWatcher {
                    private var isAmex = false
                    val AMEX_MAX_LENGTH = 17
                    val DEFAULT_MAX_LENGTH = 19
                    val DIVIDER_POSITION = 4
                    val DIVIDER_MODULE = 5
                    val FIRST_AMEX_DIVIDER = 4
                    val SECOND_AMEX_DIVIDER = 11
                    val DIVIDER = " "

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    // Reports the text before afterTextChanged regroups it, so the handler may see
                    // an ungrouped value first and the grouped one on the next pass.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        s.toString().let { text ->
                            viewModelHandler?.onCreditCardNumberChanged(text)
                        }
                    }

                    // Replacing the Editable notifies this watcher again; the second pass finds
                    // the text correctly grouped, skips the replace and so stops the loop.
                    override fun afterTextChanged(s: Editable?) {
                        s?.let { text ->
                            // The card type is only re-evaluated once at least two characters are entered
                            if (text.length >= 2) {
                                val target = text.asSequence().take(2).toMutableList()
                                // For example, "37" with hasAmericanExpress true gives isAmex
                                // true, while "41" or "35" gives false.
                                isAmex = target.getOrNull(0) == '3' && (target.getOrNull(1) == '4' || target.getOrNull(1) == '7') && hasAmericanExpress
                            }

                            if (!isInputCorrect(text, isAmex)) {
                                val digitArray = getDigitArray(text)
                                text.replace(0, text.length, buildCorrectString(digitArray, isAmex))
                            }

                            // The caps fit a complete grouped number: 15 digits plus 2 spaces is
                            // 17 for American Express, and 16 digits plus 3 spaces is 19
                            // otherwise.
                            if (isAmex) {
                                editText.setMaxLength(AMEX_MAX_LENGTH)
                            } else {
                                editText.setMaxLength(DEFAULT_MAX_LENGTH)
                            }
                        }
                    }

                    // American Express expects spaces at indices 4 and 11, as in "3782 822463
                    // 10005". Other cards expect them at indices 4, 9 and 14, where (index + 1) %
                    // 5 == 0, as in "4111 1111 1111 1111". Every other position must be a digit.
                    private fun isInputCorrect(s: Editable, isAmex: Boolean): Boolean {
                        var isCorrect = true
                        s.forEachIndexed { index, char ->
                            if (isAmex) {
                                if (index == FIRST_AMEX_DIVIDER || index == SECOND_AMEX_DIVIDER) {
                                    if (char.toString() != DIVIDER) {
                                        isCorrect = false
                                    }
                                } else if (!char.isDigit()) {
                                    isCorrect = false
                                }
                            } else {
                                if (index > 0 && (index + 1) % DIVIDER_MODULE == 0) {
                                    if (char.toString() != DIVIDER) {
                                        isCorrect = false
                                    }
                                } else {
                                    if (!char.isDigit()) {
                                        isCorrect = false
                                    }
                                }
                            }
                        }
                        return isCorrect
                    }

                    // For other cards, digits 41111 become "4111 1", because a space follows digit
                    // index 3 only when more digits remain, so no space is left at the end. For
                    // American Express, a space follows digit indices 3 and 9 even at the end, so
                    // 3782 becomes "3782 ".
                    private fun buildCorrectString(
                        digits: List<Char>,
                        isAmex: Boolean
                    ): String {
                        val stringBuilder = StringBuilder()
                        digits.forEachIndexed { index, c ->
                            stringBuilder.append(c)
                            if (isAmex) {
                                if (index == FIRST_AMEX_DIVIDER - 1 || index == SECOND_AMEX_DIVIDER - 2) {
                                    stringBuilder.append(DIVIDER)
                                }
                            } else {
                                if (index > 0 && index < digits.size - 1 && (index + 1) % DIVIDER_POSITION == 0) {
                                    stringBuilder.append(DIVIDER)
                                }
                            }
                        }
                        return stringBuilder.toString()
                    }

                    // Drops spaces and any other non-digit characters, so regrouping always starts
                    // from the bare digits.
                    private fun getDigitArray(s: Editable): List<Char> {
                        val digits = ArrayList<Char>()
                        for (i in 0 until s.length) {
                            if (Character.isDigit(s[i])) {
                                digits.add(s[i])
                            }
                        }
                        return digits
                    }
                })
            }
        }

        binding?.expiryDate?.let {
            it.editText?.let { editText ->
                editText.hint = editText.context.getString(R.string.credit_debit_form_card_expiry_hint)
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                editText.keyListener = DigitsKeyListener.getInstance("0123456789/")
                // The handler receives the mask's extracted value rather than the formatted text
                // shown in the field.
                editText.addTextChangedListener(
                    MaskTextWatcher("[00]/[00]", editText,
                        object : MaskChangeListener {
                            override fun onTextChanged(
                                maskFilled: Boolean,
                                extractedValue: String,
                                formattedValue: String
                            ) {
                                viewModelHandler?.onCreditCardExpiryDateChanged(extractedValue)
                            }
                        })
                )
            }
        }
        // The first setup uses a null card type, which selects the three-digit length and hint.
        binding?.let {
            cardSecurityCodeField(it, null)
        }
    }

    /**
     * Runs at setup and again on every creditCardType emission. Each run clears any code already
     * entered, sets a length of 4 with the four-digit hint for AmericanExpress or 3 with the
     * standard hint for any other type or null, and attaches a new text watcher.
     */
    private fun cardSecurityCodeField(formBinding: FormCreditDebitBinding, cardType: SupportedCreditCardType?) {
        formBinding.securityCode.apply {
            // The security code link records a tracking event through the handler before asking
            // the listener to open the security code screen.
            setTextLinkListener {
                viewModelHandler?.trackCvv()
                listener?.navigateToSecurityCodeFragment()
            }
            this.editText?.let { editText ->
                editText.text.clear()
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                val maxLength: Int
                val hint: String
                if (cardType == SupportedCreditCardType.AmericanExpress) {
                    maxLength = 4
                    hint = editText.context
                        .getString(R.string.credit_debit_form_card_security_code_four_digit_hint)
                } else {
                    maxLength = 3
                    hint = editText.context.getString(R.string.credit_debit_form_card_security_code_hint)
                }
                editText.setMaxLength(maxLength)
                editText.hint = hint

                this.setTextWatcher(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        viewModelHandler?.onCreditCardSecurityCodeChanged(s.toString())
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            }
        }
    }

    /**
     * Registers nothing if the listener, its fragment or the view lifecycle owner is null at this
     * point. Each error observer clears the field's error on null and shows the message otherwise.
     */
    private fun setupCreditDebitObservers() {
        listener?.getFragment()?.viewLifecycleOwner?.let {
            viewModelHandler?.creditCardNameError?.observe(it) { error ->
                if (error == null) {
                    binding?.cardName?.clearError()
                } else {
                    binding?.cardName?.setError(error)
                }
            }
            viewModelHandler?.creditCardNumberError?.observe(it) { error ->
                if (error == null) {
                    binding?.cardNumber?.clearError()
                } else {
                    binding?.cardNumber?.setError(error)
                }
            }
            // A null icon leaves the current end icon unchanged.
            viewModelHandler?.uiCreditCardEndIcon?.observe(it) { icon ->
                icon?.let { endIcon ->
                    binding?.cardNumber?.setCustomEndIcon(endIcon.drawableRes)
                }
            }
            // A change of card type rebuilds the security code field, so switching to or from
            // American Express resets its length and hint and empties it.
            viewModelHandler?.creditCardType?.observe(it) { cardType ->
                binding?.let { formBinding ->
                    cardSecurityCodeField(formBinding, cardType)
                }
            }
            viewModelHandler?.creditCardExpiryDateError?.observe(it) { error ->
                if (error == null) {
                    binding?.expiryDate?.clearError()
                } else {
                    binding?.expiryDate?.setError(error)
                }
            }
            viewModelHandler?.creditCardSecurityCodeError?.observe(it) { error ->
                if (error == null) {
                    binding?.securityCode?.clearError()
                } else {
                    binding?.securityCode?.setError(error)
                }
            }
        }
    }

    /**
     * The listener is not cleared here. The watchers and observers stay attached but do nothing,
     * because they reach the views and the handler only through these now-null references.
     */
    fun onDestroy() {
        binding = null
        viewModelHandler = null
    }
}
