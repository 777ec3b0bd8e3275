package au.com.welberia.customerapp.core.datamodels.domainmodels.policy.payment
