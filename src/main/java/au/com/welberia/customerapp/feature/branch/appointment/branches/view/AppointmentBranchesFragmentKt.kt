package au.com.welberia.customerapp.feature.branch.appointment.branches.view
