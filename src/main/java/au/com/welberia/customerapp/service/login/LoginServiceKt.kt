package au.com.welberia.customerapp.service.login
