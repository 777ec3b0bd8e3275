package au.com.welberia.customerapp.service.tracking


/**
 * This class determines an instance of a key name for the app data dictionary values mapped to variable names in Adobe.
 * These should be used to support a variety of types data stored in the dictionary.
 * Being similar to enums, new keys can easily be added, specific to the Adobe implementation.
 */
data class KeyName constructor(val name: String) {

    /**
     * The key is sent out by its plain name, so string interpolation of a KeyName gives the key
     * itself and not the data class form.
     */
    override fun toString(): String = name

    /**
     * All entries use lazy delegates, so each KeyName is created on first access and the same
     * instance is returned after that. Because KeyName is a data class, two instances with the
     * same name are equal, so a key built directly from a string still matches the entry here.
     */
    companion object {

        /**
         * Site
         *
         * @see KeyName
         */
        val ADOBE_SITE: KeyName by lazyMe("appdata.site")
        /**
         * Site section
         *
         * @see KeyName
         */
        val ADOBE_SITE_SECTION: KeyName by lazyMe("appdata.sitesection")
        /**
         * Site sub section
         *
         * @see KeyName
         */
        val ADOBE_SITE_SUB_SECTION: KeyName by lazyMe("appdata.sitesubsection")
        /**
         * Page name
         *
         * @see KeyName
         */
        val ADOBE_PAGE_NAME: KeyName by lazyMe("pagename")
        /**
         * Hour minute
         *
         * @see KeyName
         */
        val ADOBE_HOUR_MINUTE: KeyName by lazyMe("appdata.hourminute")
        /**
         * Week day
         *
         * @see KeyName
         */
        val ADOBE_WEEKDAY: KeyName by lazyMe("appdata.weekDay")
        /**
         * Event type
         *
         * @see KeyName
         */
        val ADOBE_EVENT_TYPE: KeyName by lazyMe("appdata.eventtype")
        /**
         * Event interaction
         *
         * @see KeyName
         */
        val ADOBE_EVENT_INTERACTION_EVENT: KeyName by lazyMe("event.interactionevent")
        /**
         * Transaction start
         *
         * @see KeyName
         */
        val ADOBE_TRANSACTION_START: KeyName by lazyMe("event.transactionStart")
        /**
         * Transaction complete
         *
         * @see KeyName
         */
        val ADOBE_TRANSACTION_COMPLETED: KeyName by lazyMe("event.transactionComplete")
        /**
         * Policy number
         *
         * @see KeyName
         */
        @JvmStatic
        val ADOBE_POLICY_NUMBER: KeyName by lazyMe("appdata.policynumber")
        /**
         * Transaction type
         *
         * @see KeyName
         */
        val ADOBE_TRANSACTION_TYPE: KeyName by lazyMe("appdata.transactionType")
        /**
         * Profile type
         *
         * @see KeyName
         */
        val ADOBE_PROFILE_TYPE: KeyName by lazyMe("appdata.profileType")
        /**
         * Risk label
         *
         * @see KeyName
         */
        val ADOBE_RISK_LABEL: KeyName by lazyMe("appdata.risklabel")
        /**
         * Policy notification
         *
         * @see KeyName
         */
        val ADOBE_POLICY_NOTIFICATION: KeyName by lazyMe("appdata.policynotification")
        /**
         * Payment method
         *
         * @see KeyName
         */
        val ADOBE_PAYMENT_METHOD: KeyName by lazyMe("appdata.paymentmethod")
        /**
         * Robo var
         *
         * @see KeyName
         */
        val ADOBE_ROBO_VAR: KeyName by lazyMe("appdata.roboVar")
        /**
         * Range
         *
         * @see KeyName
         */
        val ADOBE_RANGE: KeyName by lazyMe("appdata.dobRange")
        /**
         * Marketing Id
         *
         * @see KeyName
         */
        val ADOBE_MARKETING_ID: KeyName by lazyMe("appdata.acmid")
        /**
         * Brand
         *
         * @see KeyName
         */
        val ADOBE_BRAND: KeyName by lazyMe("appdata.brand")
        /**
         * Name
         *
         * @see KeyName
         */
        val ADOBE_NAME: KeyName by lazyMe("appdata.appname")
        /**
         * Type
         *
         * @see KeyName
         */
        val ADOBE_TYPE: KeyName by lazyMe("appdata.apptype")
        /**
         * Product Identifier
         *
         * @see KeyName
         */
        val ADOBE_PRODUCT_IDENTIFIER: KeyName by lazyMe("&&products")

        /**
         * Origin this is a fake key that is used to communicate information from the consumer. This needs to be removed
         * from any set of variables that are being sent to the data service.
         */
        val ORIGIN: KeyName by lazyMe("origin")

        /**
         * Login method. This is a fake key, see [FAKE_KEYS_TO_BE_REMOVED].
         */
        val LOGIN_METHOD: KeyName by lazyMe("data_loginMethod")

        /**
         * Whether or not this is the first login of a user or not.
         */
        val ADOBE_FIRST_LOGIN: KeyName by lazyMe("appdata.sscFirstLogin")

        /**
         * A list of fake keys that are used for the mapping of alternate values passed back to the data service. This
         * will get rid of items that have been attached as part of the data mapping process for a data event which we
         * do not want passed to the data service before the event is actually triggered.
         */
        val FAKE_KEYS_TO_BE_REMOVED: List<KeyName> = listOf(
                ORIGIN,
                LOGIN_METHOD,
                ADOBE_FIRST_LOGIN
        )

        /**
         * A convenience method to create a key based on a name as part of a lazy statement.
         */
        private fun lazyMe(name: String) = lazy { KeyName(name) }
    }
}
