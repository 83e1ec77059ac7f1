/*
 * Part of the backend stand-in (see BackendServer): the station endpoints of the service's API
 * (map/details by bounding box, codes or ids; searchStation; favourites) and the stand-in for the
 * external availability-forecast service. Shapes follow feature/station/service in the app.
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Stations {
    /** The limit behind ERR135 (MaxFavoriteStationReached in core/network/error). */
    static final int MAX_FAVORITES = 10;
    /** From this zoom on the map shows single stations (legacy MapFragment.ZOOM_LEVEL_MARKER), so bikes are listed. */
    static final int ZOOM_WITH_BIKES = 15;

    private Stations() {
    }

    /** StationDto (feature/station/service/station/api/dto/StationDto.kt). */
    static Map<String, Object> dto(Store.Station s, boolean withBikes) {
        List<Object> bikes = null;
        if (withBikes) {
            bikes = new ArrayList<>();
            for (Store.Bike b : s.bikes) {
                bikes.add(Http.obj("dockPosition", b.dock, "bikeName", b.name, "bikeElectric", b.electric ? "yes" : "no",
                        "bikeStatus", b.available ? "disponible" : "indisponible", "bikeBatteryLevel", b.battery,
                        "bikeRate", b.rate, "lastRateDate", b.rateDate));
            }
        }
        return Http.obj("nbBike", s.count(false), "nbEbike", s.count(true), "nbBikeOverflow", 0, "nbEBikeOverflow", 0,
                "nbFreeDock", s.freeDocks(false), "nbFreeEDock", s.freeDocks(true), "nbDock", s.docks, "nbEDock", s.eDocks,
                "maxBikeOverflow", 0,
                "station", Http.obj("gps", Http.obj("latitude", s.lat, "longitude", s.lon), "state", s.state,
                        "stationType", s.humanized ? "HUMANIZED" : "", "name", s.name, "code", s.code, "dueDate", s.dueDate),
                "overflow", "no", "overflowActivation", "no", "isAltitude", 0, "creditCard", s.creditCard ? "yes" : "no",
                "sponsorStationName", null, "bikes", bikes, "sponsor", null);
    }

    /**
     * GET /api/map/details: by listeCodeStation (codes joined by commas), by listeIdStation
     * (answered as LocatedStationDto), or by the bounding box (gpsTop..., gpsBot...) with zoomLevel.
     */
    static Http.Res details(Http.Req r) {
        Store store = BackendServer.store();
        List<Object> result = new ArrayList<>();
        if (r.q("listeCodeStation") != null) {
            for (Store.Station s : byCodes(store, r.q("listeCodeStation"))) result.add(dto(s, true));
        } else if (r.q("listeIdStation") != null) {
            for (Store.Station s : byCodes(store, r.q("listeIdStation"))) {
                result.add(Http.obj("station", Http.obj("gps", Http.obj("latitude", s.lat, "longitude", s.lon),
                        "name", s.name, "stationId", s.id)));
            }
        } else {
            double topLat = number(r, "gpsTopLatitude");
            double topLon = number(r, "gpsTopLongitude");
            double botLat = number(r, "gpsBotLatitude");
            double botLon = number(r, "gpsBotLongitude");
            String zoom = r.q("zoomLevel");
            boolean withBikes = zoom != null && Double.parseDouble(zoom) >= ZOOM_WITH_BIKES;
            for (Store.Station s : store.stations) {
                if (s.lat >= Math.min(topLat, botLat) && s.lat <= Math.max(topLat, botLat)
                        && s.lon >= Math.min(topLon, botLon) && s.lon <= Math.max(topLon, botLon)) {
                    result.add(dto(s, withBikes));
                }
            }
        }
        return Http.ok(result);
    }

    private static double number(Http.Req r, String name) {
        return Double.parseDouble(r.qRequired(name));
    }

    private static List<Store.Station> byCodes(Store store, String joined) {
        List<Store.Station> found = new ArrayList<>();
        for (String code : joined.split("[,;|\\s]+")) {
            Store.Station s = code.isEmpty() ? null : store.station(code);
            if (s != null && !found.contains(s)) found.add(s);
        }
        return found;
    }

    /**
     * POST /api/secured/searchStation {disponibility, stationName}: stations whose name (accents
     * and case ignored) contains the text, or whose code is the text; "yes" lists their bikes.
     * The current code builds the request as (flag, name) (station/usecase/CreateSearchStationRequest.kt),
     * so "name" is read when "stationName" is absent.
     */
    static Http.Res search(Http.Req r) {
        JsonObject body = r.json();
        String text = plain(Http.str(body, "stationName", "name"));
        boolean withBikes = "yes".equalsIgnoreCase(Http.str(body, "disponibility", "flag"));
        List<Store.Station> found = new ArrayList<>();
        for (Store.Station s : BackendServer.store().stations) {
            if (plain(s.name).contains(text) || s.code.equals(text)) found.add(s);
        }
        found.sort(Comparator.comparing(s -> s.name));
        List<Object> result = new ArrayList<>();
        for (Store.Station s : found) result.add(dto(s, withBikes));
        return Http.ok(result);
    }

    private static String plain(String text) {
        if (text == null) return "";
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    /** GET /api/private/listFavoriteStation: the user's favourite stations as StationDto. */
    static Http.Res favorites(Http.Req r) {
        List<Object> result = new ArrayList<>();
        for (String code : r.user.favorites) {
            Store.Station s = BackendServer.store().station(code);
            if (s != null) result.add(dto(s, false));
        }
        return Http.ok(result);
    }

    /**
     * POST /api/private/addFavoriteStation. The DTO file sends {favoriteStationDetails {stationId},
     * origin}; FavoriteStationServiceImpl builds {favoriteStation {id}, operatorId}; both are read.
     */
    static Http.Res addFavorite(Http.Req r) {
        String code = Http.required(r.json(), "favoriteStationDetails.stationId", "favoriteStation.id", "stationId");
        if (BackendServer.store().station(code) == null) return Http.status(404, "Unknown station " + code);
        if (!r.user.favorites.contains(code) && r.user.favorites.size() >= MAX_FAVORITES) {
            return Http.error(400, "ERR135", "Maximum number of favourite stations reached");
        }
        r.user.favorites.add(code);
        return new Http.Res(200, null, new byte[0]);
    }

    /** POST /api/private/deleteFavoriteStation {origin, stationId} (or {operatorId, favoriteStationId}). */
    static Http.Res deleteFavorite(Http.Req r) {
        String code = Http.required(r.json(), "stationId", "favoriteStationId");
        if (!r.user.favorites.remove(code)) return Http.status(404, "Not a favourite station: " + code);
        return new Http.Res(200, null, new byte[0]);
    }

    /*
     * Forecast stand-in. The app's ForecastApi is missing; its base URL is BuildConfig.BASE_URL of
     * feature/forecast (a path ending in /bikepredict/v3/), its DTO StationForecastDto is
     * {operator_station_id, occupations: [ForecastDto]}, and the legacy map names the horizons
     * "in-30-minutes" and "in-60-minutes" (views/map/domain/model/PredictiveTimeOption.kt). So:
     *
     *   GET <BASE_URL>stations/occupations?horizon=in-30-minutes|in-60-minutes
     *   headers: X-AUTHENTICATION-DOMAIN and Basic credentials (ForecastAuthenticationInterceptor)
     *   answer:  [{"operator_station_id": "<station code>",
     *              "occupations": [{"horizon": "in-30-minutes", "bikes": 7, "docks": 21}]}]
     *
     * i.e. ForecastApi: @GET("stations/occupations") getForecast(@Query("horizon") horizon: String):
     * Response<List<StationForecastDto>>, and ForecastDto(horizon: String, bikes: Int?, docks: Int?),
     * mapped to Forecast(bikeCount = bikes, dockCount = docks). The prediction moves each station's
     * current bike count toward 40 % of its docks, further for the longer horizon. Only the
     * stand-in's own domain and credentials (FORECAST_* in feature/forecast's BuildConfig) are let in.
     */
    static final String FORECAST_DOMAIN = "bikeshare.example";
    static final String FORECAST_CREDENTIALS = "forecast-client:Forecast-2468";

    static Http.Res forecast(Http.Req r) {
        String horizon = r.qRequired("horizon");
        int minutes = switch (horizon) {
            case "in-30-minutes" -> 30;
            case "in-60-minutes" -> 60;
            default -> throw new Http.Bad("Unknown horizon " + horizon);
        };
        if (!FORECAST_DOMAIN.equals(r.header("X-AUTHENTICATION-DOMAIN"))) return Http.status(401, "Unknown authentication domain");
        String basic = "Basic " + Base64.getEncoder().encodeToString(FORECAST_CREDENTIALS.getBytes(StandardCharsets.UTF_8));
        if (!r.headers("Authorization").contains(basic)) return Http.status(401, "Wrong forecast credentials");
        double share = 1 - Math.exp(-minutes / 90.0);
        List<Object> result = new ArrayList<>();
        for (Store.Station s : BackendServer.store().stations) {
            int capacity = s.open() ? s.docks + s.eDocks : 0;
            int bikes = s.count(false) + s.count(true);
            int predicted = s.open() ? (int) Math.round(bikes + (0.4 * capacity - bikes) * share) : 0;
            result.add(Http.obj("operator_station_id", s.code, "occupations",
                    List.of(Http.obj("horizon", horizon, "bikes", predicted, "docks", Math.max(0, capacity - predicted)))));
        }
        return Http.ok(result);
    }
}
