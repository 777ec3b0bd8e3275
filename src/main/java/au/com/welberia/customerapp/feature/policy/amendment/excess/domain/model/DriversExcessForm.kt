/*
 * Describes one driver-excess form: a title, an asset id, tracking data, two headers, a set of
 * options and a list of excess details.
 */
package au.com.welberia.customerapp.feature.policy.amendment.excess.domain.model

import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader

/**
 * Every property is nullable and defaults to null, so an instance can be built from partial data;
 * each entry in driverDetails is a DriverExcessDetails.
 */
data class DriversExcessForm(
    val title: String? = null,
    val assetId: String? = null,
    val tracking: Tracking? = null,
    val driversInfoField: AmendmentsHeader? = null,
    val driversHeaderField: AmendmentsHeader? = null,
    val driversOptions: OptionsInput? = null,
    val driverDetails: List<DriverExcessDetails>? = null,
)
