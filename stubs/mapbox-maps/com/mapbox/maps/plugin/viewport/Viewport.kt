// Stand-in for the Mapbox Maps SDK v11 viewport plugin (not served here): a follow-puck state keeps
// the camera on the location puck; transitions are immediate.
package com.mapbox.maps.plugin.viewport

import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions

interface ViewportState

class FollowPuckViewportState internal constructor(val options: FollowPuckViewportStateOptions) : ViewportState

interface ViewportTransition

class ViewportPlugin internal constructor(private val mapboxMap: MapboxMap) {

    fun makeImmediateViewportTransition(): ViewportTransition = object : ViewportTransition {}

    fun makeFollowPuckViewportState(options: FollowPuckViewportStateOptions): FollowPuckViewportState =
        FollowPuckViewportState(options)

    fun transitionTo(targetState: ViewportState, transition: ViewportTransition) {
        if (targetState is FollowPuckViewportState) mapboxMap.followPuck.value = targetState.options
    }
}

val MapView.viewport: ViewportPlugin
    get() = viewportPlugin
