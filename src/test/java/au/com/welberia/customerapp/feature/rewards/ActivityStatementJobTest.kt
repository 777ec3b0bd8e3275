package au.com.welberia.customerapp.feature.rewards

import androidx.lifecycle.SavedStateHandle
import au.com.welberia.customerapp.feature.policy.SignedInScreens
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.ActivityStatementPagingState
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.ActivityStatementViewModel
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementItem
import au.com.welberia.customerapp.feature.claims.tap
import au.com.welberia.customerapp.screenText
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import stubserver.StandIns
import java.util.TimeZone

/**
 * The rewards activity statement against the stand-in server's member: the screen opened from the rewards
 * dashboard's points, page by page, and the points info it leads to; then its view model (as Koin makes it) for the
 * paging, retry and by-day rules.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityStatementJobTest {
    private val seed: JsonObject get() = StandIns.server!!.store.data
    private val zone: TimeZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /** Adds [count] earnings, one a day from 1 December 2026 on (newer than the seed's), so the statement has a second page. */
    private fun addActivities(count: Int) = repeat(count) { i ->
        seed.getAsJsonArray("points_activities").add(JsonObject().apply {
            addProperty("id", "QA$i"); addProperty("value", 10 + i); addProperty("type", "EARN")
            addProperty("createDateTime", "2026-12-%02dT01:00:00.000Z".format(i + 1)); addProperty("expiryDateTime", "")
            addProperty("summary", "Quiz $i"); addProperty("description", "Weekly quiz"); addProperty("activityLogo", "")
        })
    }

    private fun viewModel(): ActivityStatementViewModel =
        getKoin().get<ActivityStatementViewModel> { parametersOf(SavedStateHandle()) }

    private fun events(vm: ActivityStatementViewModel) = vm.activityItems.value.filterIsInstance<UiActivityStatementItem.Event>()

    @Test
    fun `the dashboard's points open the statement, page by page, and its More info opens the points info`() {
        addActivities(10)
        val home = RewardsSignIn.openDashboard()
        SignedInScreens.waitFor(home, "5000 pts")
        home.tap("5000 pts")
        val seen = LinkedHashSet<String>()
        // The first page holds the ten newest; the seed's own three come with the second, once the list is scrolled down.
        SignedInScreens.settle { seen += screenText(home); SignedInScreens.scrollDown(home, 200f); "Welcome bonus" in seen && "That's all your activity" in seen }
        assertTrue(seen.toString(), listOf("Activity statement", "5000 pts", "Available points", "Quiz 9", "+19", "Quiz 0").all { it in seen })
        assertTrue(seen.toString(), listOf("Challenge completed", "Fuel gift card \$10", "-1000", "+200", "+500").all { it in seen })

        SignedInScreens.scrollDown(home, -100_000f)
        SignedInScreens.settle { "More info" in screenText(home) }
        home.tap("More info")
        SignedInScreens.settle { "Earning points" in screenText(home) }
        assertTrue(screenText(home).toString(), screenText(home).containsAll(listOf("How points work", "Earning points", "Each challenge shows its points.")))
    }

    @Test
    fun `paging asks for the next page only while more remain, and a failed page is asked for again on retry`() {
        addActivities(10)
        RewardsSignIn.signIn()
        val vm = viewModel()
        RewardsSignIn.await({ vm.pagingState.value }) { vm.pagingState.value == ActivityStatementPagingState.Idle }
        assertTrue(vm.canLoadMore)
        assertEquals(10, events(vm).size)

        // The second page fails (the server refuses it): the ten stay, paging shows its error and the alert offers no retry.
        val activities = seed.remove("points_activities")
        seed.add("points_activities", JsonPrimitive("unavailable"))
        vm.getActivities()
        RewardsSignIn.await({ vm.pagingState.value }) { vm.pagingState.value == ActivityStatementPagingState.PaginationError }
        assertEquals(10, events(vm).size)
        assertEquals(false, vm.errorAlert.value?.showTryAgainLink)
        // While paging is in error, scrolling to the end asks for nothing more.
        vm.getActivities()
        assertEquals(ActivityStatementPagingState.PaginationError, vm.pagingState.value)

        // Retry asks for the same page again, which now comes: the statement ends with the seed's three, none twice.
        seed.add("points_activities", activities)
        vm.onRetryPagination()
        RewardsSignIn.await({ vm.pagingState.value }) { vm.pagingState.value == ActivityStatementPagingState.PaginationEnd }
        assertFalse(vm.canLoadMore)
        assertEquals(13, events(vm).size)
        assertEquals(13, events(vm).map { it.id }.distinct().size)

        // Pulling to refresh starts again from the first page.
        vm.onRefresh()
        RewardsSignIn.await({ vm.pagingState.value }) { !vm.isRefreshing.value && vm.pagingState.value == ActivityStatementPagingState.Idle }
        assertEquals(10, events(vm).size)
    }

    @Test
    fun `activity is grouped by the day it happened where the device is, the last of each day with a full divider`() {
        // In Sydney (UTC+11 in October), the seed's 15 October 02:00 and 03:30 UTC are both 15 October, 1 November 01:00 UTC is 2 November.
        TimeZone.setDefault(TimeZone.getTimeZone("Australia/Sydney"))
        seed.getAsJsonArray("points_activities").add(JsonObject().apply {
            addProperty("id", "LATE"); addProperty("value", 5); addProperty("type", "EARN"); addProperty("createDateTime", "2026-10-14T14:00:00.000Z")
            addProperty("expiryDateTime", ""); addProperty("summary", "Late quiz"); addProperty("description", "Weekly quiz"); addProperty("activityLogo", "")
        })
        RewardsSignIn.signIn()
        val vm = viewModel()
        RewardsSignIn.await({ vm.pagingState.value }) { vm.pagingState.value == ActivityStatementPagingState.PaginationEnd }
        val shown = vm.activityItems.value.map { if (it is UiActivityStatementItem.Date) it.date else (it as UiActivityStatementItem.Event).title }
        // 14 October 14:00 UTC is already 15 October in Sydney, so it joins that day's group.
        assertEquals(listOf("02 November 2026", "Challenge completed", "15 October 2026", "Gift card", "Welcome bonus", "Late quiz"), shown)
        assertEquals(listOf(true, false, false, true), events(vm).map { it.showFullDivider })
    }
}
