/*
 * Acts as a Kotlin reflection function reference to declaresDefaultValue on DefaultValueOwner, so
 * it can also be called as a one-argument predicate.
 */
package app.reflect

import descriptors.DefaultValueOwner
import impl.DefaultValueDeclaring
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

/** Function reference to [DefaultValueOwner]'s `declaresDefaultValue`. */
object DeclaresDefaultValueReference : FunctionReference(1), (DefaultValueOwner) -> Boolean {
    override val name: String get() = "declaresDefaultValue"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(DefaultValueOwner::class.java)
    /**
     * JVM descriptor for a method taking no arguments and returning a boolean.
     */
    override fun getSignature(): String = "declaresDefaultValue()Z"
    /**
     * The argument must also be a DefaultValueDeclaring, otherwise the cast throws
     * ClassCastException.
     */
    override fun invoke(p1: DefaultValueOwner): Boolean = (p1 as DefaultValueDeclaring).declaresDefaultValue()
}
