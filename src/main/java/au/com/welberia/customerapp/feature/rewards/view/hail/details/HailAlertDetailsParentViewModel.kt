/*
 * Parent view model for the hail details flow, acting as the listener for
 * HailAlertDetailsViewModel.
 */
package au.com.welberia.customerapp.feature.rewards.view.hail.details

import au.com.welberia.customerapp.feature.rewards.base.BaseFlowParentViewModel

class HailAlertDetailsParentViewModel : BaseFlowParentViewModel(), HailAlertDetailsViewModel.Listener
