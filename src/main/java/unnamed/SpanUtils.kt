/*
 * Entry points of the span DSL for Kotlin and Java. Every build-style function runs init on a new
 * SpanBuilder and then calls build(), and every append-style one builds a styled child and appends
 * it to a parent. The many names are aliases of these two paths.
 */
package unnamed

/**
 * The span DSL: build a SpanBuilder with an init block, and append child spans (text plus an
 * optional style block) to it. Each child's styles cover its own text only.
 */
object SpanUtils {
    @JvmStatic
    fun build(init: (SpanBuilder) -> Unit): SpanBuilder = SpanBuilder().also(init).build()

    @JvmStatic
    fun buildSpan(init: (SpanBuilder) -> Unit) = build(init)

    @JvmStatic
    fun buildSpanned(init: (SpanBuilder) -> Unit) = build(init)

    @JvmStatic
    fun span(init: (SpanBuilder) -> Unit) = build(init)

    @JvmStatic
    fun with(init: (SpanBuilder) -> Unit) = build(init)

    fun spanOf(init: SpanBuilder.() -> Unit) = build(init)

    @JvmStatic
    @JvmOverloads
    fun append(parent: SpanBuilder, text: CharSequence, style: ((SpanBuilder) -> Unit)? = null) {
        val child = SpanBuilder()
        child.append(text)
        // Without a style the child still goes through build(), which adds no spans because every
        // field is null.
        style?.invoke(child)
        // Appending a Spanned copies its spans, shifted to the child's place: a child "cd"
        // appended to a parent "ab" has its spans at 2 to 4.
        parent.append(child.build())
    }

    @JvmStatic
    @JvmOverloads
    fun span(parent: SpanBuilder, text: CharSequence, style: ((SpanBuilder) -> Unit)? = null) = append(parent, text, style)

    @JvmStatic
    fun appendText(parent: SpanBuilder, text: CharSequence) = append(parent, text)

    @JvmStatic
    fun appendSpan(parent: SpanBuilder, text: CharSequence, style: (SpanBuilder) -> Unit) = append(parent, text, style)

    @JvmStatic
    fun appendStyled(parent: SpanBuilder, text: CharSequence, style: (SpanBuilder) -> Unit) = append(parent, text, style)

    @JvmStatic
    fun appendWithStyle(parent: SpanBuilder, text: CharSequence, style: (SpanBuilder) -> Unit) = append(parent, text, style)

    @JvmStatic
    fun appendClickable(parent: SpanBuilder, text: CharSequence, style: (SpanBuilder) -> Unit) = append(parent, text, style)

    @JvmStatic
    fun appendBold(parent: SpanBuilder, text: CharSequence, style: (SpanBuilder) -> Unit) = append(parent, text, style)
}

fun span(init: SpanBuilder.() -> Unit) = SpanUtils.build(init)

fun buildSpan(init: SpanBuilder.() -> Unit) = SpanUtils.build(init)

/**
 * The empty default init yields plain text, the same as appendText.
 */
fun SpanBuilder.span(text: CharSequence, init: SpanBuilder.() -> Unit = {}) = SpanUtils.append(this, text, init)

fun SpanBuilder.appendSpan(text: CharSequence, init: SpanBuilder.() -> Unit = {}) = SpanUtils.append(this, text, init)

fun SpanBuilder.appendText(text: CharSequence) = SpanUtils.append(this, text)
