/*
 * Carries the two arguments of the payments list screen, a PaymentListType and a ClosingIcon,
 * between a navigation Bundle or a SavedStateHandle and a typed object. The writers store each
 * value under the keys "paymentListType" and "closing_icon", and the companion readers look up
 * those same keys, so the key strings must stay identical on both sides. For each value, the
 * writers and readers check at runtime whether the type is Parcelable or Serializable to pick how
 * it is stored or accepted. A key that is absent is read as its default, while a key present with
 * null is rejected.
 */
package au.com.welberia.customerapp.feature.policy.policypayment.payment.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import au.com.welberia.customerapp.feature.policy.policypayment.common.domain.model.PaymentListType
import au.com.welberia.customerapp.ui.ClosingIcon
import java.io.Serializable

/**
 * Both properties have defaults, so an empty Bundle or SavedStateHandle still gives UPCOMING and
 * CROSS_BUTTON.
 */
data class PaymentsFragmentArgs(
    val paymentListType: PaymentListType = PaymentListType.UPCOMING,
    val closingIcon: ClosingIcon = ClosingIcon.CROSS_BUTTON
) : NavArgs {
    /**
     * Parcelable is checked first, so a type that is both Parcelable and Serializable is stored
     * with putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentListType::class.java)) {
            result.putParcelable("paymentListType", this.paymentListType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentListType::class.java)) {
            result.putSerializable("paymentListType", this.paymentListType)
        }
        if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
            result.putParcelable("closing_icon", this.closingIcon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
            result.putSerializable("closing_icon", this.closingIcon)
        }
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-then-Serializable order as toBundle, but hands
     * the value objects straight to the handle with set.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PaymentListType::class.java)) {
            result.set("paymentListType", this.paymentListType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentListType::class.java)) {
            result.set("paymentListType", this.paymentListType)
        }
        if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
            result.set("closing_icon", this.closingIcon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
            result.set("closing_icon", this.closingIcon)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentsFragmentArgs {
            // The Bundle needs this class loader so that it can rebuild the app's own Parcelable
            // or Serializable classes when they are read.
            bundle.setClassLoader(PaymentsFragmentArgs::class.java.classLoader)
            val paymentListType_: PaymentListType?
            if (bundle.containsKey("paymentListType")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentListType::class.java) || Serializable::class.java.isAssignableFrom(PaymentListType::class.java)) {
                    // A stored value of some other type fails this cast with a ClassCastException,
                    // not the IllegalArgumentException used for null.
                    paymentListType_ = bundle.get("paymentListType") as PaymentListType?
                    if (paymentListType_ == null) {
                        throw IllegalArgumentException("Argument \"paymentListType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // This is reached only when the key is present, so a Bundle without
                    // "paymentListType" never triggers it.
                    throw UnsupportedOperationException(PaymentListType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // For example, a Bundle holding only "closing_icon" gives UPCOMING here and the
                // stored icon below.
                paymentListType_ = PaymentListType.UPCOMING
            }
            val closingIcon_: ClosingIcon?
            if (bundle.containsKey("closing_icon")) {
                if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java) || Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                    closingIcon_ = bundle.get("closing_icon") as ClosingIcon?
                    if (closingIcon_ == null) {
                        throw IllegalArgumentException("Argument \"closing_icon\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ClosingIcon::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // For example, an empty Bundle reaches this line and the one for paymentListType,
                // giving PaymentsFragmentArgs(UPCOMING, CROSS_BUTTON).
                closingIcon_ = ClosingIcon.CROSS_BUTTON
            }
            return PaymentsFragmentArgs(paymentListType_, closingIcon_)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentsFragmentArgs {
            val paymentListType_: PaymentListType?
            if (savedStateHandle.contains("paymentListType")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentListType::class.java) || Serializable::class.java.isAssignableFrom(PaymentListType::class.java)) {
                    // The generic get takes its type from the declared PaymentListType? variable.
                    paymentListType_ = savedStateHandle["paymentListType"]
                    if (paymentListType_ == null) {
                        throw IllegalArgumentException("Argument \"paymentListType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PaymentListType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                paymentListType_ = PaymentListType.UPCOMING
            }
            val closingIcon_: ClosingIcon?
            if (savedStateHandle.contains("closing_icon")) {
                if (Parcelable::class.java.isAssignableFrom(ClosingIcon::class.java) || Serializable::class.java.isAssignableFrom(ClosingIcon::class.java)) {
                    closingIcon_ = savedStateHandle["closing_icon"]
                    if (closingIcon_ == null) {
                        throw IllegalArgumentException("Argument \"closing_icon\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(ClosingIcon::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                closingIcon_ = ClosingIcon.CROSS_BUTTON
            }
            return PaymentsFragmentArgs(paymentListType_, closingIcon_)
        }
    }
}
