/*
 * Standalone helpers that share no state and can be called in any order. They cover creating an
 * RxJava Scheduler from a supplier, sending an error to the current thread's uncaught-exception
 * handler, null-safe comparison, converting a KClass to a Java Class, hash map sizing,
 * non-negative remainders and stripping option prefixes.
 */
@file:JvmName("a")

package h.a.a.f

import java.util.Objects
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

fun a(
    supplier: io.reactivex.rxjava3.functions.Supplier<io.reactivex.rxjava3.core.Scheduler>
): io.reactivex.rxjava3.core.Scheduler = try {
    // A null result fails this check, and that failure, like any exception from get, goes to
    // ExceptionHelper.wrapOrThrow, whose result is thrown.
    Objects.requireNonNull(
        supplier.get(),
        "Scheduler Supplier result can't be null"
    )
} catch (e: Throwable) {
    throw io.reactivex.rxjava3.internal.util.ExceptionHelper.wrapOrThrow(e)
}

// Known error types go to the handler as they are; any other error is wrapped first.
fun i(error: Throwable?) {
    (error
        ?.let { throwable ->
            throwable.takeIf { e ->
                    e is io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
                            || e is IllegalStateException
                            || e is NullPointerException
                            || e is IllegalArgumentException
                            || e is io.reactivex.rxjava3.exceptions.CompositeException
                } ?: io.reactivex.rxjava3.exceptions.UndeliverableException(throwable)
        }
        ?: io.reactivex.rxjava3.internal.util.ExceptionHelper.createNullPointerException("onError called with a null Throwable."))
        .let { safeError ->
            safeError.printStackTrace()

            // The error is printed first and then handed straight to this thread's
            // uncaught-exception handler instead of being thrown.
            Thread.currentThread()
                .apply {
                    uncaughtExceptionHandler.uncaughtException(this, safeError)
                }
        }
}

/**
 * For example, a List of 5 items gives 5, while an Iterable that is not a Collection gives
 * defaultSize whatever it holds.
 */
fun <T> Iterable<T>.b(defaultSize: Int): Int = if (this is Collection<*>) size else defaultSize

// Null-safe comparison: null sorts before any value.
@Suppress("UNCHECKED_CAST")
fun <T : Comparable<*>> c(first: T?, second: T?): Int {
    // The identity check also makes two nulls equal, so each null check below sees exactly one
    // null.
    if (first === second) {
        return 0
    }
    if (first == null) {
        return -1
    }
    if (second == null) {
        return 1
    }
    return (first as Comparable<Any>).compareTo(second)
}

/**
 * Unlike e, this keeps primitives: Int::class gives the primitive int class, while e gives
 * java.lang.Integer.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.d(): Class<T> =
    (this as ClassBasedDeclarationContainer).jClass as Class<T>

// Java class of the KClass, with primitive types replaced by their boxed classes.
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T : Any> KClass<T>.e(): Class<T> {
    val jClass = (this as ClassBasedDeclarationContainer).jClass
    if (!jClass.isPrimitive) {
        return jClass as Class<T>
    }
    return when (jClass.name) {
        "double" -> Double::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "void" -> Void::class.java
        "boolean" -> Boolean::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "short" -> Short::class.javaObjectType
        else -> jClass
    } as Class<T>
}

fun <T> f(initializer: () -> T): Lazy<T> = lazy(initializer)

// Hash map capacity that holds the expected number of entries at the default load factor.
fun g(expectedSize: Int): Int = when {
    expectedSize < 0 -> expectedSize
    expectedSize < 3 -> expectedSize + 1
    // For example, 12 gives 12 / 0.75 + 1 = 17, and 1 gives 2. From 1073741824 upward the result
    // is Int.MAX_VALUE.
    expectedSize < 1073741824 -> (expectedSize / 0.75F + 1.0F).toInt()
    else -> Int.MAX_VALUE
}

// Remainder that is never negative for a positive divisor.
fun h(dividend: Int, divisor: Int): Int {
    val remainder = dividend % divisor
    // For example, h(-7, 3) gives -7 % 3 = -1, and adding 3 makes it 2.
    return if (remainder < 0) remainder + divisor else remainder
}

// Strips a leading "--" or "-".
fun j(s: String?): String? {
    if (s == null) {
        return null
    }
    val start = when {
        s.startsWith("--") -> 2
        s.startsWith("-") -> 1
        else -> return s
    }
    // For example, "--verbose" gives "verbose" and "-v" gives "v", while "---x" loses only two
    // dashes and gives "-x".
    return s.substring(start, s.length)
}
