package au.com.welberia.customerapp.ui.viewmodel

import androidx.lifecycle.ViewModel
import au.com.welberia.customerapp.common.analytics.CommonTracker

/** The view model of the app's bottom navigation bar; it holds the tracker that its screens report to. */
class BottomBarViewModel(private val commonTracker: CommonTracker) : ViewModel()
