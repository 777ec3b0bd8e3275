/*
 * Collects unrelated top-level helpers that share no state: view outline and elevation
 * adjustments, type substitution and JVM type mapping, coroutine delay and failure-result helpers,
 * annotation proxies, progression arithmetic and animator grouping. Most helpers are single calls
 * with no required order. createFailure and throwOnFailure are the exceptions: one wraps an
 * exception in Ra.l_2 and the other rethrows it. mapType is the main recursive routine; it calls
 * computeInternalName for class names and calls itself again for suspend types, arrays, expanded
 * types, type parameters and intersection alternatives.
 */
@file:JvmName("ThrowOnFailureKt")

package app.compat.util

import Kb.H_2
import Kb.q_2
import Kb.v_2
import L1.S
import kotlin.Unit as w_2
import Sa.r_2
import Sa.u_2
import Y6.x_2
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewParent
import app.service.s0_2
import ic.D_2
import ic.I_2
import ic.Q_2
import ic.Y_2
import ic.Z_2
import ic.e0_2
import ic.h0_2
import ic.i0_2
import ic.k0_2
import ic.n0_2
import ic.q0_2
import ic.s_2
import ic.y_2
import java.lang.reflect.Proxy
import java.util.Arrays
import nb.J_2
import nb.O_2
import t.p_2
import tb.G_2
import tb.b0_2
import app.coroutines.B0_2
import app.coroutines.E_2
import wb.X_2

const val NONE = 0

/**
 * The branch is chosen by API level. On 30 and above any path is passed. On 29 an
 * IllegalArgumentException from the call is swallowed, so the method still returns normally. Below
 * 29 a non-convex path skips the call entirely.
 */
fun setOutlineToPath(outline: Outline, path: Path) {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 30) {
        y8.b_2.a(outline, path)
    } else if (sdkInt >= 29) {
        try {
            y8.a_2.a(outline, path)
        } catch (ignored: IllegalArgumentException) {
        }
    } else if (path.isConvex) {
        y8.a_2.a(outline, path)
    }
}

/**
 * Returns without effect unless the view's background is an I8.h_2.
 */
fun setParentAbsoluteElevation(view: View) {
    val background = view.background
    if (background is I8.h_2) {
        setParentAbsoluteElevation(view, background)
    }
}

/**
 * Acts only when L.b is non-null and its flag a is true. The loop stops at the first parent that
 * is not a View, or at null. For example, two View ancestors reporting 4f and 2f give 6f. State m
 * is written and s() is called only when the sum differs, so repeated calls with an unchanged
 * hierarchy do no extra work.
 */
fun setParentAbsoluteElevation(view: View, drawable: I8.h_2) {
    val elevationOverlay = drawable.L.b
    if (elevationOverlay != null && elevationOverlay.a) {
        var parent: ViewParent? = view.parent
        var absoluteElevation = 0.0f
        // Sum the elevation of every ancestor view
        while (parent is View) {
            absoluteElevation += S.i(parent)
            parent = parent.parent
        }
        val state = drawable.L
        if (state.m != absoluteElevation) {
            state.m = absoluteElevation
            drawable.s()
        }
    }
}

fun substituteTypeParameters(
    typeParameters: List<b0_2>,
    originalSubstitution: i0_2,
    newContainingDeclaration: tb.l_2,
    result: MutableList<in wb.j_2>
): k0_2 {
    // Passes null for wereChanges, so no change flag is recorded, and turns a failed bound
    // substitution (null) into an AssertionError.
    return substituteTypeParameters(typeParameters, originalSubstitution, newContainingDeclaration, result, null)
        ?: throw AssertionError("Substitution failed")
}

/**
 * Works in two passes. The first creates every new descriptor, so the second pass can substitute
 * bounds that refer to any parameter in the list, including later ones. result gets the new
 * descriptors in input order. A null return happens at the first bound that fails, and by then
 * result already holds all new descriptors. wereChanges[0] is only ever set to true, never reset,
 * so the caller must initialise it.
 */
