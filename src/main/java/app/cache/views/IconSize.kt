package app.cache.views

/** The size of a field's icon: SMALL takes the small icon dimension, any other the medium one. */
enum class IconSize { SMALL, MEDIUM }
