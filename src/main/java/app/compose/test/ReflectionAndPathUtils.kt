/*
 * Provides an abstract index navigator plus static helpers for reflection, path parsing and
 * request queues. Subclasses supply findPrevious and findNext, and the four navigator methods are
 * built only from those two lookups, with -1 meaning there is no neighbour. The companion maps
 * Java classes to ClassIdWithArrayDepth values and turns SVG-style path strings into PathSegment
 * arrays appended to an android.graphics.Path. It also walks class annotations and their argument
 * values into visitor callbacks, recursing for nested annotations. Finally it builds a
 * RequestQueue and starts its cache dispatcher and network dispatcher threads before returning it.
 */
package app.compose.test

import android.content.Context
import annotations.AnnotationWrapper
import annotations.PrimitiveValueTypes
import builtins.BuiltInsDefs
import builtins.JvmPrimitiveTypesDefs
import classids.ClassIdMapper
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import com.google.android.gms.internal.measurement.S1_2
import constants.ClassIdWithArrayDepth
import graphics.ImageVector
import jvmtypes.JvmPrimitiveTypes
import mapping.JavaClassMapping
import names.ClassId
import names.FqName
import names.Name
import navigation.IndexNavigator
import network.CacheDispatcher
import network.NetworkDispatcher
import network.RequestQueue
import pathdata.PathSegment
import platform.JavaTypeMapping
import app.toolbar.IncludedLayouts
import visitors.AnnotationArgumentVisitor
import visitors.AnnotationSink
import visitors.ArrayValueVisitor

abstract class ReflectionAndPathUtils : IndexNavigator {
    /**
     * Returns the previous index only when that index has a predecessor of its own. For example,
     * if findPrevious(5) is 3 and findPrevious(3) is -1, the result is -1 rather than 3, so an
     * index with no predecessor is never returned.
     */
    override fun previousIfValid(index: Int): Int {
        val previous = findPrevious(index)
        if (previous == -1) {
            return -1
        }
        val previousPrevious = findPrevious(previous)
        return if (previousPrevious == -1) -1 else previous
    }

    /**
     * Mirrors previousIfValid: an index is returned only when findNext can step past it again.
     * With findNext(2) = 4 and findNext(4) = -1, the result is -1.
     */
    override fun nextIfValid(index: Int): Int {
        val next = findNext(index)
        if (next == -1) {
            return -1
        }
        val nextNext = findNext(next)
        return if (nextNext == -1) -1 else next
    }

    /**
     * Plain delegation without the two-step check; a -1 from findNext passes straight through.
     */
    override fun next(index: Int): Int {
        return findNext(index)
    }

    override fun previous(index: Int): Int {
        return findPrevious(index)
    }

    /**
     * Must return the neighbouring index before the given one, or -1 when there is none; the
     * navigator methods treat -1 as absent.
     */
    abstract fun findPrevious(index: Int): Int

    abstract fun findNext(index: Int): Int