fun substituteTypeParameters(
    typeParameters: List<b0_2>,
    originalSubstitution: i0_2,
    newContainingDeclaration: tb.l_2,
    result: MutableList<in wb.j_2>,
    wereChanges: BooleanArray?
): k0_2? {
    val mutableSubstitution = HashMap<Y_2, e0_2>()
    val substitutedMap = HashMap<b0_2, wb.j_2>()
    // Gives each new descriptor its position in the input list: the first gets 0, the second 1,
    // and so on.
    var index = 0
    for (descriptor in typeParameters) {
        val substituted = X_2.z0(
            newContainingDeclaration,
            descriptor.annotations,
            descriptor.B(),
            descriptor.H(),
            descriptor.name,
            index,
            descriptor.W()
        )
        mutableSubstitution[descriptor.f()] = I_2(substituted.m())
        substitutedMap[descriptor] = substituted
        result.add(substituted)
        index++
    }
    val substitution = Z_2(mutableSubstitution, false)
    // Both substitutors apply the new parameter mapping. The second wraps originalSubstitution in
    // h0_2 first, and it is the default for bounds.
    val substitutor = k0_2.f(originalSubstitution, substitution)
    val wrappedSubstitutor = k0_2.f(h0_2(originalSubstitution), substitution)
    for (descriptor in typeParameters) {
        val substituted = substitutedMap[descriptor] as X_2
        for (upperBound in descriptor.upperBounds as List<y_2>) {
            val classifier = upperBound.z0().k()
            // Bounds that refer to a type parameter with recursive bounds use the plain substitutor
            val boundSubstitutor = if (classifier is b0_2) {
                if (s0_2.D0(classifier, null, 6)) substitutor else wrappedSubstitutor
            } else {
                wrappedSubstitutor
            }
            val substitutedBound = boundSubstitutor.j(upperBound, q0_2.OUT_VARIANCE) ?: return null
            // Compares by identity, so a bound returned as the same object does not count as a
            // change.
            if (substitutedBound !== upperBound && wereChanges != null) {
                wereChanges[0] = true
            }
            if (substituted.X) {
                throw IllegalStateException("Type parameter descriptor is already initialized: " + substituted.B0())
            }
            // Bounds for which x_2.M is true are skipped and never added to W.
            if (x_2.M(substitutedBound)) {
                continue
            }
            substituted.W.add(substitutedBound)
        }
        if (substituted.X) {
            throw IllegalStateException("Type parameter descriptor is already initialized: " + substituted.B0())
        }
        // Once X is set, a later pass over the same descriptor throws at the checks above.
        substituted.X = true
    }
    return substitutor
}

/**
 * The thread is already started when it is returned, so the caller must not call start() again.
 */
fun startProgressBarThread(target: U2.c_2): t6.a_2 {
    val thread = t6.a_2(target)
    thread.name = "ProgressBar"
    thread.start()
    return thread
}

/**
 * Values that are not Ra.l_2, including null, return silently. This reverses createFailure below
 * by rethrowing the stored exception L.
 */
fun throwOnFailure(value: Any?) {
    if (value is Ra.l_2) {
        throw value.L
    }
}

fun createJob(): B0_2 {
    return B0_2(null)
}

/**
 * Any unwrapped form other than D_2 throws. The message includes the original type, not the
 * unwrapped one.
 */
fun asSimpleType(type: y_2): D_2 {
    val unwrapped = type.C0()
    val simpleType = if (unwrapped is D_2) unwrapped else null
    if (simpleType == null) {
        throw IllegalStateException("This is should be simple type: $type")
    }
    return simpleType
}

// Bit 2 of the mask drops the type parameter owner
fun childForClassOrPackage(
    context: p_2,
    containingDeclaration: tb.h_2,
    typeParameterOwner: Ib.p_2?,
    mask: Int
): p_2 {
    // Bit 2 discards any owner passed in. For example, mask 2 with a non-null owner reuses
    // context.b as the resolver instead of building an Eb.f_2.
    var owner = typeParameterOwner
    if ((mask and 2) != 0) {
        owner = null
    }
    val defaultTypeQualifiers = s0_2.d1(Ra.h_2.NONE, O_2(14, context, containingDeclaration))
    val components = context.a as Eb.a_2
    val typeParameterResolver: Eb.h_2 =
        if (owner != null) Eb.f_2(context, containingDeclaration, owner, 0) else context.b as Eb.h_2
    return p_2(components, typeParameterResolver, defaultTypeQualifiers)
}

