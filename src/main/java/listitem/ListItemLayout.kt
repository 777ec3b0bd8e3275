package listitem

/** How wide a list row is laid out: across the whole group, or inset from its sides. */
enum class ListItemSize { FULL, INSET }

/** The outline of a list group's container. */
enum class ListItemShape { ROUND, RECTANGLE }
