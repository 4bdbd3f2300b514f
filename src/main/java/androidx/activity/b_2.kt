/*
 * Groups unrelated static helpers: int arithmetic, setting two Calendar fields, building layout
 * params, string and StringBuilder concatenation that feeds several logging calls, a
 * single-element service iterator, and lookups from state numbers to names. None keeps state of
 * its own, and helpers that take a builder append to the caller's builder.
 */
package androidx.activity

import android.os.Bundle
import android.widget.RelativeLayout
import com.inmobi.media.e5_2
import com.ironsource.sdk.utils.Logger
import com.mbridge.msdk.c.g_2
import com.mbridge.msdk.c.h_2
import app.concurrent.DefaultServiceProvider
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.MainDispatcherFactory
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.ServiceConfigurationError

object b_2 {

    /**
     * Int.hashCode() is the value itself, so a(3, 4, 5) = (3 + 4) * 5 = 35; overflow wraps
     * silently.
     */
    @JvmStatic
    fun a(field: Int, boolB: Int, boolC: Int): Int =
        ((field.hashCode() + boolB) * boolC)

    /**
     * Mutates the caller's calendar and returns epoch milliseconds; if both fields are the same,
     * value2 wins because it is set last.
     */
    @JvmStatic
    fun b(calendar: Calendar, field1: Int, value1: Int, field2: Int, value2: Int): Long {
        calendar.set(field1, value1)
        calendar.set(field2, value2)
        return calendar.time.time
    }

    @JvmStatic
    fun c(width: Int, height: Int, rule: Int): RelativeLayout.LayoutParams =
        RelativeLayout.LayoutParams(width, height).also { it.addRule(rule) }

    /**
     * Looks up in source using the value from c_2.m().k(); the result can be null.
     */
    @JvmStatic
    fun d(source: h_2): g_2? = source.b(com.mbridge.msdk.foundation.controller.c_2.m().k())

    @JvmStatic
    fun e(str: String, num: Int): String {
        val sb = StringBuilder(str)
        sb.append(num)
        return sb.toString()
    }

    @JvmStatic
    fun f(builder: StringBuilder, value: Int, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun g(builder: StringBuilder, value: Int, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Yields exactly one DefaultServiceProvider; any Throwable while creating it is rethrown as
     * ServiceConfigurationError with the same message and cause.
     */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun h(): Iterator<MainDispatcherFactory> {
        val throwl: Throwable
        try {
            return listOf(DefaultServiceProvider()).iterator()
        } catch (e: Throwable) {
            throwl = e
        }
        throw ServiceConfigurationError(throwl.message, throwl)
    }

    /**
     * Each call on the map locks it, but iterating it still needs the caller to synchronize on the
     * returned map.
     */
    @JvmStatic
    fun i(): MutableMap<Any, Any> {
        return Collections.synchronizedMap(HashMap())
    }

    @JvmStatic
    fun j(
        thisRef: com.applovin.impl.mediation.g_2,
        builder: StringBuilder,
        separator: String,
        bundle: Bundle,
        logger: com.applovin.impl.sdk.t_2,
        message: String
    ) {
        builder.append(com.applovin.impl.mediation.g_2.c(thisRef))
        builder.append(separator)
        builder.append(bundle)
        logger.d(message, builder.toString())
    }

    /**
     * If exception.message is null, the logged text begins with the four letters null before
     * suffix.
     */
    @JvmStatic
    fun k(
        value: String,
        expression: String,
        exception: Exception,
        suffix: String,
        logger: e5_2,
        message: String
    ) {
        logger.b(message, exception.message + suffix)
    }

    @JvmStatic
    fun l(
        part1: String,
        part2: String,
        message: String,
        tag: String
    ) {
        Logger.i(tag, StringBuilder(part1).append(part2).append(message).toString())
    }

    @JvmStatic
    fun StringBuilder.m(
        first: String,
        second: String,
        third: String,
        fourth: String
    ) {
        append(first)
        append(second)
        append(third)
        append(fourth)
    }

    /**
     * Values outside 1 to 5 give the text null, not a null reference; o behaves the same way.
     */
    @JvmStatic
    fun n(state: Int): String {
        return when (state) {
            1 -> "ATTEMPT_MIGRATION"
            2 -> "NOT_GENERATED"
            3 -> "UNREGISTERED"
            4 -> "REGISTERED"
            5 -> "REGISTER_ERROR"
            else -> "null"
        }
    }

    @JvmStatic
    fun o(policy: Int): String {
        return when (policy) {
            1 -> "NORMAL"
            2 -> "ALWAYS"
            3 -> "NEVER"
            4 -> "NOT_NEGATIVE"
            5 -> "EXCEEDS_PAD"
            else -> "null"
        }
    }
}