/**
 * Builds the name recursively from the outermost class down. When the container is a G_2 whose
 * fqName.d() is false, the dotted fqName.b() becomes slash-separated. For "a.b" and class C this
 * gives "a/b/C", and a class Inner nested in C becomes "a/b/C$Inner". When d() is true only the
 * simple name is returned. A null name, or one with M set, is replaced by Rb.h_2.c. Any container
 * that is neither G_2 nor tb.f_2 throws IllegalArgumentException.
 */
fun computeInternalName(klass: tb.f_2, typeMappingConfiguration: H_2): String {
    val container = klass.k_3()
    val className = klass.name
    val name = if (className == null || className.M) Rb.h_2.c else className
    val simpleName = name.c()
    if (container is G_2) {
        val fqName = (container as wb.H_2).P
        return if (!fqName.d()) sc.p_2.H2(fqName.b(), '.', '/') + "/" + simpleName else simpleName
    }
    val containerClass = if (container is tb.f_2) container else null
    if (containerClass == null) {
        throw IllegalArgumentException("Unexpected container: $container for $klass")
    }
    return computeInternalName(containerClass, typeMappingConfiguration) + "\$" + simpleName
}

fun copyWithNewDefaultTypeQualifiers(context: p_2, additionalAnnotations: ub.i_2): p_2 {
    // An empty annotation set returns the very same context object. Otherwise the components and
    // resolver are reused and only the default qualifiers are recomputed.
    return if (!additionalAnnotations.isEmpty())
        p_2(
            context.a as Eb.a_2,
            context.b as Eb.h_2,
            s0_2.d1(Ra.h_2.NONE, O_2(15, context, additionalAnnotations))
        )
    else
        context
}

/**
 * The proxy implements only annotationClass and is defined in that class's own class loader. The
 * hashCode and toString holders are built before the proxy and handed to the ob.d_2 handler
 * together with values and methods.
 */
fun createAnnotationInstance(annotationClass: Class<*>, values: Map<*, *>, methods: List<*>): Any {
    val hashCodeValue = Ra.o_2(J_2(5, values))
    val toStringValue = Ra.o_2(O_2(2, annotationClass, values))
    return Proxy.newProxyInstance(
        annotationClass.classLoader,
        arrayOf(annotationClass),
        ob.d_2(annotationClass, values, toStringValue, hashCodeValue, methods)
    )
}

/**
 * Only cornerFamily 1 yields I8.d_2. Both 0 and any other value, such as 2 or -1, fall back to
 * I8.j_2.
 */
fun createCornerTreatment(cornerFamily: Int): Rc.a_2 {
    if (cornerFamily != 0) {
        if (cornerFamily != 1) {
            return I8.j_2()
        }
        return I8.d_2()
    }
    return I8.j_2()
}

fun createDefaultEdgeTreatment(): I8.e_2 {
    return I8.e_2(0)
}

fun createFailure(exception: Throwable): Ra.l_2 {
    return Ra.l_2(exception)
}

/**
 * A zero or negative delay returns Unit at once without suspending. Otherwise v() runs on the new
 * uc.l_2 before any resume is scheduled through the Delay taken from its own context P. A
 * COROUTINE_SUSPENDED result is passed up to signal suspension, and any other result is reported
 * as Unit.
 */
fun delay(timeMillis: Long, continuation: kotlin.coroutines.Continuation): Any? {
    val unit = w_2.a
    if (timeMillis <= 0L) {
        return unit
    }
    val cancellable = uc.l_2(1, s0_2.I0(continuation))
    cancellable.v()
    // Long.MAX_VALUE means waiting forever, so no resume is scheduled
    if (timeMillis < Long.MAX_VALUE) {
        getDelay(cancellable.P).v(timeMillis, cancellable)
    }
    val result = cancellable.u()
    if (result === Wa.a_2.COROUTINE_SUSPENDED) {
        return result
    }
    return unit
}

fun areEqual(first: Int, second: Int): Boolean {
    return first == second
}

/**
 * Scans in array order and wraps only the first match. An empty array or no match gives null.
 */
fun findAnnotation(annotations: Array<Annotation>, fqName: Rb.c_2): zb.f_2? {
    for (annotation in annotations) {
        if (zb.e_2.a(x_2.A(x_2.u(annotation))).a() == fqName) {
            return zb.f_2(annotation)
        }
    }
    return null
}

