/*
 * Splices a script tag into HTML at the first pattern match that does not start inside a comment
 * range. The patterns find the opening or closing head, body and html tags or, failing those, any
 * tag start.
 */
package app.init2

import java.util.regex.Pattern

/**
 * Places a script tag in an HTML page at the first match of a pattern that lies outside every
 * comment range, used by injectScriptIntoHtml.
 */
object ScriptInjector {
    /**
     * The optional group needs whitespace after the name, so "<head>" and "<head lang=x>" match
     * but "<header>" does not.
     */
    @JvmField val PREFERRED_AFTER_PATTERN: Pattern = Pattern.compile("<head(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE)
    @JvmField val PREFERRED_BEFORE_PATTERN: Pattern = Pattern.compile("</head>", Pattern.CASE_INSENSITIVE)
    @JvmField val SECONDARY_AFTER_PATTERN: Pattern = Pattern.compile("<body(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE)
    @JvmField val SECONDARY_BEFORE_PATTERN: Pattern = Pattern.compile("</body>", Pattern.CASE_INSENSITIVE)
    @JvmField val FALLBACK_AFTER_PATTERN: Pattern = Pattern.compile("<html(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE)
    @JvmField val FALLBACK_BEFORE_PATTERN: Pattern = Pattern.compile("</html>", Pattern.CASE_INSENSITIVE)
    @JvmField val LAST_RESORT_PATTERN: Pattern = Pattern.compile("<[a-zA-Z]")

    @JvmStatic
    fun insertAfterMatch(html: String, builder: StringBuilder, pattern: Pattern, tag: String, comments: Array<IntArray>): Boolean =
        insert(html, builder, pattern, tag, comments, true)

    @JvmStatic
    fun insertBeforeMatch(html: String, builder: StringBuilder, pattern: Pattern, tag: String, comments: Array<IntArray>): Boolean =
        insert(html, builder, pattern, tag, comments, false)

    private fun insert(html: String, builder: StringBuilder, pattern: Pattern, tag: String, comments: Array<IntArray>, after: Boolean): Boolean {
        val matcher = pattern.matcher(html)
        while (matcher.find()) {
            // Each range holds a start and an end index, both inclusive; a match that starts
            // inside one, such as a tag in commented-out markup, is skipped.
            if (comments.any { matcher.start() >= it[0] && matcher.start() <= it[1] }) continue
            val at = if (after) matcher.end() else matcher.start()
            // On a hit the whole page is appended with the tag spliced in, so matching "<head>"
            // with after set gives "<head>", then the tag, then the rest. With no hit the builder
            // is left untouched and false is returned.
            builder.append(html, 0, at).append(tag).append(html, at, html.length)
            return true
        }
        return false
    }
}
