package app.ui.content

/** The header model with a title alone, in the named form that Kotlin callers write. */
fun HeaderItemData(title: String?): HeaderItemData = HeaderItemData(null, title, null, null, 0)