/**
 * Preserves input order, and the list is presized to the array length.
 */
fun getAnnotations(annotations: Array<Annotation>): ArrayList<zb.f_2> {
    val list = ArrayList<zb.f_2>(annotations.size)
    for (annotation in annotations) {
        list.add(zb.f_2(annotation))
    }
    return list
}

/**
 * A null drawable fails both type checks and yields null. ColorStateListDrawable is recognised
 * only on API 29 and above; on older levels it also yields null.
 */
fun getColorStateListOrNull(drawable: Drawable?): ColorStateList? {
    if (drawable is ColorDrawable) {
        return ColorStateList.valueOf(drawable.color)
    }
    if (Build.VERSION.SDK_INT >= 29 && drawable is ColorStateListDrawable) {
        return drawable.colorStateList
    }
    return null
}

fun getDelay(context: kotlin.coroutines.CoroutineContext): app.coroutines.H_2 {
    // A missing element, or one of another type, falls back to E_2.a, so a Delay is always
    // returned.
    val element = context.get(Va.g_2.L)
    val delay = if (element is app.coroutines.H_2) element else null
    return delay ?: E_2.a
}

/**
 * Only an empty list returns normally. For a non-empty list, the first element is passed to a_2.E
 * and then a NullPointerException is thrown.
 */
fun ensureEmpty(list: List<*>) {
    val iterator = list.iterator()
    if (iterator.hasNext()) {
        com.google.android.libraries.places.internal.a_2.E(iterator.next())
        throw NullPointerException()
    }
}

fun getPreferences(context: Context): SharedPreferences {
    val applicationContext = context.applicationContext
    // Falls back to the given context when applicationContext is null. Mode 0 is
    // Context.MODE_PRIVATE, and every caller shares the same named preference file.
    return (applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
}

/**
 * Returns the last value reached from start by step without passing end. The remainders are
 * shifted to be non-negative because Kotlin's % keeps the dividend's sign. Example: start 1, end
 * 10, step 4 gives end mod 2 and start mod 1, a difference of 1, and last 9 (1, 5, 9). Example:
 * start 10, end 1, step -4 gives start mod 2 and end mod 1, a difference of 1, and last 2 (10, 6,
 * 2). An empty range returns end unchanged.
 */
fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
    var last = end
    if (step > 0) {
        if (start < end) {
            val endRemainder = end % step
            val endMod = if (endRemainder < 0) endRemainder + step else endRemainder
            val startRemainder = start % step
            val difference = (endMod - (if (startRemainder < 0) startRemainder + step else startRemainder)) % step
            last -= if (difference < 0) difference + step else difference
        }
    } else {
        // This branch already has step <= 0, so this condition catches exactly step == 0.
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        if (start > end) {
            val negatedStep = -step
            val startRemainder = start % negatedStep
            val startMod = if (startRemainder < 0) startRemainder + negatedStep else startRemainder
            val endRemainder = end % negatedStep
            val difference =
                (startMod - (if (endRemainder < 0) endRemainder + negatedStep else endRemainder)) % negatedStep
            last += if (difference < 0) difference + negatedStep else difference
        }
    }
    return last
}

/**
 * The name must first be in Bb.j_2.d. It qualifies directly when t2 holds and Q() is empty.
 * Otherwise it needs qb.k_2.z to be true and then recurses through overridden members. A member
 * with nothing overridden is false.
 */
fun isSpecialBuiltinMember(callableMemberDescriptor: tb.c_2): Boolean {
    if (!Bb.j_2.d.contains(callableMemberDescriptor.name)) {
        return false
    }
    if (!u_2.t2(Bb.j_2.c, Yb.f_2.c(callableMemberDescriptor)) || !callableMemberDescriptor.Q().isEmpty()) {
        if (!qb.k_2.z(callableMemberDescriptor)) {
            return false
        }
        // A built-in member qualifies when one of the members it overrides does
        val overridden = callableMemberDescriptor.l() as Collection<*>
        if (overridden.isEmpty()) {
            return false
        }
        for (descriptor in overridden) {
            if (isSpecialBuiltinMember(descriptor as tb.c_2)) {
                return true
            }
        }
        return false
    }
    return true
}

