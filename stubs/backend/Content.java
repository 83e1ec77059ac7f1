/*
 * Part of the backend stand-in (see BackendServer): the remaining endpoints of the service's API:
 * trips (getCourseList) and bike ratings, contact and incident forms, uploads, terms of use (cgau)
 * and the FAQ. Shapes follow feature/trip, feature/crc, feature/upload, feature/cgau and
 * feature/tutorial/faq in the app.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

final class Content {
    /** Grams of CO2 a car would have emitted per kilometre, for SAVED_CARBON_DIOXIDE. */
    private static final double CAR_GRAMS_PER_KM = 120;

    private Content() {
    }

    /** A seeded trip as the WalletOperation the app reads (feature/trip/service/dto). */
    static JsonObject walletOperation(Store store, JsonObject trip) {
        Store.Station from = store.station(Http.str(trip, "from"));
        Store.Station to = store.station(Http.str(trip, "to"));
        int seconds = trip.get("seconds").getAsInt();
        double meters = Math.round(Routing.distance(from.lat, from.lon, to.lat, to.lon) * Routing.STREET_FACTOR);
        Instant start = Instant.parse(Http.str(trip, "start"));
        String end = Users.ISO.format(start.plusSeconds(seconds));
        boolean electric = trip.get("electric").getAsBoolean();
        return Http.GSON.toJsonTree(Http.obj("amountWithTax", trip.get("price").getAsDouble(), "code", "COURSE",
                "endDate", end, "operationDate", end, "parameter1", electric ? "yes" : "no",
                "parameter3", Http.obj("AVERAGE_SPEED", Math.round(meters / seconds * 36) / 10.0, "BIKEID", Http.str(trip, "bike"),
                        "DISTANCE", meters, "SAVED_CARBON_DIOXIDE", (double) Math.round(meters / 1000 * CAR_GRAMS_PER_KM),
                        "BONUS_EARNED", trip.get("bonusEarned").getAsDouble(), "USED_BONUS", trip.get("usedBonus").getAsDouble(),
                        "usageId", store.nextId("USG-"), "arrivalStationId", to.code, "departureStationId", from.code),
                "quantity", seconds, "startDate", Users.ISO.format(start))).getAsJsonObject();
    }

    /** GET /api/private/getCourseList?limit=&offset=: TripInformationDto, newest first. */
    static Http.Res trips(Http.Req r) {
        int limit = r.q("limit") == null ? 10 : Integer.parseInt(r.q("limit"));
        int offset = r.q("offset") == null ? 0 : Integer.parseInt(r.q("offset"));
        if (limit < 0 || offset < 0) throw new Http.Bad("limit and offset must be positive");
        List<JsonObject> all = new ArrayList<>(r.user.trips);
        all.sort(Comparator.comparing((JsonObject o) -> Http.str(o, "startDate")).reversed());
        List<JsonObject> page = all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size()));
        return Http.ok(Http.obj("paging", Http.obj("totalNumberOfRecords", all.size()), "walletOperations", page));
    }

    /** POST /api/private/bikeRate {rideId, bikeId, rate, createdDate, arrivalStation}: stored, and shown on the bike. */
    static Http.Res bikeRate(Http.Req r) {
        Store store = BackendServer.store();
        JsonObject body = r.json();
        String bikeId = Http.required(body, "bikeId");
        Http.required(body, "rideId");
        int rate = body.get("rate").getAsInt();
        long created = body.has("createdDate") ? body.get("createdDate").getAsLong() : System.currentTimeMillis();
        body.addProperty("customerInternalCode", r.user.code);
        store.bikeRates.add(body);
        for (Store.Station s : store.stations) {
            for (Store.Bike b : s.bikes) {
                if (b.name.equals(bikeId)) {
                    b.rate = String.valueOf(rate);
                    b.rateDate = Users.ISO.format(Instant.ofEpochMilli(created));
                }
            }
        }
        return new Http.Res(200, null, new byte[0]);
    }

    /** GET /api/secured/contact/values and /api/secured/incident/values. */
    static Http.Res form(Http.Req r, String kind) {
        return Http.ok(BackendServer.store().crc.get(kind));
    }

    /** POST /api/secured/contact/request and /api/secured/incident/request: stored when the category is known (a contact request also needs its description). */
    static Http.Res request(Http.Req r, String kind) {
        Store store = BackendServer.store();
        JsonObject body = r.json();
        String type = Http.required(body, "type");
        Http.required(body, "email");
        // An incident may come without words: a chosen case says what is wrong.
        if ("contact".equals(kind)) Http.required(body, "description");
        boolean known = false;
        for (JsonElement e : store.crc.getAsJsonArray(kind)) known |= type.equals(Http.str(e.getAsJsonObject(), "value"));
        if (!known) return Http.status(400, "Unknown category " + type);
        body.addProperty("receivedDate", Users.ISO.format(Instant.now()));
        ("contact".equals(kind) ? store.contactRequests : store.incidents).add(body);
        return new Http.Res(200, null, new byte[0]);
    }

    /**
     * POST /api/private/uploadImage {fileContent, fileName, mimeType, origin} -> {url}. The
     * current UploadServiceRemote names them content/type/repository, so those are read too.
     */
    static Http.Res uploadImage(Http.Req r) {
        JsonObject stored = upload(r, r.json());
        return Http.ok(Http.obj("url", Http.str(stored, "url")));
    }

    /** POST /api/private/uploadFile {fileCategory, fileContent, fileName, mimeType, origin}: kept with the account. */
    static Http.Res uploadFile(Http.Req r) {
        JsonObject body = r.json();
        JsonObject stored = upload(r, body);
        stored.addProperty("fileCategory", Http.required(body, "fileCategory"));
        r.user.files.add(stored);
        return new Http.Res(200, null, new byte[0]);
    }

    private static JsonObject upload(Http.Req r, JsonObject body) {
        Store store = BackendServer.store();
        byte[] bytes = Base64.getMimeDecoder().decode(Http.required(body, "fileContent", "content"));
        String name = Http.required(body, "fileName");
        String id = store.nextId("UP");
        JsonObject stored = new JsonObject();
        stored.addProperty("fileName", name);
        stored.addProperty("mimeType", Http.str(body, "mimeType", "type"));
        stored.addProperty("content", Base64.getEncoder().encodeToString(bytes));
        stored.addProperty("customerInternalCode", r.user.code);
        stored.addProperty("url", BackendServer.baseUrl() + "/uploads/" + id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8));
        store.uploads.put(id, stored);
        return stored;
    }

    /** GET /uploads/{id}/{name}: an uploaded file, at the url uploadImage answered. */
    static Http.Res uploaded(Http.Req r) {
        JsonObject stored = BackendServer.store().uploads.get(r.param(0));
        if (stored == null) return Http.status(404, "Unknown upload");
        String type = Http.str(stored, "mimeType");
        return new Http.Res(200, type == null ? "application/octet-stream" : type,
                Base64.getDecoder().decode(Http.str(stored, "content")));
    }

    /**
     * GET /api/cgau/{offerDuration}/{locale}: the terms as HTML ("cd" short term, "ld" long term;
     * CgauServiceRemote sends "" for the legal notice, giving /api/cgau//{locale}).
     */
    static Http.Res cgau(Http.Req r) {
        JsonElement text = BackendServer.store().terms.get(r.param(0));
        if (text == null) return Http.status(404, "Unknown terms " + r.param(0));
        return Http.html(200, text.getAsString());
    }

    /** GET /api/{lang}/newfaq: FaqDto {themes, questions}. */
    static Http.Res faq(Http.Req r) {
        return Http.ok(BackendServer.store().faq);
    }
}
