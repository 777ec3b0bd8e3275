package au.com.welberia.customerapp.feature.claims

import au.com.welberia.customerapp.common.view.map.MapViewModel
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimLodgementItem
import au.com.welberia.customerapp.feature.claims.lodgement.data.model.DataClaimLodgementScreenKey
import au.com.welberia.customerapp.feature.claims.lodgement.data.repository.ClaimLodgementStepStore
import au.com.welberia.customerapp.feature.roadsideassist.data.model.mapper.toDataModel
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.RoadsideAssistRequest
import au.com.welberia.customerapp.feature.roadsideassist.domain.model.mapper.toDomainModel
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules that claim lodgement, roadside assistance and the map screens rest on. */
@RunWith(RobolectricTestRunner::class)
class ClaimsRulesTest {

    private val motor = DataClaimLodgementScreenKey(category = "driver", ordinal = 1, screenName = "driver-details")

    @Test
    fun answersAreKeptPerPolicyAndScreenAndClearedByCategory() {
        val store = ClaimLodgementStepStore()
        store.putAllItems("P1", motor, listOf(DataClaimLodgementItem(fieldId = "name", value = "Sam"), DataClaimLodgementItem(fieldId = "phone", value = "")))
        store.putAllItems("P2", motor, listOf(DataClaimLodgementItem(fieldId = "name", value = "Kim")))
        // A new screen drops empty answers; the other policy's answers stay apart.
        assertEquals(listOf(DataClaimLodgementItem(fieldId = "name", value = "Sam")), store.getItems("P1", motor))
        assertEquals(listOf(DataClaimLodgementItem(fieldId = "name", value = "Kim")), store.getItems("P2", motor))
        // Null answers leave a screen as it was.
        store.putAllItems("P1", motor, null)
        assertEquals(1, store.getItems("P1", motor)?.size)
        store.clearItemsByPolicyIdScreenCategory("P1", "driver")
        assertEquals(null, store.getItems("P1", motor))
        assertEquals(1, store.getItems("P2", motor)?.size)
    }

    @Test
    fun aRoadsideRequestCarriesTheIssueAsTheBreakdownType() {
        val request = RoadsideAssistRequest(policyNumber = "P1", issueType = "FLAT_TYRE", phoneNumber = "0400000000",
            address = "1 Main St", latitude = "-33.8", longitude = "151.2")
        val data = request.toDataModel()
        assertEquals("FLAT_TYRE", data.breakdownType)
        assertEquals("-33.8", data.location?.latitude)
        assertEquals(request, data.toDomainModel())
    }

    @Test
    fun theMapReportsItsCentreOnlyOnceItHasMovedOrKnowsTheLocation() {
        val viewModel = MapViewModel()
        val reported = mutableListOf<LatLng>()
        viewModel.onCameraLocationUpdated.observeForever { reported += it }
        viewModel.onCameraIdle(LatLng(1.0, 1.0))
        assertTrue(reported.isEmpty())
        viewModel.onCameraMove(LatLng(2.0, 2.0))
        viewModel.onCameraIdle(LatLng(2.0, 2.0))
        assertEquals(listOf(LatLng(2.0, 2.0)), reported)

        // Without location, the my-location button explains the permissions that were refused.
        val rationale = mutableListOf<List<String>>()
        viewModel.deniedPermissionsRationale.observeForever { rationale += it }
        viewModel.onLocationPermissionDenied(listOf("android.permission.ACCESS_FINE_LOCATION"))
        viewModel.onMyLocationClick()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(listOf(listOf("android.permission.ACCESS_FINE_LOCATION")), rationale)
    }
}