/**
 * Tries the cheap mappings first: primitives, primitive arrays and sb.d_2 class ids. Each of these
 * is wrapped with mode.a and reported to writeGenericType. After that, classifier-specific cases
 * run in a fixed order: intersection, error class, array, expansion by Ub.j_2.b, annotation Class,
 * plain class, type parameter, then tb.a0_2. Anything left throws UnsupportedOperationException.
 */
fun mapType(kotlinType: y_2, mode: Kb.I_2, writeGenericType: kotlin.jvm.functions.Function3): Any {
    val typeMappingConfiguration = q_2.e
    if (s0_2.Y0(kotlinType)) {
        // Suspend function types are mapped with an extra continuation parameter
        s0_2.Y0(kotlinType)
        val builtIns = s0_2.e0(kotlinType)
        val annotations = kotlinType.annotations
        val receiverType = s0_2.w0(kotlinType)
        val contextReceiverTypes = s0_2.f0(kotlinType)
        val parameterProjections = s0_2.A0(kotlinType) as Iterable<e0_2>
        val parameterTypes = ArrayList<y_2>(r_2.g2(parameterProjections, 10))
        for (projection in parameterProjections) {
            parameterTypes.add(projection.type)
        }
        val attributes = Q_2.N
        val continuationConstructor = qb.q_2.a.f()
        s0_2.L0(kotlinType)
        val returnType = (u_2.J2(kotlinType.x0()) as e0_2).type
        val parameterTypesWithContinuation = u_2.R2(
            parameterTypes,
            ic.c_2.e(attributes, continuationConstructor, s0_2.e1(s0_2.d(returnType)), false)
        )
        val nullableAnyType = s0_2.e0(kotlinType).o()
        return mapType(
            s0_2.H(builtIns, annotations, receiverType, contextReceiverTypes, parameterTypesWithContinuation, nullableAnyType, false)
                .G0_3(kotlinType.A0()),
            mode,
            writeGenericType
        )
    }
    // Prefers a direct simple form. A flexible type uses the bound from t0 when there is one, and
    // otherwise falls back to w again with a non-null assertion.
    var simpleType = Cc.l_2.w(kotlinType)
    if (simpleType == null) {
        val flexibleType = Cc.l_2.v(kotlinType)
        if (flexibleType != null) {
            simpleType = Cc.l_2.t0(flexibleType)
            if (simpleType == null) {
                simpleType = Cc.l_2.w(kotlinType)!!
            }
        } else {
            simpleType = Cc.l_2.w(kotlinType)!!
        }
    }
    val constructor = Cc.l_2.N0(simpleType)
    var mapped: Any? = null
    if (Cc.l_2.d0(constructor)) {
        val primitiveType = Cc.l_2.Q(constructor)
        if (primitiveType != null) {
            // The primitive's ordinal picks the matching v_2 field by position: 0 gives a and 7
            // gives h. Any other ordinal throws.
            val jvmType: Kb.u_2 = when (primitiveType.ordinal) {
                0 -> v_2.a
                1 -> v_2.b
                2 -> v_2.c
                3 -> v_2.d
                4 -> v_2.e
                5 -> v_2.f
                6 -> v_2.g
                7 -> v_2.h
                else -> throw O0.f_2(0)
            }
            val isNullable = Cc.l_2.m0(kotlinType) || Cc.l_2.Z(kotlinType, Bb.D_2.p)
            mapped = S0.o_2.h(jvmType, isNullable)
        } else {
            val arrayElementType = Cc.l_2.P(constructor)
            if (arrayElementType != null) {
                val jvmPrimitiveType = Zb.c_2.Y.get(arrayElementType) as Zb.c_2?
                if (jvmPrimitiveType == null) {
                    Zb.c_2.a(6)
                    throw NullPointerException()
                }
                // Builds an array descriptor by putting "[" in front of the element's c() string.
                // An element type missing from Zb.c_2.Y throws NullPointerException instead.
                mapped = q_2.c("[" + jvmPrimitiveType.c())
            } else if (Cc.l_2.s0(constructor)) {
                val classFqName = Cc.l_2.L(constructor)
                val classId = sb.d_2.e(classFqName)
                if (classId != null) {
                    // Mutable collection types are left to the class mapping below
                    val isMutable = !mode.g && (sb.d_2.n as Iterable<*>).any { (it as sb.c_2).a == classId }
                    if (!isMutable) {
                        mapped = q_2.d(Zb.b_2.e(classId))
                    }
                }
            }
        }
    }
    // Every early mapping ends here. The result is wrapped with mode.a, reported through
    // writeGenericType, and returned.
    if (mapped != null) {
        val result = S0.o_2.h(mapped, mode.a)
        writeGenericType.invoke(kotlinType, result, mode)
        return result
    }
    val typeConstructor = kotlinType.z0()
    if (typeConstructor is ic.x_2) {
        // The intersection's alternative a is mapped in its place. Without one, an AssertionError
        // lists the component types b.
        val alternative = typeConstructor.a
        if (alternative == null) {
            val types = typeConstructor.b
            throw AssertionError(
                "There should be no intersection type in existing descriptors, but found: " +
                    u_2.H2(types, null, null, null, null, 63)
            )
        }
        return mapType(s0_2.z1(alternative), mode, writeGenericType)
    }
    val classifier = typeConstructor.k()
        ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")
    // Returns a fixed internal name and does not invoke writeGenericType.
    if (kc.m_2.f(classifier)) {
        val errorType = q_2.d("error/NonExistentClass")
        classifier as tb.f_2
        return errorType
    }
    val isClass = classifier is tb.f_2
    val isForAnnotationParameter = mode.c
    // Exactly one type argument is required. An in-projected element maps to java/lang/Object.
    // Otherwise the variance ordinal picks mode.i, mode.h or mode.f, falling back to mode when
    // that one is null. Annotation-parameter mode keeps mode unchanged. The array type itself is
    // not reported to writeGenericType.
    if (isClass && qb.k_2.y(kotlinType)) {
        if (kotlinType.x0().size != 1) {
            throw UnsupportedOperationException("arrays must have one type argument")
        }
        val memberProjection = kotlinType.x0().get(0) as e0_2
        val memberType = memberProjection.type
        val arrayElementType: Any
        if (memberProjection.a() == q0_2.IN_VARIANCE) {
            arrayElementType = q_2.d("java/lang/Object")
        } else {
            val variance = memberProjection.a()
            val memberMode: Kb.I_2
            if (!isForAnnotationParameter) {
                memberMode = when (variance.ordinal) {
                    0 -> mode.i ?: mode
                    1 -> mode.h ?: mode
                    else -> mode.f ?: mode
                }
            } else {
                memberMode = mode
            }
            arrayElementType = mapType(memberType, memberMode, writeGenericType)
        }
        return q_2.c("[" + q_2.h(arrayElementType as v_2))
    }
    if (isClass) {
        // When s0_2.y returns null, mapping continues with the class cases below.
        if (Ub.j_2.b(classifier) && !mode.b) {
            val expandedType = s0_2.y(kotlinType, HashSet()) as y_2?
            if (expandedType != null) {
                return mapType(
                    expandedType,
                    Kb.I_2(mode.a, true, mode.c, mode.d, mode.e, mode.f, mode.g, mode.h, mode.i, false, 512),
                    writeGenericType
                )
            }
        }
        if (isForAnnotationParameter && qb.k_2.b(classifier as tb.f_2, qb.o_2.Q)) {
            val classType = q_2.d("java/lang/Class")
            writeGenericType.invoke(kotlinType, classType, mode)
            return classType
        }
        var classDescriptor = classifier as tb.f_2
        classDescriptor.a()
        // Enum entries are mapped to their enum class
        if (classDescriptor.c() == tb.g_2.ENUM_ENTRY) {
            classDescriptor = classDescriptor.k_3() as tb.f_2
        }
        val objectType = q_2.d(computeInternalName(classDescriptor.a(), typeMappingConfiguration))
        writeGenericType.invoke(kotlinType, objectType, mode)
        return objectType
    }
    if (classifier is b0_2) {
        // A nullable type parameter maps its upper bound made nullable, and a non-null one maps
        // the bound as is. The callback becomes pc.c_2.L, so the caller's writeGenericType is not
        // invoked for this type.
        val upperBound = s0_2.x0(classifier)
        return mapType(if (kotlinType.A0()) n0_2.h(upperBound, true) else upperBound, mode, pc.c_2.L)
    }
    // A tb.a0_2 classifier is mapped through x0() only when mode.j is set. Otherwise it is
    // rejected as unknown.
    if (classifier !is tb.a0_2 || !mode.j) {
        throw UnsupportedOperationException("Unknown type $kotlinType")
    }
    return mapType((classifier as gc.t_2).x0(), mode, writeGenericType)
}

