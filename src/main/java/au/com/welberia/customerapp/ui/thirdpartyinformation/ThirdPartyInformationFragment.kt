/*
 * Shows the app's third-party library list on a titled screen by embedding an AboutLibraries list
 * fragment as a child. onCreate records a tracking action. onCreateView inflates the layout and
 * captures the navigation bar, and onViewCreated then sets its title and back button before
 * committing the child. getFragment reads the generated library definitions and drops libraries
 * that match the excluded-name or excluded-author resource arrays. It then passes the configured
 * LibsBuilder to LibsSupportFragment through its arguments bundle.
 */
package au.com.welberia.customerapp.ui.thirdpartyinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.common.automation.annotations.testsuites.DataAndPrivacySuite
import au.com.welberia.customerapp.service.contacthistory.ContactHistoryAction
import au.com.welberia.customerapp.ui.AppFragment
import au.com.welberia.customerapp.util.TrackingHandler
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import com.mikepenz.aboutlibraries.util.withContext
import kotlinx.collections.immutable.toImmutableList
import nz.co.state.R

@DataAndPrivacySuite
internal class ThirdPartyInformationFragment : AppFragment() {

    /**
     * Assigned in onCreateView and used in onViewCreated; because it is lateinit, reading it
     * before onCreateView has run throws.
     */
    private lateinit var toolbar: NavigationBar

    private fun appendEnchantedLibs(settings: LibsBuilder) {
        val enchantedIds: Array<String> =
            resources.getStringArray(R.array.library_enchant_ids_from)
        val enchantedIdNewValues: Array<String> =
            resources.getStringArray(R.array.library_enchant_ids_to)
        // Each id takes the value at the same index, or an empty string when there is none
        for ((index, enchantedId) in enchantedIds.withIndex()) {
            val newValue: String = if (index >= 0 && index < enchantedIdNewValues.size) {
                enchantedIdNewValues[index]
            } else {
                ""
            }
            // 11.2.3 reads the library definitions as generated (res/raw/aboutlibraries.json): no enchantment step.
        }
    }

    /**
     * Collects unique ids in two passes: first libraries whose name contains any excluded string,
     * then libraries with a developer whose name equals an excluded author. A library matching
     * both passes is listed twice, but the caller only tests membership, so duplicates change
     * nothing.
     */
    private fun buildExcludedLibrariesList(): List<String> {
        val allLibs = Libs.Builder().withContext(requireContext()).build()

        val libsIds: MutableList<String> = ArrayList()
        libsIds.addAll(
            allLibs.libraries.filter { finder ->
                resources.getStringArray(R.array.library_excluded_library_names).any { exclude ->
                    finder.name.contains(exclude, ignoreCase = false)
                }
            }.map {
                it.uniqueId
            }
        )

        libsIds.addAll(
            allLibs.libraries.filter { finder ->
                resources.getStringArray(R.array.library_excluded_authors).any { exclude ->
                    finder.developers.any { it.name == exclude }
                }
            }.map {
                it.uniqueId
            }
        )

        return libsIds
    }

    private fun getFragment(): Fragment {
        val librariesBuilder = LibsBuilder()
        val libs = Libs.Builder().withContext(requireContext()).build()
        librariesBuilder.showLicenseDialog = true
        librariesBuilder.sort = true
        librariesBuilder.showLicense = true
        // The excluded list is built from the same library definitions, so both see the same libraries.
        val excluded = buildExcludedLibrariesList()
        // Only the library list is filtered; the full license table is kept, so the remaining
        // libraries still resolve their licenses.
        librariesBuilder.withLibs(Libs(libs.libraries.filter { it.uniqueId !in excluded }.toImmutableList(), libs.licenses))

        appendEnchantedLibs(librariesBuilder)

        val bundle = Bundle()
        // LibsSupportFragment reads its configuration from the "data" argument, so this key must
        // stay as it is; LibsBuilder is stored as a Serializable.
        bundle.putSerializable("data", librariesBuilder)

        val libsSupportFragment = LibsSupportFragment()
        libsSupportFragment.arguments = bundle

        return libsSupportFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every fragment creation, including recreation after a configuration change, so
        // the action can be logged more than once per visit.
        TrackingHandler().trackAction(ContactHistoryAction.THIRD_PARTY_INFORMATION)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(
            R.layout.fragment_third_party_information,
            container,
            false
        )
        // requireViewById throws if the layout lacks this id, so a missing bar fails here rather
        // than at the first use of toolbar.
        toolbar = view.requireViewById(R.id.fixed_navigationbar_view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(R.string.third_party_information_title)
        toolbar.setBackButtonForFragment(this, null)

        // The false argument disallows state loss. Because replace swaps out whatever child is
        // already in the container, recreating the view leaves one list rather than stacking a
        // second.
        childFragmentManager.commit(false, {
            replace(R.id.fragment_third_party_information_container, getFragment())
        })
    }
}
