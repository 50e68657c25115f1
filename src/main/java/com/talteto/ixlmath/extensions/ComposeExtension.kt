/*
 * Provides small independent Compose helpers: a thin divider coloured from a resource, a
 * two-screen horizontal slide driven by one boolean, conditional modifier chaining, converting a
 * dimension resource to sp, and launching an animated scroll. The functions share no state and may
 * be called in any order.
 */
package com.talteto.ixlmath.extensions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talteto.ixlmath.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun BlueLine(modifier: Modifier) =
    Divider(
        modifier = modifier,
        thickness = 1.dp,
        color = colorResource(R.color.sky_50)
    )

@Composable
fun SlideInAnimationScreen(
    showNext: Boolean,
    screen1: @Composable AnimatedVisibilityScope.() -> Unit,
    screen2: @Composable AnimatedVisibilityScope.() -> Unit
) {

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The first screen slides out to, and back in from, a fixed 300 pixels to the left. The
        // second screen uses its full width ("it"), so it enters and leaves from just off the
        // right edge. Both blocks read the same flag, so one screen shows once the 300 ms linear
        // animations finish. During the transition both are drawn, with the second above the first
        // because it is declared later in the Box.
        val offset = -300
        AnimatedVisibility(
            visible = !showNext,
            modifier = Modifier.fillMaxSize(),
            enter = slideInHorizontally(animationSpec = tween(300, 0, LinearEasing),
                initialOffsetX = { offset }),
            exit = slideOutHorizontally(animationSpec = tween(300, 0, LinearEasing),
                targetOffsetX = { offset }),
            content = screen1
        )

        AnimatedVisibility(
            visible = showNext,
            modifier = Modifier.fillMaxSize(),
            enter = slideInHorizontally(animationSpec = tween(300, 0, LinearEasing),
                initialOffsetX = { it }),
            exit = slideOutHorizontally(animationSpec = tween(300, 0, LinearEasing),
                targetOffsetX = { it }),
            content = screen2
        )
    }
}

@Composable
fun Modifier.conditional(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier =
    if (condition) then(modifier(Modifier)) else this

@Composable
fun fontDimensionResource(id: Int): TextUnit {
    // The numeric dp value is reused as sp, so a 16dp resource becomes 16.sp and scales with the
    // user's font size setting.
    return (dimensionResource(id = id).value).sp
}

fun CoroutineScope.smoothScrollTo(
    state: ScrollState,
    position: Int,
) {
    // Returns at once. The scroll animation runs inside the receiver scope and stops if that scope
    // is cancelled.
    this.launch {
        state.animateScrollTo(position)
    }
}
