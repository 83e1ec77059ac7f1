package tripload

/**
 * How TripViewModel.loadTrips was started: the first load, the "load more" button or a pull to
 * refresh.
 */
enum class TripLoadAction {
    INIT,
    LOAD_MORE,
    PULL_TO_REFRESH,
}
