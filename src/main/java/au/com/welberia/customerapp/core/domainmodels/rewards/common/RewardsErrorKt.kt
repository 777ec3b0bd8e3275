package au.com.welberia.customerapp.core.domainmodels.rewards.common
