package au.com.welberia.customerapp.core.datamodels.domainmodels.policy

/**
 * Third-party only when both the access label and icon are present; either alone gives false.
 */
fun Policy.isThirdParty(): Boolean {
    return accessLevelLabel != null && accessLevelIcon != null
}
