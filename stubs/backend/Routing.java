/*
 * Part of the backend stand-in (see BackendServer): stands in for the routing service that the
 * itinerary SDK under fr/nornetor/core/itinerary calls (POST /api/v2/computedroutes, also
 * .../computedroutes_to_geometry, and GET /api/v2/computedroutes/{id}). It answers a list of
 * Itinerary in the JSON that SDK's kotlinx serializers read: sections with an encoded geometry
 * (GeometryEncoder, 1e6 precision), instructions as a header row plus rows
 * (EncodedInstructionsSerializer), and RoadTypeDistances. Routes are straight segments: with
 * PEDESTRIAN among the transport modes and a shared bike (bikeType "BSS"), the rider walks to the
 * nearest open station with a bike, rides to the open station with a free dock nearest the end,
 * and walks on; otherwise one bike section goes from start to end. The FASTER route is straight,
 * RECOMMENDED and SAFER bend away through a side point (longer, on more recommended roads).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Routing {
    /** Ratio of a street route to the straight line, used for trip distances. */
    static final double STREET_FACTOR = 1.25;
    private static final double WALK_KMH = 4;
    private static final String[] HEADER = {"roadName", "direction", "roadLength", "orientation", "duration", "facility", "geometryIndex"};
    private static final String[] CARDINALS = {"n", "ne", "e", "se", "s", "sw", "w", "nw"};

    private Routing() {
    }

    private record Point(double lat, double lon, String title) {
    }

    private record Leg(Point from, Point to, boolean bike) {
    }

    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double distance(Point a, Point b) {
        return distance(a.lat, a.lon, b.lat, b.lon);
    }

    private static double bearing(Point a, Point b) {
        double p1 = Math.toRadians(a.lat);
        double p2 = Math.toRadians(b.lat);
        double dl = Math.toRadians(b.lon - a.lon);
        double y = Math.sin(dl) * Math.cos(p2);
        double x = Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** POST /api/v2/computedroutes: the request is the SDK's ItineraryRequest. */
    static Http.Res compute(Http.Req r) {
        // Only the presence of an Api-Key header is checked in this stub, so any value passes,
        // unlike the real routing service, which checks the key it is given.
        if (r.header("Api-Key") == null) return Http.status(401, "Missing Api-Key");
        Store store = BackendServer.store();
        JsonObject body = r.json();
        List<Point> points = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray("waypoints")) {
            JsonObject w = e.getAsJsonObject();
            points.add(new Point(w.get("latitude").getAsDouble(), w.get("longitude").getAsDouble(), Http.str(w, "title")));
        }
        if (points.size() < 2) throw new Http.Bad("At least two waypoints are needed");
        // Only the first and last waypoints are used in this stub, so any waypoints between them
        // are read but not passed through, whereas the real service routes via each waypoint in
        // the request.
        Point start = points.get(0);
        Point end = points.get(points.size() - 1);
        boolean walk = body.has("transportModes") && body.get("transportModes").toString().contains("PEDESTRIAN");
        JsonObject bike = Http.child(body, "bikeDetails");
        boolean shared = "BSS".equals(Http.str(bike, "bikeType")) || "SHARED".equals(Http.str(bike, "bikeType"));
        double bikeKmh = bike.has("bikeAverageSpeed") && bike.get("bikeAverageSpeed").getAsInt() > 0
                ? bike.get("bikeAverageSpeed").getAsInt() : profileSpeed(Http.str(bike, "profile"));

        List<Leg> legs = new ArrayList<>();
        if (walk && shared) {
            Store.Station from = nearest(store, start, true);
            Store.Station to = nearest(store, end, false);
            if (from == null || to == null || from == to) {
                legs.add(new Leg(start, end, false));
            } else {
                Point a = new Point(from.lat, from.lon, from.name);
                Point b = new Point(to.lat, to.lon, to.name);
                if (distance(start, a) >= 1) legs.add(new Leg(start, a, false));
                legs.add(new Leg(a, b, true));
                if (distance(b, end) >= 1) legs.add(new Leg(b, end, false));
            }
        } else {
            legs.add(new Leg(start, end, true));
        }
        boolean alternatives = !"true".equals(r.q("single_result"));
        boolean withInstructions = !"false".equals(r.q("instructions"));
        List<Object> result = new ArrayList<>();
        for (String type : alternatives ? new String[]{"RECOMMENDED", "FASTER", "SAFER"} : new String[]{"RECOMMENDED"}) {
            JsonObject itinerary = itinerary(store, type, legs, start, end, bikeKmh, shared, withInstructions);
            store.itineraries.put(itinerary.get("id").getAsString(), itinerary);
            result.add(itinerary);
        }
        return Http.ok(result);
    }

    /** GET /api/v2/computedroutes/{id}: a computed itinerary again, as a one-item list. */
    static Http.Res details(Http.Req r) {
        if (r.header("Api-Key") == null) return Http.status(401, "Missing Api-Key");
        JsonObject itinerary = BackendServer.store().itineraries.get(r.param(0));
        return Http.ok(itinerary == null ? List.of() : List.of(itinerary));
    }

    /** ItineraryBikeProfile.averageSpeed of the SDK. */
    private static double profileSpeed(String profile) {
        if (profile == null) return 18;
        return switch (profile) {
            case "BEGINNER" -> 16;
            case "WALKING" -> 4;
            case "EXPERT", "RIDE", "VTC", "CARGO" -> 20;
            default -> 18;
        };
    }

    private static Store.Station nearest(Store store, Point p, boolean needBike) {
        Store.Station best = null;
        for (Store.Station s : store.stations) {
            boolean usable = s.open() && (needBike ? s.count(false) + s.count(true) > 0 : s.freeDocks(false) + s.freeDocks(true) > 0);
            if (usable && (best == null || distance(p.lat, p.lon, s.lat, s.lon) < distance(p.lat, p.lon, best.lat, best.lon))) best = s;
        }
        return best;
    }

    private static JsonObject itinerary(Store store, String type, List<Leg> legs, Point start, Point end, double bikeKmh,
                                        boolean shared, boolean withInstructions) {
        double bend = switch (type) {
            case "RECOMMENDED" -> 0.08;
            case "SAFER" -> 0.18;
            default -> 0;
        };
        double recommendedShare = switch (type) {
            case "RECOMMENDED" -> 0.7;
            case "SAFER" -> 1.0;
            default -> 0.4;
        };
        Instant clock = Instant.now();
        Instant departure = clock;
        List<Object> sections = new ArrayList<>();
        Map<String, Object> totals = distances(0, 0, false);
        for (Leg leg : legs) {
            List<Point> line = new ArrayList<>(List.of(leg.from));
            if (leg.bike && bend > 0) line.add(sidePoint(leg.from, leg.to, bend));
            line.add(leg.to);
            double kmh = leg.bike ? bikeKmh : WALK_KMH;
            List<Double> lengths = new ArrayList<>();
            double total = 0;
            for (int i = 1; i < line.size(); i++) {
                lengths.add(distance(line.get(i - 1), line.get(i)));
                total += lengths.get(i - 1);
            }
            int seconds = (int) Math.round(total / (kmh / 3.6));
            Instant arrival = clock.plusSeconds(seconds);
            int meters = (int) Math.round(total);
            Map<String, Object> details = Http.obj("direction", leg.to.title, "distances",
                    distances(meters, leg.bike ? recommendedShare : 0, leg.bike),
                    "averageSpeed", (int) Math.round(kmh), "verticalGain", 0, "verticalLoss", 0,
                    "calories", (int) Math.round(total / 1000 * (leg.bike ? 30_000 : 50_000)));
            if (withInstructions) details.put("instructions", instructions(line, lengths, kmh, leg.bike, leg.to.title));
            if (leg.bike) details.put("bikeType", shared ? "BSS" : "TRADITIONAL");
            Map<String, Object> section = Http.obj("estimatedDatetimeOfDeparture", Users.ISO.format(clock),
                    "estimatedDatetimeOfArrival", Users.ISO.format(arrival), "duration", seconds,
                    "geometry", encode(line), "transportMode", leg.bike ? "BIKE" : "PEDESTRIAN",
                    "waypoints", List.of(waypoint(leg.from), waypoint(leg.to)), "waypointsIndices", List.of(0, line.size() - 1),
                    "details", details);
            if (leg.bike && shared) section.put("bikeSharingSystemName", store.systemName);
            sections.add(section);
            add(totals, distances(meters, leg.bike ? recommendedShare : 0, leg.bike));
            clock = arrival;
        }
        return Http.GSON.toJsonTree(Http.obj("id", store.nextId("RT-"),
                "estimatedDatetimeOfDeparture", Users.ISO.format(departure), "estimatedDatetimeOfArrival", Users.ISO.format(clock),
                "duration", (int) (clock.getEpochSecond() - departure.getEpochSecond()), "title", type, "distances", totals,
                "waypoints", List.of(waypoint(start), waypoint(end)), "sections", sections)).getAsJsonObject();
    }

    /** Waypoint of the SDK; "type" is what Itinerary.departure/arrival filter on (WaypointType.ITINERARY_STEP). */
    private static Map<String, Object> waypoint(Point p) {
        return Http.obj("title", p.title, "latitude", p.lat, "longitude", p.lon, "type", "ITINERARY_STEP");
    }

    /** A point beside the middle of a-b, at `bend` times the leg's length to its right. */
    private static Point sidePoint(Point a, Point b, double bend) {
        double midLat = (a.lat + b.lat) / 2;
        double midLon = (a.lon + b.lon) / 2;
        double scale = Math.cos(Math.toRadians(midLat));
        double dx = (b.lon - a.lon) * scale;
        double dy = b.lat - a.lat;
        return new Point(midLat - dx * bend, midLon + dy * bend / scale, null);
    }

    private static Map<String, Object> distances(int meters, double recommendedShare, boolean bike) {
        int recommended = (int) Math.round(meters * recommendedShare);
        return Http.obj("total", meters, "recommendedRoads", recommended, "normalRoads", meters - recommended,
                "discouragedRoads", 0, "cycleway", bike ? recommended : 0, "footway", bike ? 0 : meters);
    }

    private static void add(Map<String, Object> into, Map<String, Object> more) {
        for (Map.Entry<String, Object> e : more.entrySet()) into.merge(e.getKey(), e.getValue(), (x, y) -> (Integer) x + (Integer) y);
    }

    private static List<Object> instructions(List<Point> line, List<Double> lengths, double kmh, boolean bike, String target) {
        List<Object> rows = new ArrayList<>();
        rows.add(List.of(HEADER));
        for (int i = 0; i < line.size(); i++) {
            String direction;
            if (i == 0) direction = "HEAD_ON";
            else if (i == line.size() - 1) direction = "REACHED_YOUR_DESTINATION";
            else direction = turn(bearing(line.get(i - 1), line.get(i)), bearing(line.get(i), line.get(i + 1)));
            boolean last = i == line.size() - 1;
            double length = last ? 0 : lengths.get(i);
            String orientation = last ? CARDINALS[(int) Math.round(bearing(line.get(i - 1), line.get(i)) / 45) % 8]
                    : CARDINALS[(int) Math.round(bearing(line.get(i), line.get(i + 1)) / 45) % 8];
            rows.add(List.of(target == null ? "" : target, direction, (int) Math.round(length), orientation,
                    (int) Math.round(length / (kmh / 3.6)), bike ? "cycleway" : "footway", i));
        }
        return rows;
    }

    private static String turn(double before, double after) {
        double delta = ((after - before) % 360 + 540) % 360 - 180;
        double size = Math.abs(delta);
        if (size < 20) return "GO_STRAIGHT";
        String side = delta > 0 ? "RIGHT" : "LEFT";
        if (size < 45) return "TURN_SLIGHT_" + side;
        if (size < 135) return "TURN_" + side;
        return "TURN_SHARP_" + side;
    }

    /** GeometryEncoder.encode of the SDK: zigzag deltas of microdegrees, in 5-bit chunks offset by 63. */
    static String encode(List<Point> line) {
        StringBuilder out = new StringBuilder();
        long prevLat = 0;
        long prevLon = 0;
        for (Point p : line) {
            long lat = Math.round(p.lat * 1e6);
            long lon = Math.round(p.lon * 1e6);
            encodeValue(lat - prevLat, out);
            encodeValue(lon - prevLon, out);
            prevLat = lat;
            prevLon = lon;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        long v = value < 0 ? ~(value << 1) : value << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }
}
