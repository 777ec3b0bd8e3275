package au.com.welberia.customerapp.feature.login.commonauth.domain
