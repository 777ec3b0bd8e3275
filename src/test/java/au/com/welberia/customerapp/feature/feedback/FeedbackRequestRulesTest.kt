package au.com.welberia.customerapp.feature.feedback

import au.com.welberia.customerapp.feature.feedback.data.model.DataFeedbackCategory
import au.com.welberia.customerapp.feature.feedback.data.model.DataFeedbackRequest
import au.com.welberia.customerapp.feature.feedback.domain.model.FeedbackCategory
import au.com.welberia.customerapp.feature.feedback.domain.model.mapper.toDomainModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test

/** Send feedback: the request's wire names and the category mapping between the data and domain layers. */
class FeedbackRequestRulesTest {

    @Test
    fun requestIsSentUnderTheServersFieldNames() {
        // Serialising the request and parsing it back lets each value be read by its wire key. If
        // Gson writes a key under another name, the lookup returns null and the asString or
        // asBoolean call on it fails the test.
        val json = JsonParser.parseString(
            Gson().toJson(DataFeedbackRequest("Great app", true, DataFeedbackCategory.BUG_OR_PROBLEM))
        ).asJsonObject

        assertEquals("Great app", json["feedback"].asString)
        assertEquals(true, json["include_customer_info"].asBoolean)
        assertEquals("BUG_OR_PROBLEM", json["feedback_category"].asString)
    }

    @Test
    fun everyCategoryMapsToTheSameNamedDomainCategory() {
        DataFeedbackCategory.values().forEach { category ->
            val request = DataFeedbackRequest("text", false, category).toDomainModel()
            // valueOf throws IllegalArgumentException when the domain enum has no constant of that
            // name, so a category added only on the data side fails here too.
            assertEquals(FeedbackCategory.valueOf(category.name), request.feedbackCategory)
        }
    }
}
