package app.form.binding

/** Sets the given margins (pixels) through [InsetsApplier.applyInsets]; a side left null keeps its margin. */
fun InsetsApplier.setMargins(start: Int? = null, top: Int? = null, end: Int? = null, bottom: Int? = null) =
    applyInsets(start, top, end, bottom)
