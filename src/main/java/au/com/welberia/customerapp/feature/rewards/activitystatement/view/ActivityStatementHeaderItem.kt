/*
 * Wraps the statement header as a lazy-list item. Each invocation asks the provider for the
 * current UiActivityStatementHeader and passes it to ActivityStatementHeader.
 */
package au.com.welberia.customerapp.feature.rewards.activitystatement.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.composables.ActivityStatementHeader
import au.com.welberia.customerapp.feature.rewards.activitystatement.view.model.UiActivityStatementHeader

internal class ActivityStatementHeaderItem(
    private val activityStatementHeaderProvider: () -> UiActivityStatementHeader,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The provider is called on every invocation, so the header shows what it returns at that
        // composition rather than a value captured when the object was built.
        ActivityStatementHeader(
            uiActivityStatementHeader = activityStatementHeaderProvider(),
        )
    }
}
