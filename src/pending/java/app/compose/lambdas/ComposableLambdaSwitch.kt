/*
 * Turns one untyped three-argument call into one of several fixed behaviours, chosen by the
 * integer given at construction. Most variants cast the first argument to a scope or Modifier, the
 * second to the Compose Composer and the third to the Int change flags, then run a composable
 * block through render. Variant 0 builds a DualSurfaceProcessor, variants 5 and 18 return Unit,
 * and variants 19 and 20 return a horizontal window inset in pixels. The caller must supply the
 * arguments in the order each branch casts them, because a mismatch fails at the cast.
 */
package app.compose.lambdas

import androidx.camera.core.DynamicRange
import androidx.camera.core.LayoutSettings
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.welvetor.obbeza.core.ui.ResourceIds
import com.welvetor.obbeza.core.ui.component.SpacerLarge
import com.welvetor.obbeza.core.ui.component.SpacerRegular
import com.welvetor.obbeza.core.ui.component.SpacerTiny
import com.welvetor.obbeza.core.ui.component.icon.Icon
import com.welvetor.obbeza.core.ui.component.image.Image
import com.welvetor.obbeza.core.ui.theme.defaultTextStyle
import com.welvetor.obbeza.core.ui.theme.defaultTextStyleBold
import com.welvetor.obbeza.core.ui.theme.marginPage
import com.welvetor.obbeza.core.ui.theme.marginRegular
import com.welvetor.obbeza.core.ui.theme.marginRegularPlus
import com.welvetor.obbeza.core.ui.theme.marginSmall
import com.welvetor.obbeza.core.ui.theme.recentSearchBackgroundColor
import com.welvetor.obbeza.core.ui.theme.titleTiny
import com.welvetor.obbeza.core.ui.theme.typography
import com.welvetor.obbeza.feature.subscription.selectoffer.presentation.OfferHeader

/**
 * The two private composables are lower-case, which the function-naming rule would otherwise flag;
 * the other entries cover the untyped parameters that some branches never read.
 */
@Suppress(
    "ktlint:standard:function-naming",
    "LongMethod",
    "UnusedPrivateMember",
    "UNUSED_PARAMETER",
    "UNUSED_ANONYMOUS_PARAMETER",
)
/**
 * Any Int is accepted as variant; values from 0 to 27 select a dedicated branch and every other
 * value, including negatives, falls to the else branch.
 */
