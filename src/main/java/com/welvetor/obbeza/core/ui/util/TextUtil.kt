/*
 * Turns a string marked with paired tags into an AnnotatedString that holds styles and link
 * annotations, and reads the URL behind a clicked character. formatWithSpan works in three passes
 * over a shared, mutable list of spans. First it finds the tag pairs for each span type. Then it
 * strips the tags and shifts every stored index to match the shorter text. Last it applies the
 * styles, links and clickables. onLinkClicked then reads back the Url annotations that
 * formatWithSpan added.
 */
package com.welvetor.obbeza.core.ui.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.welvetor.obbeza.core.ui.theme.hyperlinkColor
import markup.Span
import markup.SpanType

/**
 * Tags to be replaced with specific spans.
 */
const val TAG_BOLD = "__b__"
const val TAG_BLUE_BOLD = "__bb__"
const val TAG_ITALIC = "__i__"
const val TAG_UNDERLINE = "__u__"
const val TAG_LINK = "__l__"
const val TAG_CLICKABLE = "__c__"

/**
 * SpanStyle for formatting tags of similar names.
 *
 * __b__ --> boldSpan
 * __bb__ --> boldHyperlinkSpan
 * __u__ --> underlineSpan
 * __i__ --> italicSpan
 * __l__ --> hyperlinkSpan
 */
val boldSpan = SpanStyle(fontWeight = FontWeight.Bold)
private val boldHyperlinkSpan = boldSpan.copy(color = hyperlinkColor)
val italicSpan = SpanStyle(fontStyle = FontStyle.Italic)
private val underlineSpan = SpanStyle(textDecoration = TextDecoration.Underline)
private val hyperlinkSpan = SpanStyle(color = hyperlinkColor, textDecoration = TextDecoration.Underline)

/**
 * Formats a string with highlights described via tags, using the custom-defined SpanStyle options
 * Limitation : there can't be two same styles overlapping (such as [TAG_CLICKABLE] inside [TAG_CLICKABLE]
 */
fun formatWithSpan(
    string: String,
    linkIndexToUrl: (Int) -> String = { "" },
    linkIndexToClickable: (Int) -> Unit = { }
): AnnotatedString {
    // The spans are grouped by span type in SpanType.all() order, and kept in text order within
    // each type.
    val spanList = mutableListOf<Span>()
    SpanType.all().forEach { spanType ->
        val tagsIndexes = mutableListOf<Int>()
        val tagValue = spanType.tag()
        val valueLength = tagValue.length
        var currentIndex = 0
        do {
            currentIndex = string.indexOf(tagValue, currentIndex)
            if (currentIndex >= 0) {
                tagsIndexes.add(currentIndex)
                // Skipping past the whole tag keeps the next search from matching inside the tag
                // just found.
                currentIndex += valueLength
            }
        } while (currentIndex >= 0)
        // With an odd count the last occurrence has no partner, so it gets no span and stays as
        // literal text.
        if (tagsIndexes.size % 2 != 0) tagsIndexes.removeAt(index = tagsIndexes.lastIndex)
        // Occurrences pair up in order: indexes [2, 10, 20] become [2, 10] and give one span from
        // 2 to 10.
        for (index in 0..<tagsIndexes.size - 1 step 2) {
            spanList.add(Span(tagsIndexes[index], tagsIndexes[index + 1], spanType))
        }
    }

    var formattedPlainText: String = string
    spanList.forEach {
        val openTagIndex = it.openTagIndex
        val closeTagIndex = it.closeTagIndex
        val tagSize = it.tagType.tagLength()
        // The close tag is removed first because it lies after the open tag, so openTagIndex still
        // points at the right place.
        formattedPlainText = formattedPlainText
            .removeRange(startIndex = closeTagIndex, endIndex = closeTagIndex + tagSize)
            .removeRange(startIndex = openTagIndex, endIndex = openTagIndex + tagSize)

        spanList.forEach { span ->
            // Both checks compare the index as it was before this removal
            val spanOpenIndex = span.openTagIndex
            // Each index moves back by tagSize once for every removed tag before it. For
            // "a__b__xy__b__" with open 1, close 8 and size 5, the open index stays 1 and the
            // close index becomes 3, which spans "xy" in "axy".
            if (spanOpenIndex > openTagIndex) span.openTagIndex -= tagSize
            if (spanOpenIndex > closeTagIndex) span.openTagIndex -= tagSize

            val spanCloseIndex = span.closeTagIndex
            if (spanCloseIndex > openTagIndex) span.closeTagIndex -= tagSize
            if (spanCloseIndex > closeTagIndex) span.closeTagIndex -= tagSize
        }
    }

    val builder = AnnotatedString.Builder()
    builder.append(formattedPlainText)
    // These counters follow spanList order, so the n-th link pair in the text asks linkIndexToUrl
    // for n.
    var linkIndex = 0
    var clickableIndex = 0
    spanList.forEach {
        val style = when (it.tagType) {
            SpanType.Bold -> boldSpan
            SpanType.BlueBold -> boldHyperlinkSpan
            SpanType.Italic -> italicSpan
            SpanType.Underline -> underlineSpan
            SpanType.Link -> {
                builder.addLink(
                    url = LinkAnnotation.Url(linkIndexToUrl(linkIndex++)),
                    start = it.openTagIndex,
                    end = it.closeTagIndex
                )
                hyperlinkSpan
            }
            SpanType.Clickable -> {
                // A local copy is taken so that the listener keeps this span's number and not the
                // counter's later value.
                val index = clickableIndex++
                builder.addLink(
                    clickable = LinkAnnotation.Clickable(
                        tag = index.toString(),
                        linkInteractionListener = { linkIndexToClickable(index) }
                    ),
                    start = it.openTagIndex,
                    end = it.closeTagIndex
                )
                hyperlinkSpan
            }
        }
        // Link and Clickable spans also receive hyperlinkSpan, so they look like links as well as
        // acting as links.
        builder.addStyle(style = style, start = it.openTagIndex, end = it.closeTagIndex)
    }
    return builder.toAnnotatedString()
}

fun AnnotatedString.onLinkClicked(clickIndex: Int, urlToGoTo: (String) -> Unit) {
    // Only the first annotation over the one character at clickIndex is checked, and a Clickable
    // annotation there gives no callback.
    getLinkAnnotations(clickIndex, clickIndex + 1).firstOrNull()?.also { range ->
        val link = range.item as? LinkAnnotation.Url ?: return@also
        urlToGoTo(link.url)
    }
}
