package au.com.welberia.customerapp.service.analytics