class ComposableLambdaSwitch(
    private val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The return value is either the constructed processor, an Int inset, or Unit from render and
     * the no-op branches; a wrongly typed or null argument to a non-generic cast throws before
     * anything is drawn.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any =
        when (variant) {
            // Argument order matters here: the dynamic range comes first, then the two
            // LayoutSettings are passed to the constructor in the same order they arrive.
            0 -> {
                DualSurfaceProcessor(
                    p1 as DynamicRange,
                    p2 as LayoutSettings,
                    p3 as LayoutSettings,
                )
            }

            1 -> {
                // The padding is applied twice, so the end edge gets marginRegularPlus plus
                // marginSmall while the other three edges get only marginRegularPlus.
                render<RowScope>(p1, p2, p3) {
                    Image(
                        modifier = Modifier.padding(marginRegularPlus).padding(end = marginSmall),
                        resId = ResourceIds.drawable.edit_icon,
                    )
                }
            }

            2 -> {
                // Variants 2 to 4 share OfferHeader; the title is resolved to a String here, but
                // the description is handed over as a resource id for OfferHeader to resolve.
                render<LazyGridItemScope>(p1, p2, p3) {
                    OfferHeader(
                        stringResource(id = ResourceIds.string.short_offer_header_title),
                        ResourceIds.string.short_offer_description,
                    )
                }
            }

            3 -> {
                render<LazyGridItemScope>(p1, p2, p3) {
                    OfferHeader(
                        stringResource(id = ResourceIds.string.long_offer_header_title),
                        ResourceIds.string.long_offer_description,
                    )
                }
            }

            4 -> {
                render<LazyGridItemScope>(p1, p2, p3) {
                    // Unlike variants 2 and 3, the title is a literal rather than a string
                    // resource.
                    OfferHeader("", ResourceIds.string.upgrade_offer_sub_title)
                }
            }

            // Ignores its arguments
            5 -> {
                // No cast runs in this branch, so any arguments, including nulls, are accepted
                // without an exception.
                Unit
            }

            6 -> {
                // Variants 6 to 8 differ only in the string resource; the Modifier received as the
                // first argument goes straight to Text, so the caller decides size and placement.
                render<Modifier>(p1, p2, p3) { modifier ->
                    Text(
                        text = stringResource(id = ResourceIds.string.navigo_card_name),
                        modifier = modifier,
                        style = defaultTextStyle,
                    )
                }
            }

            7 -> {
                render<Modifier>(p1, p2, p3) { modifier ->
                    Text(
                        text = stringResource(id = ResourceIds.string.i_already_have_obbeza_card),
                        modifier = modifier,
                        style = defaultTextStyle,
                    )
                }
            }

            8 -> {
                render<Modifier>(p1, p2, p3) { modifier ->
                    Text(
                        text = stringResource(id = ResourceIds.string.no_card_name),
                        modifier = modifier,
                        style = defaultTextStyle,
                    )
                }
            }

            9 -> {
                render<ColumnScope>(p1, p2, p3) {
                    // The Row centres the image and both texts vertically; a marginRegular spacer
                    // separates the image from the title and SpacerTiny separates the title from
                    // the second text.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(resId = ResourceIds.drawable.photo)
                        Spacer(Modifier.width(marginRegular))
                        Text(
                            text = stringResource(id = ResourceIds.string.abandoned_bike_add_photo),
                            style = titleTiny,
                        )
                        SpacerTiny()
                        Text(
                            text = stringResource(id = ResourceIds.string.abandoned_bike_add_photo_opt),
                            style = defaultTextStyle,
                        )
                    }
                }
            }

            10 -> {
                render<ColumnScope>(p1, p2, p3) {
                    // Fixed text is emitted before the icon, in the scope the caller supplies.
                    Text(text = "Hello")
                    Icon(resId = ResourceIds.drawable.km_large)
                }
            }

            11 -> {
                render<ColumnScope>(p1, p2, p3) {
                    Text(text = "Hello")
                }
            }

            12 -> {
                render<RowScope>(p1, p2, p3) {
                    // Variants 12 and 13 differ only in the platform string: android.R.string.ok
                    // here, android.R.string.cancel in 13.
                    Text(text = stringResource(id = android.R.string.ok))
                }
            }

            13 -> {
                render<RowScope>(p1, p2, p3) {
                    Text(text = stringResource(id = android.R.string.cancel))
                }
            }

            14 -> {
                render<ColumnScope>(p1, p2, p3) {
                    Image(resId = ResourceIds.drawable.obbeza)
                    SpacerLarge()
                    Text(text = "TEST")
                }
            }

            15 -> {
                // Variants 15 and 16 produce the same single SpacerLarge inside a lazy list item.
                render<LazyItemScope>(p1, p2, p3) {
                    SpacerLarge()
                }
            }

            16 -> {
                render<LazyItemScope>(p1, p2, p3) {
                    SpacerLarge()
                }
            }

            17 -> {
                render<ColumnScope>(p1, p2, p3) {
                    // The inner Column wraps the single text in its own layout inside the caller's
                    // column scope.
                    Column {
                        Text(text = "MODAL", style = defaultTextStyle)
                    }
                }
            }

            // Ignores its arguments
            18 -> {
                Unit
            }

            // Start-side inset: left in LTR, right otherwise
            19 -> {
                // Worked example: with a left inset of 10 px and a right inset of 30 px, Ltr
                // returns 10 and Rtl returns 30.
                val insets = p1 as WindowInsets
                val direction = p2 as LayoutDirection
                val density = p3 as Density
                if (direction == LayoutDirection.Ltr) {
                    insets.getLeft(density, direction)
                } else {
                    insets.getRight(density, direction)
                }
            }

            // End-side inset: left in RTL, right otherwise
            20 -> {
                // With the same 10 px left and 30 px right insets, Rtl returns 10 and Ltr returns
                // 30, the mirror of variant 19.
                val insets = p1 as WindowInsets
                val direction = p2 as LayoutDirection
                val density = p3 as Density
                if (direction == LayoutDirection.Rtl) {
                    insets.getLeft(density, direction)
                } else {
                    insets.getRight(density, direction)
                }
            }

            21 -> {
                render<LazyItemScope>(p1, p2, p3) {
                    // The Box spans the full width so the background covers the whole row; the
                    // Text also fills the width and centres its content inside the horizontal
                    // marginPage padding.
                    Box(
                        modifier = Modifier.fillMaxWidth().background(recentSearchBackgroundColor),
                    ) {
                        Text(
                            text = stringResource(id = ResourceIds.string.recent_searches),
                            modifier = Modifier.fillMaxWidth().padding(horizontal = marginPage, vertical = marginRegular),
                            textAlign = TextAlign.Center,
                            style = defaultTextStyleBold,
                        )
                    }
                }
            }

            22 -> {
                render<LazyItemScope>(p1, p2, p3) {
                    // Variants 22 and 23 share the bold style and marginPage horizontal padding
                    // and differ only in the string resource.
                    Text(
                        text = stringResource(id = ResourceIds.string.btnStations),
                        modifier = Modifier.padding(horizontal = marginPage),
                        style = defaultTextStyleBold,
                    )
                }
            }

            23 -> {
                render<LazyItemScope>(p1, p2, p3) {
                    Text(
                        text = stringResource(id = ResourceIds.string.results),
                        modifier = Modifier.padding(horizontal = marginPage),
                        style = defaultTextStyleBold,
                    )
                }
            }

            24 -> {
                render<LazyItemScope>(p1, p2, p3) {
                    // A lazy item holding only SpacerRegular, the regular-size counterpart of
                    // variants 15 and 16.
                    SpacerRegular()
                }
            }

            25 -> {
                // Variants 25 and 26 render the same fixed text.
                render<Modifier>(p1, p2, p3) {
                    Text(text = "Hello")
                }
            }

            26 -> {
                render<Modifier>(p1, p2, p3) {
                    Text(text = "Hello")
                }
            }

            27 -> {
                // The received Modifier is forwarded unchanged to sampleText.
                render<Modifier>(p1, p2, p3) { modifier ->
                    sampleText(modifier)
                }
            }

            else -> {
                // Reached for every variant without its own branch; it forwards the received
                // Modifier to the text helper.
                render<Modifier>(p1, p2, p3) { modifier ->
                    text(modifier)
                }
            }
        }

    /**
     * Runs [content] with the composer and change flags passed in through the untyped arguments.
     * A one-argument composable lambda is compiled to a function of (argument, composer, flags).
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> render(
        receiver: Any?,
        composer: Any?,
        changed: Any?,
        content: @Composable (T) -> Unit,
    ) {
        (content as (T, Composer, Int) -> Unit)(receiver as T, composer as Composer, changed as Int)
    }

    /**
     * Applies the caller's modifier and the default text style to a fixed multi-word string.
     */
    @Composable
    private fun sampleText(modifier: Modifier) {
        Text(text = "Test aaa bbb cccc dddd eeee ffff gggg hhh iiiii jjjjj kkkkk", modifier = modifier, style = defaultTextStyle)
    }

    /**
     * maxLines = 2 caps the resource text at two lines, so any further lines are not shown; its
     * style comes from typography.bodySmall, unlike the other texts, which use the theme's default
     * styles.
     */
    @Composable
    private fun text(modifier: Modifier) {
        Text(text = stringResource(id = ResourceIds.string.re_subscription_automatic), modifier = modifier, maxLines = 2, style = typography.bodySmall)
    }
}
