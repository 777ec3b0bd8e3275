/*
 * Names the HTTP status codes for unauthorised (401) and outage (503) responses.
 */
package au.com.welberia.customerapp.core.domainmodels.rewards.common

const val UNAUTHORISED_ERROR = 401

const val OUTAGE = 503
