package au.com.welberia.customerapp.feature.payments

import androidx.test.core.app.ApplicationProvider
import au.com.welberia.customerapp.core.datamodels.action.Action
import au.com.welberia.customerapp.feature.payments.view.AdyenPaymentsActivity
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.service.api.gsonSingle
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MakePaymentJobTest {

    @Test
    fun explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        SignedInScreens.signIn()
        val action = gsonSingle.fromJson("""{"type": "app_link", "text": "Pay now", "configuration": {"screen_name": "NATIVE_PAYMENTS",
            "parameters": [{"name": "POLICY", "value": "MOT100200"}]}}""", Action::class.java)
        val screen = SignedInScreens.launch(AdyenPaymentsActivity::class.java,
            AdyenPaymentsActivity.createIntent(ApplicationProvider.getApplicationContext(), action))
        println("TEXTS1 " + SignedInScreens.waitFor(screen, "Credit card"))
        val f = screen.supportFragmentManager.fragments[0].childFragmentManager.fragments[0]
        val vmField = f.javaClass.getDeclaredField("viewModel\$delegate"); vmField.isAccessible = true
        val vm = (vmField.get(f) as Lazy<*>).value as au.com.welberia.customerapp.feature.payments.view.makepayment.MakePaymentViewModel
        val st = vm.uiState.value
        println("STATE " + st)
        if (st is au.com.welberia.customerapp.feature.payments.view.makepayment.MakePaymentViewState.LoadingError) st.appException.printStackTrace(System.out)
        println("FRAGS " + screen.supportFragmentManager.fragments.map { f -> f.javaClass.simpleName + f.childFragmentManager.fragments.map { it.javaClass.simpleName } })
    }
}
