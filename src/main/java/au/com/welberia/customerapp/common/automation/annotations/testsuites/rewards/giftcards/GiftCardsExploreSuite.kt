package au.com.welberia.customerapp.common.automation.annotations.testsuites.rewards.giftcards

/** Marks the screens that the GiftCardsExploreSuite automation test suite covers. */
annotation class GiftCardsExploreSuite