    companion object {
        const val ZERO_INDEX = 0

        @JvmField
        var cache: ImageVector? = null

        /** Maps a Java class to its class id and array nesting depth. */
        @JvmStatic
        fun getClassId(klass: Class<*>): ClassIdWithArrayDepth {
            var klass = klass
            // Each array level is stripped and counted, so String[][] ends with klass = String and
            // arrayDimensions = 2.
            var arrayDimensions = 0
            while (klass.isArray) {
                ++arrayDimensions
                klass = klass.getComponentType()
            }
            if (klass.isPrimitive()) {
                // void is mapped to the class id built from the unit name rather than to a
                // primitive type.
                if (klass == Void.TYPE) {
                    val javaPrimitiveType = (BuiltInsDefs.unitFqName.toSafe())
                    val classId: ClassId = ClassIdMapper.classIdOf(javaPrimitiveType)
                    return ClassIdWithArrayDepth(classId, arrayDimensions)
                }
                // The lookup is by the JVM primitive name, such as int.
                val primitiveType: JvmPrimitiveTypesDefs =
                    (JvmPrimitiveTypes.getPrimitiveType(klass.getName())
                        .primitiveTypeInfo())
                // A primitive array is represented by its primitive-array class id, which absorbs
                // one array level. int[][] yields the int-array class id with depth 1, while a
                // plain int[] yields depth 0.
                if (arrayDimensions > 0) {
                    val classId: ClassId = ClassIdMapper.classIdOf(
                        primitiveType.arrayTypeFqName.value
                    )
                    return ClassIdWithArrayDepth(classId, arrayDimensions - 1)
                } else {
                    val classId: ClassId = ClassIdMapper.classIdOf(
                        primitiveType.typeFqName.value
                    )
                    return ClassIdWithArrayDepth(classId, arrayDimensions)
                }
            }
            // Reference types first get their direct Java class id. If javaToKotlinClassIds has an
            // entry for its fq name, that id replaces it; otherwise the Java id is kept. The depth
            // here is the full array count.
            val classId: ClassId = (JavaClassMapping.classId(klass))
            val fqName: FqName = classId.asSingleFqName()
            val mappedClassId: ClassId? = (JavaTypeMapping.javaToKotlinClassIds[fqName.toUnsafe()]) as ClassId?
            return ClassIdWithArrayDepth(mappedClassId ?: classId, arrayDimensions)
        }

        /** Parses SVG path data into a [android.graphics.Path]; returns null for null input. */
        @JvmStatic
        fun parsePathData(spec: String?): android.graphics.Path? {
            val path = android.graphics.Path()
            val pathDataSpec = if (spec == null) null else {
                val ps: MutableList<PathSegment> =
                    ArrayList<PathSegment>()
                // start marks the beginning of the current command, and i scans from the character
                // after it, so the command letter at start is never treated as a boundary.
                var start = 0
                var i = 1
                while (i < spec.length) {
                    // Advances i to the next ASCII letter other than e or E, which begins the next
                    // command; e and E are passed over so exponents like 1e-3 stay inside a
                    // number. Each product is non-positive exactly when ltr lies in A..Z or in
                    // a..z.
                    while (i < spec.length) {
                        val ltr = spec[i]
                        if ((ltr - 'Z') * (ltr - 'A') <= 0 || (ltr - 'z') * (ltr - 'a') <= 0) {
                            if (!(ltr == 'e' || ltr == 'E')) {
                                break
                            }
                        }
                        i++
                    }
                    // The segment is the command letter plus its arguments, with leading and
                    // trailing spaces and control characters trimmed. In "M1 2L3 4", the first
                    // pass yields "M1 2" and stops at L.
                    val justPath = spec.substring(start, i).trim { it <= ' ' }
                    if (justPath.length > 0) {
                        var coordNums: FloatArray
                        // Close commands take no numbers, so any text after their letter is not
                        // parsed.
                        if (justPath[0] == 'z' || justPath[0] == 'Z') {
                            coordNums = FloatArray(0)
                        } else {
                            try {
                                // The buffer is sized to the segment length, which bounds how many
                                // numbers it can hold, and it is trimmed to count at the end.
                                coordNums = FloatArray(justPath.length)
                                val codeSize = justPath.length
                                // Parsing starts at 1 to skip the command letter.
                                var pos = 1
                                var count = 0
                                while (pos < codeSize) {
                                    // Find the end of the next number; a '-' or a second '.'
                                    // also starts the following number.
                                    var sawDot = false
                                    var sawE = false
                                    var skip = false
                                    var endsWithSign = false
                                    var endPosis = pos
                                    while (endPosis < justPath.length) {
                                        val ph = justPath[endPosis]
                                        when (ph) {
                                            ' ', ',' -> {
                                                sawE = false
                                                skip = true
                                            }
                                            '-' -> {
                                                // A minus sign ends the current number unless it is
                                                // the number's first character or follows an
                                                // exponent letter. endsWithSign then keeps pos on
                                                // the sign so that it starts the next number.
                                                if (endPosis != pos && !sawE) {
                                                    skip = true
                                                    endsWithSign = true
                                                }
                                                sawE = false
                                            }
                                            '.' -> {
                                                if (!sawDot) {
                                                    sawDot = true
                                                } else {
                                                    skip = true
                                                    endsWithSign = true
                                                }
                                                sawE = false
                                            }
                                            'e', 'E' -> sawE = true
                                            else -> sawE = false
                                        }
                                        if (skip) break
                                        endPosis++
                                    }
                                    // Empty spans, such as those from two separators in a row, add
                                    // nothing. Tracing "L-1.5.5-2" gives -1.5, then .5 (split at
                                    // the second dot), then -2 (split at the minus sign).
                                    if (pos < endPosis) {
                                        coordNums[count++] =
                                            justPath.substring(pos, endPosis).toFloat()
                                    }
                                    // A space or comma is consumed by stepping past it, while a
                                    // sign or dot that ended the number is left to begin the next
                                    // one.
                                    pos = if (endsWithSign) endPosis else endPosis + 1
                                }
                                coordNums = coordNums.copyOf(count)
                            } catch (e: NumberFormatException) {
                                throw RuntimeException("error in parsing \"" + justPath + "\"", e)
                            }
                        }
                        run{
                            val cc: Char = justPath[0]
                            val cn: FloatArray = coordNums
                            val ps_i: PathSegment = PathSegment()
                            ps_i.type = cc
                            ps_i.params = cn
                            ps.add(ps_i)
                        }
                    }
                    // The letter that stopped the scan becomes the start of the next segment, and
                    // i moves past it.
                    start = i

                    i++
                }
                // The loop exits before handling a command letter that sits at the very end, as in
                // "M1 2Z", where start is 4 and i is 5, or in a one-character spec such as "Z".
                // That letter is added here with no parameters. An empty spec fails the start
                // check and adds nothing.
                if (i - start == 1 && start < spec.length) {
                    run{
                        val cc: Char = spec[start]
                        val cn: FloatArray = FloatArray(0)
                        val ps_i: PathSegment = PathSegment()
                        ps_i.type = cc
                        ps_i.params = cn
                        ps.add(ps_i)
                    }
                }
                ps.toTypedArray()
            }
            // Failures while appending are rethrown with the full spec text, whereas number errors
            // carry only their own segment.
            if (pathDataSpec != null) {
                try {
                    PathSegment.appendPath(pathDataSpec, path)
                    return path
                } catch (e: RuntimeException) {
                    throw RuntimeException("Error in parsing $spec", e)
                }
            }
            return null
        }

        @JvmStatic
        fun intsEqual(i1: Int, i2: Int): Boolean {
            return i1 == i2
        }

        @JvmStatic
        fun visitClassAnnotations(klass: Class<*>, visitor: AnnotationSink) {
            val declaredAnnotations = klass.declaredAnnotations
            for (annotation in declaredAnnotations) {
                val annotationClass: Class<out Annotation> = annotation.annotationClass.java
                val classId: ClassId = (JavaClassMapping.classId(annotationClass))
                val argumentVisitor: AnnotationArgumentVisitor? =
                    visitor.visitAnnotation(classId, AnnotationWrapper(annotation))
                if (argumentVisitor != null) {
                    visitAnnotationValues(argumentVisitor, annotation, annotationClass)
                }
            }
            visitor.visitEnd()
        }

        @JvmStatic
        fun newRequestQueue(context: Context): RequestQueue {
            // The queue's network is an IncludedLayouts built around a HurlStack, and its disk
            // cache is built from the application context.
            val network = IncludedLayouts(HurlStack())
            val cache = DiskBasedCache(
                S1_2(11, context.applicationContext)
            )
            val queue: RequestQueue = RequestQueue(cache, network)
            // Stops any dispatchers already on the queue before new ones are created, so no old
            // thread keeps working on the same queues. Network dispatchers are stopped by setting
            // quit and interrupting them.
            if (queue.cacheDispatcher != null) {
                queue.cacheDispatcher!!.quit()
            }
            for (networkDispatcher in queue.networkDispatchers) {
                if (networkDispatcher != null) {
                    networkDispatcher.quit = true
                    networkDispatcher.interrupt()
                }
            }
            // The new cache dispatcher and every network dispatcher receive the same cache queue,
            // network queue, cache and delivery objects from the queue, so they all work on shared
            // state.
            queue.cacheDispatcher = CacheDispatcher(
                queue.cacheQueue, queue.networkQueue,
                queue.cache, queue.delivery
            )
            queue.cacheDispatcher!!.start()
            val networkDispatchers: Array<NetworkDispatcher?> = queue.networkDispatchers
            var i = 0
            // The number of network threads equals the length of the existing networkDispatchers
            // array; each slot is replaced with a freshly started dispatcher.
            while (i < networkDispatchers.size) {
                val networkDispatcher: NetworkDispatcher =
                    NetworkDispatcher(
                        queue.networkQueue, queue.network,
                        queue.cache, queue.delivery
                    )
                queue.networkDispatchers[i] = networkDispatcher
                networkDispatcher.start()
                i++
            }
            return queue
        }

        @JvmStatic
        fun visitAnnotationValues(
            visitor: AnnotationArgumentVisitor,
            annotation: Annotation,
            annotationClass: Class<*>,
        ) {
            // Each declared method of the annotation class is an annotation element, and invoking
            // it on the annotation instance yields that element's value.
            val members = annotationClass.declaredMethods

            // Subelement value may be an instance of Class, primitive type, string, enum, annotation,
            // or array of one.
            for (method in members) {
                val value: Any
                // Elements whose accessor cannot be called are skipped without failing the whole
                // visit.
                value = try {
                    method.invoke(annotation)
                } catch (_: IllegalAccessException) {
                    continue
                }
                val name: Name = Name.identifier(method.name)

                var valueType: Class<*> = value.javaClass
                // Dispatch is by the value's runtime class. Class values go through getClassId, so
                // primitives and array depth are resolved, and types listed in
                // PrimitiveValueTypes.types are passed through as raw values.
                when (valueType) {
                    Class::class.java -> visitor.visitClassValue(name, getClassId(value as Class<*>))
                    in PrimitiveValueTypes.types -> visitor.visitPrimitive(value, name)
                    else -> {
                        // The remaining cases are tried in order: enums, nested annotations, then
                        // arrays. Anything else raises UnsupportedOperationException naming the
                        // type and the value.
                        if (Enum::class.java.isAssignableFrom(valueType)) {
                            if (!valueType.isEnum) {
                                // Enum constant with its own body: use the enclosing enum class.
                                valueType = valueType.getEnclosingClass()
                            }
                            visitor.visitEnum(
                                name,
                                JavaClassMapping.classId(valueType),
                                Name.identifier((value as Enum<*>).name)
                            )
                        } else if (Annotation::class.java.isAssignableFrom(valueType)) {
                            // Use the first interface the value's class implements as the annotation class.
                            val implementedAnnotationClass = valueType.interfaces.first()
                            val nestedAnnotationVisitor: AnnotationArgumentVisitor? =
                                visitor.visitAnnotation(
                                    JavaClassMapping.classId(
                                        implementedAnnotationClass
                                    ), name
                                )
                            if (nestedAnnotationVisitor != null) {
                                visitAnnotationValues(
                                    nestedAnnotationVisitor, value as Annotation,
                                    implementedAnnotationClass
                                )
                            }
                        } else if (valueType.isArray()) {
                            // The array visitor is skipped entirely when visitArray returns null;
                            // otherwise it gets one call per element, chosen by component type,
                            // followed by a single visitEnd.
                            val elementVisitor: ArrayValueVisitor? = visitor.visitArray(name)
                            if (elementVisitor != null) {
                                val componentType = valueType.componentType
                                if (componentType.isEnum()) {
                                    val enumClassId: ClassId =
                                        (JavaClassMapping.classId(componentType))
                                    for (v in value as Array<*>) {
                                        elementVisitor.visitEnumValue(
                                            enumClassId,
                                            Name.identifier((v as Enum<*>).name)
                                        )
                                    }
                                } else if (Class::class.java == componentType) {
                                    for (v in value as Array<*>) {
                                        elementVisitor.visitClassValue(getClassId(v as Class<*>))
                                    }
                                } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                                    for (v in value as Array<out Any?>) {
                                        val nestedAnnotationVisitor: AnnotationArgumentVisitor? =
                                            elementVisitor.visitAnnotation(
                                                JavaClassMapping.classId(
                                                    componentType
                                                )
                                            )
                                        if (nestedAnnotationVisitor != null) {
                                            visitAnnotationValues(
                                                nestedAnnotationVisitor, v as Annotation,
                                                componentType
                                            )
                                        }
                                    }
                                } else {
                                    // Any other component type passes the elements through
                                    // unchanged via visitPrimitiveValue.
                                    for (v in value as Array<out Any?>) {
                                        elementVisitor.visitPrimitiveValue(v)
                                    }
                                }
                                elementVisitor.visitEnd()
                            }
                        } else {
                            throw UnsupportedOperationException(
                                "Unsupported annotation argument value ($valueType): $value"
                            )
                        }
                    }
                }
            }
            // visitEnd is called once per visited annotation, after every element, including for
            // nested annotations reached by recursion.
            visitor.visitEnd()
        }
    }
}
