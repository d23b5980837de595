/*
 * Holds shared helpers. Guards throw IllegalStateException when an ad session or configuration is
 * in the wrong lifecycle state or context. Argument checks throw IllegalArgumentException. A sync
 * account is registered and a fresh manual sync requested. A script tag is injected into HTML
 * after comment regions are located. Small pure utilities cover content-type validation,
 * byte-pattern search, map sizing and a one-or-many accumulator.
 */
package app.init2

import adconfig.AdConfigurationContextType
import adconfig.AdSessionConfiguration
import adsession.AdSession
import adsession.AdSessionContextType
import android.accounts.Account
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.mirevik.optimize.booster.junkcleaner.master.R
import app.mime.ResourceLabels
import java.io.Closeable
import java.io.IOException
import java.util.Collections

/**
 * The started check runs first, so a session that is neither started nor unfinished reports "not
 * started".
 */
inline fun AdSession.requireStartedNotFinished() {
    if (!isStarted) throw IllegalStateException("AdSession is not started")
    if (isFinished) throw IllegalStateException("AdSession is finished")
}

inline fun AdSession.requireNotFinished() {
    if (isFinished) throw IllegalStateException("AdSession is finished")
}

inline fun AdSessionConfiguration.requireNotFinished() {
    if (isFinished) throw IllegalStateException("AdSession is finished")
}

inline fun AdSessionConfiguration.requireStartedNotFinished() {
    if (!isStarted) throw IllegalStateException("AdSession is not started")
    if (isFinished) throw IllegalStateException("AdSession is finished")
}

inline fun AdSession.requireNativeImpression() {
    // The context type is cast to a nullable type, and equals on null is false, so a missing type
    // also throws.
    if (!AdSessionContextType.NATIVE
            .equals(context.adSessionContextType as AdSessionContextType?)) {
        throw IllegalStateException("Impression event is not expected from the Native AdSession")
    }
}

inline fun AdSessionConfiguration.requireNativeImpression() {
    if (!AdConfigurationContextType.NATIVE
            .equals(context.adSessionContextType)) {
        throw IllegalStateException("Impression event is not expected from the Native AdSession")
    }
}

@SuppressLint("MissingPermission")
fun Context.ensureSyncAccount() {
    val accountManager = getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
    val account = Account(getString(R.string.app_name_pro),
        getString(R.string.account_type))

    // A null password is taken to mean the account is not registered yet. In that case the
    // syncable flag and automatic sync are set before the account is added. If adding fails,
    // newAccount is null and no sync is requested.
    val newAccount = if (accountManager.getPassword(account) == null) {
        ContentResolver.setIsSyncable(account, getString(R.string.account_authority), 1)
        ContentResolver.setSyncAutomatically(account, getString(R.string.account_authority), true)
        val accountCreated = accountManager.addAccountExplicitly(account, "", null)
        if (accountCreated) account else null
    } else {
        account
    }

    newAccount?.apply {
        val authority = getString(R.string.account_authority)
        val settingsBundle = bundleOf(
            "expedited" to true,
            ContentResolver.SYNC_EXTRAS_MANUAL to true,
        )
        // A pending or running sync is cancelled first, so the request below starts a new
        // expedited manual sync.
        if (ContentResolver.isSyncPending(this, authority) ||
            ContentResolver.isSyncActive(this, authority)
        ) {
            ContentResolver.cancelSync(this, authority)
        }
        ContentResolver.requestSync(
            this,
            authority,
            settingsBundle
        )
    }
}

fun injectScriptIntoHtml(script: String?, html: String?): String {
    // Initializes ScriptInjector before the HTML is checked
    ScriptInjector.PREFERRED_BEFORE_PATTERN
    val scriptTag = "<script type=\"text/javascript\">$script</script>"
    // A null or empty html throws IllegalArgumentException. A null script is rendered as the text
    // "null" inside the tag.
    checkNotEmptyArgument(html, "HTML is null or empty")
    // Start and end offsets of the HTML comments
    val commentRanges = ArrayList<IntArray>()
    val length = html!!.length
    var index = 0
    // Records each "<!--" through its next "-->" as [start, index of "-->"]. For "a<!--x-->b" that
    // gives [1, 6], and the scan resumes at 9. An unterminated comment runs to the end of the
    // string and ends the loop.
    while (index < length) {
        val commentStart = html.indexOf("<!--", index)
        if (commentStart >= 0) {
            val commentEnd = html.indexOf("-->", commentStart)
            if (commentEnd >= 0) {
                commentRanges.add(intArrayOf(commentStart, commentEnd))
                index = commentEnd + 3
                continue
            }
            commentRanges.add(intArrayOf(commentStart, length))
        }
        index = length
    }
    val ranges = commentRanges.toTypedArray()
    val builder = StringBuilder(scriptTag.length + html.length + 16)
    // The script goes to the first location that matches
    return if (ScriptInjector.insertAfterMatch(html, builder, ScriptInjector.PREFERRED_AFTER_PATTERN, scriptTag, ranges) ||
        ScriptInjector.insertBeforeMatch(html, builder, ScriptInjector.PREFERRED_BEFORE_PATTERN, scriptTag, ranges) ||
        ScriptInjector.insertAfterMatch(html, builder, ScriptInjector.SECONDARY_AFTER_PATTERN, scriptTag, ranges) ||
        ScriptInjector.insertBeforeMatch(html, builder, ScriptInjector.SECONDARY_BEFORE_PATTERN, scriptTag, ranges) ||
        ScriptInjector.insertAfterMatch(html, builder, ScriptInjector.FALLBACK_AFTER_PATTERN, scriptTag, ranges) ||
        ScriptInjector.insertBeforeMatch(html, builder, ScriptInjector.FALLBACK_BEFORE_PATTERN, scriptTag, ranges) ||
        ScriptInjector.insertBeforeMatch(html, builder, ScriptInjector.LAST_RESORT_PATTERN, scriptTag, ranges)
    ) builder.toString() else (scriptTag + html)
}

