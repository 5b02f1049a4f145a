/*
 * Provides small forwarding helpers for callers such as Ktorfit request builders, Koin definitions
 * and navigation arguments. These include Koin scope lookups with null checks, construction of
 * Kotlin reflection types, and Koin definition and factory setup. They also cover Bundle key
 * checks, string building passed to PackingUtils.log, scaled entries in commons-math matrices and
 * vectors, and URL assembly. The SharedHelpers object only forwards to the top-level functions
 * under other names. No state is kept between calls: every function works only on the builders,
 * bundles, maps, vectors and scopes it is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.os.Bundle
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import moxy.MvpDelegate
import okio.Path
import org.apache.commons.compress.harmony.pack200.PackingUtils
import org.apache.commons.math3.linear.Array2DRowRealMatrix
import org.apache.commons.math3.linear.ArrayRealVector
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import java.io.IOException
import java.io.OutputStream
import kotlin.reflect.KProperty1
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection

/**
 * The helpers under the names their callers (Ktorfit request builders, Koin definitions, navigation
 * args) use.
 */
object SharedHelpers {
    /**
     * Looks up type.kotlin in the scope with the qualifier and lazy parameters, then throws with
     * label as the message if the result is null.
     */
    fun getKoinInstanceOrFail(
        type: Class<*>, scope: Scope, qualifier: Qualifier?, parameters: (() -> ParametersHolder)?, label: String
    ): Any? = getNotNull(type, scope, qualifier, parameters, label)

    fun getKoinNamedInstance(
        type: Class<*>, scope: Scope, qualifier: StringQualifier?, parameters: (() -> ParametersHolder)?, label: String
    ): Any? = getNotNullByStringQualifier(type, scope, qualifier, parameters, label)

    /**
     * Besides answering, this permanently sets the bundle's class loader to the one that loaded
     * classLoaderSource.
     */
    fun bundleContainsKey(bundle: Bundle, key: String, classLoaderSource: Class<*>, targetKey: String): Boolean =
        containsKeyWithClassLoader(bundle, key, classLoaderSource, targetKey)

    /**
     * Builds an invariant one-argument type: argumentClass String with genericClass List gives
     * List<String>.
     */
    fun parameterizedType(argumentClass: Class<*>, projections: KTypeProjection.Companion, genericClass: Class<*>): KType =
        typeOfWithArgument(argumentClass, projections, genericClass)

    fun takeUrlFrom(base: String, path: String, builder: URLBuilder) = takeFromConcatenated(base, path, builder)

    fun applyBaseUrl(base: String, path: String, builder: URLBuilder) = takeFromConcatenated(base, path, builder)
}

/**
 * The buffer keeps what was appended, and the log receives its whole content. For example, sb
 * "size=" with 3 and " B" logs "size=3 B".
 */
fun appendAndLog(sb: StringBuilder, value: Int, suffix: String) {
    sb.append(value)
    sb.append(suffix)
    PackingUtils.log(sb.toString())
}

/**
 * Both pairs go into the same buffer in order: first, firstSuffix, second, secondSuffix.
 */
fun appendPairAndLog(sb: StringBuilder, first: Int, firstSuffix: String, second: Int, secondSuffix: String) {
    sb.append(first)
    sb.append(firstSuffix)
    sb.append(second)
    sb.append(secondSuffix)
    PackingUtils.log(sb.toString())
}

/**
 * Only the element count is appended, not the elements.
 */
fun appendSizeAndLog(list: List<*>, sb: StringBuilder, suffix: String) {
    sb.append(list.size)
    sb.append(suffix)
    PackingUtils.log(sb.toString())
}

fun containsKeyWithClassLoader(bundle: Bundle, key: String, classLoaderSource: Class<*>, targetKey: String): Boolean {
    Intrinsics.checkNotNullParameter(bundle, key)
    bundle.classLoader = classLoaderSource.classLoader
    return bundle.containsKey(targetKey)
}

/**
 * Applies entry * scale + offset, so entry 2.0 with scale 3.0 and offset 1.0 gives 7.0. An index
 * outside the vector throws from commons-math.
 */
fun scaledEntry(vector: ArrayRealVector, index: Int, scale: Double, offset: Double): Double {
    return vector.getEntry(index) * scale + offset
}

fun setScaledEntry(
    matrix: Array2DRowRealMatrix,
    row: Int,
    column: Int,
    scale: Double,
    offset: Double,
    output: ArrayRealVector,
    outputIndex: Int,
    multiplier: Int,
    base: Int
): Int {
    // Writes matrix[row][column] * scale + offset into output at outputIndex.
    output.setEntry(outputIndex, matrix.getEntry(row, column) * scale + offset)
    // The return value does not depend on what was written: multiplier 4 and base 1 return 5, and
    // Int overflow wraps.
    return multiplier + base
}

/**
 * The second put wins on a shared key, so if key equals nextKey only nextValue remains.
 */
fun putTwoEntries(map: HashMap<Int, String>, key: Int, value: String, nextKey: Int, nextValue: String): Int {
    map[key] = value
    map[nextKey] = nextValue
    return nextKey
}

// Intrinsics.reifiedOperationMarker throws when it is reached at runtime.
fun getWithReifiedMarkers(
    markerId: Int,
    markerName: String,
    type: Class<*>,
    scope: Scope,
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?,
    endMarkerId: Int,
    endMarkerName: String
): Any? {
    Intrinsics.reifiedOperationMarker(markerId, markerName)
    val value = scope.get<Any?>(type.kotlin, qualifier, parameters)
    Intrinsics.reifiedOperationMarker(endMarkerId, endMarkerName)
    return value
}

