package au.com.welberia.customerapp.core.domainmodels.rewards.aem

import androidx.annotation.Keep

/**
 * Domain model for an AEM action target.
 */
@Keep
enum class AemActionTarget {
    /**
     * Where an action leads; every AemAction must carry one target.
     */
    API,
    EXTERNAL_WEB_BROWSER,
    INTERNAL_WEB_VIEW,
    NAVIGATE;
}
