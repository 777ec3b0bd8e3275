package au.com.welberia.customerapp.feature.claims.lodgement.view.component

import android.annotation.SuppressLint

import au.com.welberia.customerapp.feature.claims.lodgement.view.util.ClaimLodgementDateUtil

import com.google.android.material.datepicker.RangeDateSelector

/**
 * Extend the Month range picker in order to customize the behaviour when the user chooses a date
 * and automatically sets the range to the first day and last day of the month
 */
@SuppressLint("RestrictedApi")
class ClaimLodgementMonthRangeDateSelector: RangeDateSelector() {

    /**
     * Any single tapped day becomes a whole-month range, so the user never has to pick a start and
     * an end.
     */
    override fun select(selection: Long) {
        super.setSelection(
            ClaimLodgementDateUtil.retrieveFirstAndLastDayFromDate(selection)
        )
    }
}
