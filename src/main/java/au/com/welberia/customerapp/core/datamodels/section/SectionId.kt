/*
 * Maps section ids to their string form; QUICK_LINKS is the only entry.
 */
package au.com.welberia.customerapp.core.datamodels.section

enum class SectionId(val value: String) {
    QUICK_LINKS("quick-links");
}
