/*
 * Shows a debugging screen for claim lodgement: a toolbar over a pager with three tabs for saved
 * data, the error log and a verifier. The tabs take policyId, and the verifier also assetId, from
 * the activity's launch arguments. Back moves the pager one page left and finishes the activity
 * only from the first page.
 */
package au.com.welberia.customerapp.feature.claims.lodgement.view

import android.os.Bundle
import androidx.navigation.navArgs
import au.com.welberia.customerapp.application.BaseActivity
import au.com.welberia.customerapp.databinding.ActivityNativeClaimLodgeDebuggerBinding
import nz.co.state.R

class ClaimLodgementDebuggerActivity : BaseActivity() {

  private lateinit var binding: ActivityNativeClaimLodgeDebuggerBinding

  /**
   * Parsed lazily from the intent extras. The first read happens in setupTabs, so missing
   * arguments surface when the tabs are built.
   */
  private val argsDelegate = navArgs<ClaimLodgementDebuggerActivityArgs>()
  private val args: ClaimLodgementDebuggerActivityArgs
    get() = argsDelegate.value

  override fun onBackPressed() {
    // For example, from the verifier at index 2, back goes to 1, then to 0, and the next back
    // press finishes.
    if (binding.pager.currentItem == 0) finish()
    else binding.pager.currentItem -= 1
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityNativeClaimLodgeDebuggerBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.toolbar.title = getString(R.string.claim_lodgement_debugger_header)
    binding.toolbar.setCloseButtonAction { finish() }
    setupTabs()
  }

  private fun setupTabs() {
    with(binding.navigationSegment) {
      // The adapter must exist before addTab. It uses this activity's fragment manager and
      // lifecycle, so the tab fragments are owned by the activity.
      initAdapter(supportFragmentManager, lifecycle)
      addTab(ClaimLodgementDebuggerSavedDataViewerFragment.createInstance(args.policyId), getString(R.string.claim_lodgement_debugger_tab_storage))
      addTab(ClaimLodgementDebuggerErrorLogViewerFragment.createInstance(), getString(R.string.claim_lodgement_debugger_tab_error_logger))
      addTab(ClaimLodgementDebuggerVerifyFragment.createInstance(args.policyId, args.assetId), getString(R.string.claim_lodgement_debugger_tab_verifier))

      // Attached only after all three tabs are added, and it opens on the first tab at index 0.
      attachToPager(binding.pager, 0)
    }
  }
}
