package stationstatus

/**
 * Why a station that is not open shows no bikes: each value picks its marker and its text.
 */
enum class StationBottomSheetCallback {
    CLOSED,
    MAINTENANCE,
    NEUTRALIZED,
}
