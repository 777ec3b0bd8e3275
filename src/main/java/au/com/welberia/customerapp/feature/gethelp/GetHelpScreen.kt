package au.com.welberia.customerapp.feature.gethelp

import androidx.compose.runtime.Composable
import app.ui.content.HeaderItemData
import itemsize.ListItemSize
import listitem.ListItemModel

/**
 * Fixed sample data for previews or tests: two groups, the first with no header and three items,
 * the second headed "Still need help?" with two items. The second group's two items repeat the
 * first group's last two descriptions, so text alone does not identify a unique row.
 */
private val sampleGroupsContent: @Composable () -> Unit =
    @Composable {
      // Every item uses the same right-arrow suffix icon and full size, so rows differ only by
      // description text; changing one style field here changes only that row.
      BuildGetHelpScreenSuccessState(
          groups = listOf(
              GetHelp.Group(
                  items = listOf(
                      GetHelp.Group.Item(
                          style = ListItemModel(
                              descriptionText = "How can I pay my policies in the app?",
                              suffixIconRes = R.drawable.ic_ui_arrows_right, size = ListItemSize.FULL
                          )
                      ),
                      GetHelp.Group.Item(
                          style = ListItemModel(
                              descriptionText = "How can I choose a new payment method for direct debit?",
                              suffixIconRes = R.drawable.ic_ui_arrows_right, size = ListItemSize.FULL
                          )
                      ),
                      GetHelp.Group.Item(
                          style = ListItemModel(
                              descriptionText = "How can I change my payment frequencies for direct debit?",
                              suffixIconRes = R.drawable.ic_ui_arrows_right, size = ListItemSize.FULL
                          )
                      ),
                  )
              ),
              GetHelp.Group(
                  header = GetHelp.Group.Header(
                      textItemData = HeaderItemData(title = "Still need help?")
                  ),
                  items = listOf(
                      GetHelp.Group.Item(
                          style = ListItemModel(
                              descriptionText = "How can I choose a new payment method for direct debit?",
                              suffixIconRes = R.drawable.ic_ui_arrows_right, size = ListItemSize.FULL
                          )
                      ),
                      GetHelp.Group.Item(
                          style = ListItemModel(
                              descriptionText = "How can I change my payment frequencies for direct debit?",
                              suffixIconRes = R.drawable.ic_ui_arrows_right, size = ListItemSize.FULL
                          )
                      ),
                  )
              ),
          ),
      )
    }
