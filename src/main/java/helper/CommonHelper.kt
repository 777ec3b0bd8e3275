package helper

/**
 * The common module's helper. The module registers it with Koin and no file holds it or asks Koin
 * for one, so it has no members.
 */
class CommonHelper
