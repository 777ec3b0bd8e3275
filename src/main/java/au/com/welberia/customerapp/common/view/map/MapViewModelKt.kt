package au.com.welberia.customerapp.common.view.map

/**
 * MapViewModel handles the state of location.
 */