/**
 * The total is the largest duration plus start delay. For example, (300 ms, delay 100) and (500
 * ms, delay 0) give 500. The caller's list is changed: the spanning animator is inserted at index
 * 0 before the set is built.
 */
fun playTogether(animatorSet: AnimatorSet, items: ArrayList<Animator>) {
    val size = items.size
    var totalDuration = 0L
    for (index in 0 until size) {
        val animator = items[index]
        val startDelay = animator.startDelay
        totalDuration = Math.max(totalDuration, animator.duration + startDelay)
    }
    // An empty animator that spans the whole set keeps its total duration
    val spanAnimator: Animator = ValueAnimator.ofInt(0, 0)
    spanAnimator.setDuration(totalDuration)
    items.add(0, spanAnimator)
    animatorSet.playTogether(items)
}

fun replace(type: D_2, newArguments: List<e0_2>, newAttributes: Q_2): D_2 {
    // The same instance is returned only when there are no new arguments and the attributes are
    // the identical object. Empty arguments with other attributes change only the attributes.
    if (newArguments.isEmpty() && newAttributes === type.y0()) {
        return type
    }
    if (newArguments.isEmpty()) {
        return type.H0_3(newAttributes)
    }
    if (type is kc.j_2) {
        val formatParams = type.R
        // The R array is copied, so the new type does not share it with the old one.
        val formatParamsCopy = Arrays.copyOf(formatParams, formatParams.size)
        return kc.j_2(type.M, type.N, type.O, newArguments, type.Q, formatParamsCopy)
    }
    return ic.c_2.e(newAttributes, type.z0(), newArguments, type.A0())
}

