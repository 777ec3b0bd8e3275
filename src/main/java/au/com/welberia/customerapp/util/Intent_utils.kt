/*
 * Builds and launches implicit intents from a fragment or activity: a prefilled calendar event, a
 * generic share sheet and map directions to a branch.
 */
package au.com.welberia.customerapp.util

import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import au.com.welberia.customerapp.core.domainmodels.appointment.Branch
import au.com.welberia.customerapp.feature.branch.common.utils.branchInformation
import nz.co.state.R
import java.net.URLEncoder
import java.util.Date

fun addToCalendarIntent(fragment: Fragment, title: String, startTime: Date, endTime: Date, location: String) {
    // Create a new calendar event
    val intent = Intent(Intent.ACTION_EDIT)
    // ACTION_EDIT with the event item MIME type opens a calendar app's new-event editor, prefilled
    // from the extras. The begin and end times are epoch milliseconds.
    intent.type = "vnd.android.cursor.item/event"
    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime.time)
    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.time)
    intent.putExtra(CalendarContract.Events.ALL_DAY, false)
    intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location)
    intent.putExtra(CalendarContract.Events.TITLE, title)

    fragment.startActivity(intent)
}

fun sendActionIntent(fragment: Fragment, subject: String?, text: String?) {
    val sendIntent = Intent(Intent.ACTION_SEND)
    // The wildcard MIME type lets any app that accepts sends handle it. A null subject or text is
    // put as a null extra.
    sendIntent.type = "*/*"
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
    sendIntent.putExtra(Intent.EXTRA_TEXT, text)

    fragment.startActivity(sendIntent)
}

fun showDirectionsToBranch(activity: FragmentActivity, branch: Branch) {
    // URL-encoding turns spaces and punctuation in the branch text into escapes, so the text stays
    // one value inside the formatted map URL.
    val branchInfo = URLEncoder.encode(branch.branchInformation(activity.baseContext), "utf-8")

    val googleMapUrl = String.format(activity.getString(R.string.google_maps_directions_url_format), branchInfo)
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(googleMapUrl)
    activity.startActivity(intent)
}
