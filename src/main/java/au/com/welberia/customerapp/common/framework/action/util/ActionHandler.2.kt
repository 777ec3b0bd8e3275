package au.com.welberia.customerapp.common.framework.action.util