// Bit 2 of the mask keeps the type's own annotations
fun replace(type: y_2, newArguments: List<e0_2>, newAnnotations: ub.i_2?, mask: Int): y_2 {
    // When bit 2 is clear, newAnnotations must be non-null, or !! throws.
    val annotations: ub.i_2 = if ((mask and 2) != 0) type.annotations else newAnnotations!!
    var result = type
    // Nothing changes, and the input is returned, when the arguments are empty or identical and
    // the annotations are the same object.
    if (!newArguments.isEmpty() && newArguments !== type.x0() || annotations !== type.annotations) {
        val attributes = a8.a_2.e0(
            type.y0(),
            if (annotations is ub.m_2 && annotations.isEmpty()) ub.h_2.a else annotations
        )
        val unwrapped = type.C0()
        if (unwrapped is s_2) {
            // An s_2 type has both of its bounds, M and N, rebuilt with the same arguments and
            // attributes and then recombined. Any other non-D_2 form throws.
            result = ic.c_2.a(replace(unwrapped.M, newArguments, attributes), replace(unwrapped.N, newArguments, attributes))
        } else {
            if (unwrapped !is D_2) {
                throw O0.f_2(0)
            }
            result = replace(unwrapped, newArguments, attributes)
        }
    }
    return result
}

// Bit 1 of the mask keeps the type's arguments, bit 2 its attributes
fun replace(type: D_2, newArguments: List<e0_2>?, newAttributes: Q_2?, mask: Int): D_2 {
    // Each value whose bit is clear must be non-null. For example, mask 3 reuses both the type's
    // arguments and its attributes, so this returns the same instance when those arguments are
    // empty.
    return replace(
        type,
        if ((mask and 1) != 0) type.x0() else newArguments!!,
        if ((mask and 2) != 0) type.y0() else newAttributes!!
    )
}

/**
 * Backgrounds that are not I8.h_2 are left untouched. The elevation goes only to the drawable
 * through m().
 */
fun setElevation(view: View, elevation: Float) {
    val background = view.background
    if (background is I8.h_2) {
        background.m(elevation)
    }
}
