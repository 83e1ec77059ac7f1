/*
 * Holds a station's state, location, bike and dock counts, bike list and two forecasts. Derived
 * totals and the closed flag are computed once at construction, so a copy with new counts
 * recomputes them. The companion maps State to and from text, and getForecast picks one stored
 * forecast.
 */
package com.welvetor.obbeza.common.model.station

import com.welvetor.obbeza.common.model.LatLng
import com.welvetor.obbeza.common.model.forecast.Forecast
import com.welvetor.obbeza.common.model.itinerary.WayPoint
import java.time.LocalDateTime

data class Station(
	val id: String,
	val name: String,
	val label: String? = null,
	val state: State,
	val location: LatLng,

	val bikeCount: Int,
	val eBikeCount: Int,
	val bikeOverflowCount: Int,
	val eBikeOverflowCount: Int,
	val freeDockCount: Int,
	val freeEDockCount: Int,
	val dockCount: Int,
	val eDockCount: Int,
	val maxBikeOverflow: Int,
	val dueDate: LocalDateTime?,

	val isOverflow: Boolean,
	val isOverflowActivated: Boolean,
	val hasPaymentTerminal: Boolean,
	val isAltitude: Boolean,
	val isHumanized: Boolean,
	val isFavorite: Boolean,

	val sponsorName: String? = null,
	val sponsorImageUrl: String? = null,

	val bikes: List<Bike> = listOf(),
	val forecastHalfHour: Forecast = Forecast(),
	val forecastHour: Forecast = Forecast(),

	) {
	/**
	 * Only Neutralized and Closed count as closed; Maintenance or Planned stations read as not
	 * closed.
	 */
	val isClosed: Boolean = this.state == State.Neutralized || this.state == State.Closed

	enum class State {
		Open,
		Closed,
		Planned,
		WorkInProgress,
		Electrification,
		Commissioning,
		Maintenance,
		Neutralized;

		companion object {
			/**
			 * Any unmatched text, including a different casing, falls back to Neutralized, so the
			 * station reads as closed. Each State's toValue text maps back to that same State.
			 */
			fun getStateFromValue(value: String): State {
				return when (value) {
					"Neutralised" -> Neutralized
					"Operative" -> Open
					"MES" -> Commissioning
					"Close" -> Closed
					"Work in progress" -> WorkInProgress
					"Planned" -> Planned
					"Electrification" -> Electrification
					"Maintenance" -> Maintenance
					else -> Neutralized
				}
			}

			fun State.toValue(): String {
				return when (this) {
					Neutralized -> "Neutralised"
					Open -> "Operative"
					Commissioning -> "MES"
					WorkInProgress -> "Work in progress"
					Planned -> "Planned"
					Electrification -> "Electrification"
					Maintenance -> "Maintenance"
					Closed -> "Close"
				}
			}
		}
	}

	val allMechanicalBikeCount: Int = this.bikeCount + this.bikeOverflowCount
	val allElectricBikeCount: Int = this.eBikeCount + this.eBikeOverflowCount
	/**
	 * With overflow active, unused overflow room is added: 3 free docks, 2 free e-docks,
	 * maxBikeOverflow 10 and 4+1 overflow bikes give 3+2+10-5=10; otherwise 5.
	 */
	val allFreeDockCount: Int = if (this.isOverflowActivated) {
		this.freeDockCount + this.freeEDockCount + this.maxBikeOverflow - (this.bikeOverflowCount + this.eBikeOverflowCount)
	} else {
		this.freeDockCount + this.freeEDockCount
	}
	val allBikeCount: Int = this.allMechanicalBikeCount + this.allElectricBikeCount

	enum class ForecastType {
		HalfHour, Hour
	}

	/**
	 * Bikes in maintenance are never counted, whatever their rate.
	 */
	val wellRatedCount: Int = bikes.filter { !it.isInMaintenance && it.rate.isWellRated() }.count()

	fun getForecast(type: ForecastType): Forecast {
		return when (type) {
			ForecastType.HalfHour -> forecastHalfHour
			ForecastType.Hour -> forecastHour
		}
	}

	/**
	 * Uses the display name, not id or label.
	 */
	fun toWayPoint(): WayPoint {
		return WayPoint(this.name, this.location)
	}
}
