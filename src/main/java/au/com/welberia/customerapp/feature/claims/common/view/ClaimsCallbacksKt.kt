package au.com.welberia.customerapp.feature.claims.common.view
