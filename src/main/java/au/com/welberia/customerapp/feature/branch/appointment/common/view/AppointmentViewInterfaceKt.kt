package au.com.welberia.customerapp.feature.branch.appointment.common.view
