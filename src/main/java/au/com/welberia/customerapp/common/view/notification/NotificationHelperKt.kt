package au.com.welberia.customerapp.common.view.notification
