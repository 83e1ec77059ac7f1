/*
 * Records a span's mutable open and close tag indices and its tag type.
 */
package markup

data class Span(var openTagIndex: Int, var closeTagIndex: Int, val tagType: SpanType)