fun getThenReifiedMarker(
    type: Class<*>,
    scope: Scope,
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?,
    markerId: Int,
    markerName: String
): Any? {
    val value = scope.get<Any?>(type.kotlin, qualifier, parameters)
    Intrinsics.reifiedOperationMarker(markerId, markerName)
    return value
}

fun getNotNull(
    type: Class<*>,
    scope: Scope,
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?,
    label: String
): Any? {
    // Scope.get is asked for a nullable result, so a null from the definition reaches the check
    // below instead of failing inside Koin.
    val value = scope.get<Any?>(type.kotlin, qualifier, parameters)
    Intrinsics.checkNotNull(value, label)
    return value
}

fun getNotNullByStringQualifier(
    type: Class<*>,
    scope: Scope,
    qualifier: StringQualifier?,
    parameters: (() -> ParametersHolder)?,
    label: String
): Any? {
    val value = scope.get<Any?>(type.kotlin, qualifier, parameters)
    Intrinsics.checkNotNull(value, label)
    return value
}

fun checkedGetWithReifiedMarkers(
    scope: Scope,
    scopeName: String,
    holder: ParametersHolder?,
    holderName: String,
    markerId: Int,
    markerName: String,
    type: Class<*>,
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?,
    endMarkerId: Int,
    endMarkerName: String
): Any? {
    // The scope and holder are checked in order, each with its own name as the message.
    Intrinsics.checkNotNullParameter(scope, scopeName)
    Intrinsics.checkNotNullParameter(holder, holderName)
    Intrinsics.reifiedOperationMarker(markerId, markerName)
    val value = scope.get<Any?>(type.kotlin, qualifier, parameters)
    Intrinsics.reifiedOperationMarker(endMarkerId, endMarkerName)
    return value
}

/**
 * The path is appended through its string form, right after the prefix with no separator.
 */
fun appendPath(prefix: String, path: Path): String {
    return StringBuilder(prefix).append(path).toString()
}

fun classNameWithSuffix(
    delegate: MvpDelegate<*>?,
    expression: String,
    type: Class<*>,
    suffix: String
): String {
    // The delegate is only checked for null and does not affect the result. For example, type
    // com.x.Foo with suffix "$P" gives "com.x.Foo$P".
    Intrinsics.checkNotNullExpressionValue(delegate, expression)
    return type.name + suffix
}

@Throws(IOException::class)
fun writeAndStartBuilder(outputStream: OutputStream, bytes: ByteArray, prefix: String): StringBuilder {
    // The bytes are written first, so if write throws IOException no builder is returned.
    outputStream.write(bytes)
    return StringBuilder(prefix)
}

fun property1(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> {
    // The flags are passed unchanged to the property reference, and Reflection returns the
    // KProperty1 for it.
    return Reflection.property1(PropertyReference1Impl(owner, name, signature, flags))
}

fun typeOfWithArgument(argumentClass: Class<*>, projections: KTypeProjection.Companion, genericClass: Class<*>): KType {
    return Reflection.typeOf(genericClass, projections.invariant(Reflection.typeOf(argumentClass)))
}

fun typeOfWithNestedArgument(
    argumentClass: Class<*>,
    projections: KTypeProjection.Companion,
    innerClass: Class<*>,
    outerClass: Class<*>
): KType {
    // Nests two invariant arguments: outer List, inner Set and argument String give
    // List<Set<String>>.
    return Reflection.typeOf(outerClass, projections.invariant(Reflection.typeOf(innerClass, projections.invariant(Reflection.typeOf(argumentClass)))))
}

fun <T> factoryDefinition(
    module: Module,
    factory: FactoryInstanceFactory<T>,
    options: BeanDefinition<T>.() -> Unit
): KoinDefinition<T> {
    // The options block is applied to the definition, and the same KoinDefinition wrapping module
    // and factory is returned.
    return KoinDefinition(module, factory).onOptions(options)
}

fun <T> singleDefinition(
    module: Module,
    factory: SingleInstanceFactory<T>,
    options: BeanDefinition<T>.() -> Unit
): KoinDefinition<T> {
    return KoinDefinition(module, factory).onOptions(options)
}

@OptIn(KoinInternalApi::class)
fun <T : Any> indexedFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
    // The factory is created first and then indexed by its primary type in the module, so lookups
    // in that module can find it.
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    return factory
}

@OptIn(KoinInternalApi::class)
fun <T : Any> indexedSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
    // Same steps as indexedFactory, but with a SingleInstanceFactory.
    val factory = SingleInstanceFactory(definition)
    module.indexPrimaryType(factory)
    return factory
}

fun takeFromConcatenated(base: String, path: String, builder: URLBuilder) {
    // takeFrom parses the joined string and overwrites the builder's URL parts with the result.
    builder.takeFrom(base + path)
}

fun checkParametersNotNull(
    value1: String?,
    name1: String,
    value2: String?,
    name2: String,
    value3: String?,
    name3: String,
    value4: String?,
    name4: String,
    value5: String?,
    name5: String,
    value6: String?,
    name6: String,
    value7: String?,
    name7: String
) {
    // The checks run in order, so the first null throws and later values are never checked.
    Intrinsics.checkNotNullParameter(value1, name1)
    Intrinsics.checkNotNullParameter(value2, name2)
    Intrinsics.checkNotNullParameter(value3, name3)
    Intrinsics.checkNotNullParameter(value4, name4)
    Intrinsics.checkNotNullParameter(value5, name5)
    Intrinsics.checkNotNullParameter(value6, name6)
    Intrinsics.checkNotNullParameter(value7, name7)
}
