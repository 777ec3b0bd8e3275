/*
 * Holds compile-time string constants, one per control of the environment configuration screen, so
 * every place that refers to a control uses the same value.
 */
package au.com.welberia.customerapp.common.framework.appsettings.feature.environment.view.semantics

const val ENVIRONMENT_CONFIG_SELECT_SAVE_AND_RELAUNCH_APP = "button_select_save_and_relaunch_app"

const val ENVIRONMENT_CONFIG_CHECKBOX_SIMULATE_UPGRADE_FROM_LEGACY_APP = "simulate_upgrade_from_legacy_app"

const val ENVIRONMENT_CONFIG_LOCAL_MOCK_IP_ADDRESS_INPUT = "text_field_local_mock_ip_address"
