/*
 * Shows the app settings screens as tabbed pages in a ViewPager2, with one page per entry in the
 * fragments map and tab labels taken from the map keys. Tab selections are reported to
 * AppSettingsViewModel. Its tabPosition is written to the saved state bundle and read back on
 * recreation to reopen the same page. The binding must be inflated in onCreate before
 * setupViewPager runs, because the pager and tabs come from it.
 */
package au.com.welberia.customerapp.common.framework.appsettings.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.common.framework.appsettings.feature.aem.view.AemConfigFragment
import au.com.welberia.customerapp.common.framework.appsettings.feature.claim.AppSettingsClaimFragment
import au.com.welberia.customerapp.common.framework.appsettings.feature.deeplink.view.AppSettingsDeeplinkFragment
import au.com.welberia.customerapp.common.framework.appsettings.feature.environment.view.EnvironmentConfigFragment
import au.com.welberia.customerapp.common.framework.appsettings.feature.featuretoggle.view.FeatureToggleFragment
import au.com.welberia.customerapp.common.framework.appsettings.feature.info.view.AppSettingsInfoFragment
import au.com.welberia.customerapp.databinding.ActivityAppSettingsBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel
import tabs.TabSelectionListener
import java.util.ArrayList
import java.util.HashMap

class AppSettingsActivity : BaseActivity() {
    private val viewModel: AppSettingsViewModel by viewModel()
    private lateinit var binding: ActivityAppSettingsBinding
    /**
     * The instance is a LinkedHashMap, so iteration follows insertion order. That order fixes both
     * page order and tab labels: key i labels page i.
     */
    private val fragments: HashMap<String, Fragment> = linkedMapOf(
        "Environment" to EnvironmentConfigFragment(),
        "AEM" to AemConfigFragment(),
        "Features" to
            FeatureToggleFragment(),
        "Deeplink" to
            AppSettingsDeeplinkFragment(),
        "Claim" to AppSettingsClaimFragment(),
        "Info" to AppSettingsInfoFragment(),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViewPager(savedInstanceState)
    }

    override fun shouldCheckApplicationStatus(): Boolean = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(TAB_POSITION, viewModel.tabPosition)
    }

    private fun setupViewPager(savedInstanceState: Bundle?) {
        binding.tabs.addOnTabSelectedListener(TabSelectionListener(viewModel::handleTargetTabPosition))

        val adapter = ConfiguratorPagerAdapter(this)
        for (entry in fragments) {
            adapter.addFragment(entry.value)
        }
        binding.viewpager.adapter = adapter

        TabLayoutMediator(
            binding.tabs,
            binding.viewpager,
        ) { tab, position -> configureTab(tab, position) }.attach()

        // A null bundle on first launch, or a bundle without the key, gives page 0. If tabPosition
        // was 4 (Claim) when saved, page 4 reopens.
        val targetTab = savedInstanceState?.getInt(TAB_POSITION) ?: 0
        binding.viewpager.setCurrentItem(targetTab, true)
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // Copies the keys into a list on every call, so position must stay below the number of map
        // entries.
        tab.text = ArrayList(fragments.keys)[position]
    }

    /**
     * Serves the pre-built fragment instances instead of creating new ones. The page count is just
     * the number added, so addFragment calls belong before the adapter is set.
     */
    class ConfiguratorPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {
        private val fragmentsList = mutableListOf<Fragment>()

        override fun getItemCount(): Int = fragmentsList.size

        override fun createFragment(position: Int): Fragment = fragmentsList[position]

        fun addFragment(fragment: Fragment) {
            fragmentsList.add(fragment)
        }
    }

    enum class AppSettingTabs {
        Environment,
        AEM,
        Features,
        Deeplink,
        Info,
        Claim,
    }

    companion object {
        private const val TAB_POSITION = "TAB_POSITION"
    }
}
