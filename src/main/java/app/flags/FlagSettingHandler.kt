package app.flags

import annotations.AnnotationIds
import visitors.AnnotationArgumentVisitor
import visitors.AnnotationSink
import naming.ClassId
import kotlin.jvm.internal.Ref.BooleanRef
import sources.AnnotationWrapper

/**
 * [AnnotationSink] implementation that sets a flag if the annotation
 * class is [AnnotationIds.MARKER_ANNOTATION_ID].
 */
class FlagSettingHandler(@JvmField val flag: BooleanRef): AnnotationSink {

    /**
     * Returns null, i.e. the arguments of the annotation are not visited.
     * If the annotation class matches, the flag is set.
     */
    override fun intercept(classId: ClassId, annotationContent: AnnotationWrapper): AnnotationArgumentVisitor? {
        if(classId == AnnotationIds.MARKER_ANNOTATION_ID) {
            // Only ever set to true; a later non-matching annotation leaves it set.
            flag.element = true;
        }
        return null;
    }

    /**
     * Nothing to release; the handler holds only the shared flag.
     */
    override fun close() {
    }

}