fun checkNotNullArgument(value: Any?, message: String?) {
    if (value == null) {
        throw IllegalArgumentException(message)
    }
}

fun checkNotEmptyArgument(value: String?, message: String?) {
    if (TextUtils.isEmpty(value)) {
        throw IllegalArgumentException(message)
    }
}

fun requireNonNullArgument(value: Any?, message: String?) {
    if (value == null) {
        throw IllegalArgumentException(message)
    }
}

fun requireNonEmptyArgument(value: String?, message: String?) {
    if (TextUtils.isEmpty(value)) {
        throw IllegalArgumentException(message)
    }
}

/**
 * Throws IllegalArgumentException for an invalid content type; otherwise returns the receiver
 * unchanged for chaining.
 */
fun String.requireValidContentType(): String {
    require(isValidContentType(this))
    ResourceLabels.Companion
    return this
}

fun randomRangeEmptyMessage(from: Any, until: Any): String {
    return "Random range is empty: [$from, $until)."
}

/**
 * Does nothing for a null receiver. With no pending cause, a failure in close propagates.
 * Otherwise that failure is added as suppressed to the cause and swallowed, so the original error
 * stays primary.
 */
@Throws(IOException::class)
fun Closeable?.closeFinally(cause: Throwable?) {
    when {
        this == null -> {}
        cause == null -> close()
        else -> try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}

// Builds the tag and the message; nothing is written
fun formatDebugMessage(tag: String?, format: String, arg: Any?) {
    transportTag(tag)
    String.format(format, arg)
}

/**
 * Counts leading zeros: 8 and 9 both give 3, 1 gives 0, and 0 gives -1.
 */
fun floorLog2(value: Int): Int {
    return 31 - Integer.numberOfLeadingZeros(value)
}

fun transportTag(tag: String?): String {
    return ("TransportRuntime." + tag)
}

// Knuth-Morris-Pratt search; returns the first offset of pattern in data or -1
fun indexOfBytes(data: ByteArray, pattern: ByteArray): Int {
    // prefix[i] is the length of the longest proper prefix of pattern[0..i] that is also its
    // suffix. For "abab" this gives [0, 0, 1, 2], which lets the search fall back without
    // rescanning data.
    val prefix = IntArray(pattern.size)
    var matched = 0
    for (i in 1 until pattern.size) {
        while (matched > 0 && pattern[matched] != pattern[i]) {
            matched = prefix[matched - 1]
        }
        if (pattern[matched] == pattern[i]) {
            matched++
        }
        prefix[i] = matched
    }
    matched = 0
    for (i in data.indices) {
        while (matched > 0 && pattern[matched] != data[i]) {
            matched = prefix[matched - 1]
        }
        if (pattern[matched] == data[i]) {
            matched++
        }
        if (matched == pattern.size) {
            // Converts the end index to the start index. For example, "abab" in "xabab" completes
            // at i=4, which gives 1.
            return i - pattern.size + 1
        }
    }
    return -1
}

// Checks the "type/subtype[+suffix][;parameters]" layout
fun isValidContentType(value: String): Boolean {
    val slash = value.indexOf('/')
    // The slash must be at index 1 or later, so the type part is not empty.
    if (slash != -1 && 1 <= slash && slash < value.length) {
        val semicolon = value.indexOf(';')
        // A semicolon must be at least two places after the slash, so the subtype is not empty.
        // "text/;x" fails and "text/a;x" passes.
        if (semicolon != -1 && !(semicolon < value.length && slash + 2 <= semicolon)) {
            return false
        }
        val plus = value.indexOf('+')
        // A plus sign before any semicolon must come at least two places after the slash. When a
        // semicolon follows, the plus must also come before semicolon - 1. "application/ld+json"
        // passes, with the slash at 11 and the plus at 14.
        if (plus != -1 && (semicolon == -1 || plus <= semicolon)) {
            if (!(plus < (if (semicolon != -1) semicolon - 1 else value.length) && slash + 2 <= plus)) {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * Negative sizes are returned as they are, and sizes below 3 get one extra slot. Larger sizes are
 * divided by the 0.75 load factor plus one, so 12 gives 17. From 2^30 upward the result is
 * Int.MAX_VALUE.
 */
fun mapCapacity(expectedSize: Int): Int {
    if (expectedSize < 0) {
        return expectedSize
    }
    return when {
        expectedSize < 3 -> expectedSize + 1
        expectedSize < 1073741824 -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

// Holds a single element as itself and more elements as an ArrayList
@Suppress("UNCHECKED_CAST")
fun appendToList(current: Any?, element: Any?): Any? {
    if (current == null) {
        return element
    }
    // An existing list is mutated in place and returned, so callers must keep the returned value.
    if (current is ArrayList<*>) {
        (current as ArrayList<Any?>).add(element)
        return current
    }
    val list = ArrayList<Any?>(4)
    list.add(current)
    list.add(element)
    return list
}

/**
 * Takes the first entry only. An empty map throws NoSuchElementException from next().
 */
fun <K, V> Map<out K, V>.toSingletonMap(): Map<K, V> =
    with(entries.iterator().next()) { Collections.singletonMap(key, value) }
