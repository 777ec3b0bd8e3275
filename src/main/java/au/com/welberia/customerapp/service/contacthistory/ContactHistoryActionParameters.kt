/*
 * Declares a closed set of parameter-name constants with no fields or behaviour. Each constant's
 * name is its only data.
 */
package au.com.welberia.customerapp.service.contacthistory

enum class ContactHistoryActionParameters {
    CUSTOMER_NAME,
    TPA_NAME,
    METHOD,
    BRAND,
    RISK_TYPE,
    PRODUCT_TYPE,
    PRODUCT_DESC,
    POLICY_NUMBER,
    POLICY_STATE,
    AGENT_AVAILABILITY,
    ENQUIRY,
    LANGUAGE,
    LOCATION,
    DATE,
    DATE_TIME,
    VERSION,
    DOC_TYPE,
    AMOUNT,
    MASKED_EMAIL_ADDRESS,
    REFUSAL_ERROR_CODE,
    REFUSAL_ERROR_TYPE
}
