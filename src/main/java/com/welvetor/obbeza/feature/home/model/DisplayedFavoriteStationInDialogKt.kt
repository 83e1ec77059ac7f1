/*
 * Turns a station into a dialog item. Its state picks both an icon and a status string, and for
 * states with a due date, the formatted date is appended to the status. Icon and status come from
 * separate `when` expressions over the same state, so each state needs a case in both.
 */
@file:JvmName("DisplayedFavoriteStationInDialogKt")

package com.welvetor.obbeza.feature.home.model

import android.content.res.Resources
import com.welvetor.obbeza.common.model.station.Station
import com.welvetor.obbeza.core.common.locale.displayDate
import com.welvetor.obbeza.core.ui.R
import java.time.LocalDateTime

fun Station.toFavoriteStationDialogItem(
    resources: Resources,
): DisplayedFavoriteStationInDialog {
    val iconResId = when (state) {
        Station.State.Open -> R.drawable.check_circle
        Station.State.Closed -> R.drawable.station_closed
        Station.State.Commissioning,
        Station.State.Planned,
            -> R.drawable.station_pending
        Station.State.Neutralized -> R.drawable.station_neutralized
        Station.State.Electrification -> R.drawable.station_electrification
        Station.State.Maintenance -> R.drawable.station_maintenance
        Station.State.WorkInProgress -> R.drawable.station_works
    }
    val name = name

    // Works-like states share one status text, and Neutralized uses the closed text; both get the
    // optional due-date suffix.
    val status = when (state) {
        Station.State.Open -> {
            resources.getString(R.string.station_state_open)
        }
        Station.State.Closed -> {
            resources.getString(R.string.station_definitely_closed_text)
        }
        Station.State.WorkInProgress,
        Station.State.Electrification,
        Station.State.Maintenance,
        Station.State.Commissioning,
            -> {
            val dueDate = formatDueDate(dueDate, resources)
            resources.getString(R.string.station_state_works) + dueDate
        }
        Station.State.Neutralized -> {
            val dueDate = formatDueDate(dueDate, resources)
            resources.getString(R.string.station_state_closed) + dueDate
        }
        // Planned formats the date inline, not through formatDueDate; with a null dueDate, the
        // text keeps a trailing space.
        Station.State.Planned -> {
            "${resources.getString(R.string.station_in_progress_text_2)} ${dueDate?.displayDate("dd/MM/yyyy").orEmpty()}"
        }
    }

    return DisplayedFavoriteStationInDialog(iconResId, name, status)
}

/**
 * Returns a space plus the until-text holding the date as dd/MM/yyyy, or an empty string when time
 * is null, so the status then gets no suffix.
 */
private fun formatDueDate(time: LocalDateTime?, resources: Resources): String {
    val dueDate = time?.displayDate("dd/MM/yyyy")?.let {
        val due = resources.getString(R.string.common_until, it)
        " $due"
    }
    return dueDate.orEmpty()
}
