/*
 * Empty marker interface that groups types under one validation model type.
 */
package au.com.welberia.customerapp.core.datamodels.domainmodels.common

interface ValidationModel
