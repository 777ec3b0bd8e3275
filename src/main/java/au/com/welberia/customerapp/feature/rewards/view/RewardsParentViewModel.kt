/*
 * A parent view model for the rewards flow that also serves as the listener for the content, web
 * view and priority assist child view models. It exposes content and getLinkName through lateinit
 * backing fields that must be assigned before either is read.
 */
package au.com.welberia.customerapp.feature.rewards.view

import au.com.welberia.customerapp.core.datamodels.links.LinkName
import au.com.welberia.customerapp.core.ui.rewards.UIContent
import au.com.welberia.customerapp.feature.rewards.base.BaseFlowParentViewModel
import au.com.welberia.customerapp.feature.rewards.view.content.ContentViewModel
import au.com.welberia.customerapp.feature.rewards.view.dashboard.priority_assist.PriorityAssistDetailsViewModel
import au.com.welberia.customerapp.feature.rewards.view.webview.WebViewViewModel

class RewardsParentViewModel : BaseFlowParentViewModel(),
  ContentViewModel.Listener,
  WebViewViewModel.Listener,
  PriorityAssistDetailsViewModel.Listener {
  /**
   * Reading content or getLinkName before these fields are assigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var _content: UIContent
  lateinit var _linkName: LinkName

  override val content: UIContent get() = _content
  override fun getLinkName(): LinkName = _linkName
}
