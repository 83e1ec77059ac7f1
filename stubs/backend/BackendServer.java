/*
 * Stand-in for the bike-sharing service's web API, which cannot be had here, together with the
 * two outside services the app calls directly: the availability-forecast service and the routing
 * service of the itinerary SDK. One HTTP server on 127.0.0.1 does the work on in-memory state
 * (Store) seeded from the JSON files in stubs/backend/data. The app's network layer sends its
 * requests here with their original paths; the Host header is not looked at.
 *
 * Demo account: login demo@bikeshare.example, password Demo-1234 (data/accounts.json); with the
 * same password, nouveau@bikeshare.example has no subscription, vlibre@bikeshare.example is on V Libre
 * and so is jeune@bikeshare.example, born in 2005.
 *
 * System properties:
 *   backend.port  port to bind on 127.0.0.1 (default 0: any free port; start() returns the URL)
 *   backend.data  folder of the seed files (default stubs/backend/data, from the working directory)
 *
 * Test hooks (what only a test may do):
 *   setPaymentPaid(reference)  the payment page, otherwise unpaid, reports that order as paid;
 *                              an unpaid invoice with that reference or order number becomes paid,
 *                              and a quotation with that id starts its offer if none is running.
 *   sentCode(destination)      the one-time code (or, for a login, the temporary password of a reset)
 *                              last sent to that e-mail or phone (the user's inbox).
 *   addTrip(login, from, to, bike, seconds)  a ride of that account ending now (its newest trip;
 *                              the badge levels computed from the rides follow it).
 *   addPaidInvoice(login, reference, amount, date)  a paid invoice of that account (ISO date).
 *   incidents(), uploads()     the incident reports and the uploads received, as JSON.
 *
 * Auth: /api/private/** wants "Authorization: Bearer <token from login_check_client>". The
 * endpoints the app calls through BasicApiInterceptor want a well-formed Basic header, whatever
 * its credentials. searchStation and newfaq get the app's Bearer header but answer logged-out
 * users too; login, cgau, uploads and the payment page need nothing.
 * Forecast: GET .../bikepredict/v3/stations/occupations?horizon=in-30-minutes (see Stations.forecast).
 * Routing: POST /api/v2/computedroutes (see Routing).
 */
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.time.Instant;
import java.util.List;
import java.util.Locale;

import static backend.Http.Auth.BASIC;
import static backend.Http.Auth.BEARER;
import static backend.Http.Auth.NONE;

public final class BackendServer {
    private static HttpServer server;
    private static String baseUrl;
    private static volatile Store store;

    private static final List<Http.Route> ROUTES = List.of(
            new Http.Route("POST", "/api/secured/login_check_client", NONE, Users::login),
            new Http.Route("POST", "/api/secured/register", BASIC, Users::register),
            new Http.Route("POST", "/api/secured/resetPassword", BASIC, Users::resetPassword),
            new Http.Route("GET", "/api/private/getCurrentUser", BEARER, Users::currentUser),
            new Http.Route("POST", "/api/private/profile/updateUser", BEARER, Users::updateUser),
            new Http.Route("POST", "/api/private/changePassword", BEARER, Users::changePassword),
            new Http.Route("POST", "/api/private/dataDeletionRequest", BEARER, Users::deleteAccount),
            new Http.Route("GET", "/api/private/email/sendToken", BEARER, r -> Users.sendToken(r, false)),
            new Http.Route("POST", "/api/private/email/checkToken", BEARER, r -> Users.checkToken(r, false)),
            new Http.Route("GET", "/api/private/phone/sendToken", BEARER, r -> Users.sendToken(r, true)),
            new Http.Route("POST", "/api/private/phone/checkToken", BEARER, r -> Users.checkToken(r, true)),
            new Http.Route("GET", "/api/map/details", BASIC, Stations::details),
            new Http.Route("POST", "/api/secured/searchStation", NONE, Stations::search),
            new Http.Route("GET", "/api/private/listFavoriteStation", BEARER, Stations::favorites),
            new Http.Route("POST", "/api/private/addFavoriteStation", BEARER, Stations::addFavorite),
            new Http.Route("POST", "/api/private/deleteFavoriteStation", BEARER, Stations::deleteFavorite),
            new Http.Route("GET", "(?:/.*)?/stations/occupations", BASIC, Stations::forecast),
            new Http.Route("GET", "/api/private/getCourseList", BEARER, Content::trips),
            new Http.Route("POST", "/api/private/bikeRate", BEARER, Content::bikeRate),
            new Http.Route("GET", "/api/secured/contact/values", BASIC, r -> Content.form(r, "contact")),
            new Http.Route("POST", "/api/secured/contact/request", BASIC, r -> Content.request(r, "contact")),
            new Http.Route("GET", "/api/secured/incident/values", BASIC, r -> Content.form(r, "incident")),
            new Http.Route("POST", "/api/secured/incident/request", BASIC, r -> Content.request(r, "incident")),
            new Http.Route("POST", "/api/private/uploadImage", BEARER, Content::uploadImage),
            new Http.Route("POST", "/api/private/uploadFile", BEARER, Content::uploadFile),
            new Http.Route("GET", "/uploads/([^/]+)/[^/]+", NONE, Content::uploaded),
            new Http.Route("GET", "/api/cgau/([^/]*)/([^/]+)", NONE, Content::cgau),
            new Http.Route("GET", "/api/([a-zA-Z]{2})/newfaq", NONE, Content::faq),
            new Http.Route("GET", "/api/secured/offers/([^/]+)", BASIC, Billing::offers),
            new Http.Route("GET", "/api/private/subscription/([^/]+)", BEARER, Billing::subscription),
            new Http.Route("POST", "/api/private/subscriptionValidation/([^/]+)", BEARER, Billing::quotation),
            new Http.Route("GET", "/api/private/getOfferUpgrade", BEARER, Billing::offerUpgrade),
            new Http.Route("POST", "/api/private/postOfferUpgrade", BEARER, Billing::postOfferUpgrade),
            new Http.Route("GET", "/api/private/getPayments", BEARER, Billing::paidInvoices),
            new Http.Route("GET", "/api/private/getUnpaidInvoices", BEARER, Billing::unpaidInvoices),
            new Http.Route("GET", "/api/private/getPaymentDoc", BEARER, Billing::invoiceDocument),
            new Http.Route("GET", "/api/private/getPaymentList", BEARER, Billing::cards),
            new Http.Route("GET", "/api/secured/deviceconfiguration", BASIC, Billing::deviceConfiguration),
            new Http.Route("GET", "/payment/hosted", NONE, Billing::hostedPage),
            new Http.Route("POST", "/payment/hosted", NONE, Billing::hostedPage),
            new Http.Route("POST", "/api/v2/computedroutes(?:_to_geometry)?", NONE, Routing::compute),
            new Http.Route("GET", "/api/v2/computedroutes/([^/]+)", NONE, Routing::details),
            // the remote-config stand-in (stubs/firebase) overlays the app's defaults with these values
            new Http.Route("GET", "/stub/remoteconfig", NONE, r -> Http.ok(store().remoteConfig)));

    private BackendServer() {
    }

    /** Starts the server once (later calls return the same URL) and returns "http://127.0.0.1:<port>". */
    public static synchronized String start() {
        if (server != null) return baseUrl;
        try {
            loadSeed();
            int port = Integer.parseInt(System.getProperty("backend.port", "0"));
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", exchange -> Http.dispatch(exchange, ROUTES));
            server.start();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            return baseUrl;
        } catch (IOException e) {
            server = null;
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
        baseUrl = null;
    }

    /** Back to the seeded state: accounts, tokens, favourites, trips, invoices and everything stored. */
    public static synchronized void reset() {
        synchronized (Store.LOCK) {
            try {
                loadSeed();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Test hook: the payment provider confirms the order (invoice reference, order number or quotation id). */
    public static void setPaymentPaid(String reference) {
        synchronized (Store.LOCK) {
            Billing.markPaid(store(), reference);
        }
    }

    /**
     * Test hook: the account (login) has just ended a ride: a trip of that many seconds on that bike,
     * from one station to another (station ids), ending now, becomes its newest trip.
     */
    public static void addTrip(String login, String from, String to, String bike, int seconds) {
        synchronized (Store.LOCK) {
            JsonObject trip = Http.GSON.toJsonTree(Http.obj("start", Users.ISO.format(Instant.now().minusSeconds(seconds)),
                    "seconds", seconds, "from", from, "to", to, "bike", bike, "electric", false, "price", 0.0,
                    "bonusEarned", 0, "usedBonus", 0)).getAsJsonObject();
            store().account(login).trips.add(Content.walletOperation(store(), trip));
        }
    }

    /** Test hook: the account (login) has paid an invoice of that reference and amount, dated (ISO instant). */
    public static void addPaidInvoice(String login, String reference, double amount, String date) {
        synchronized (Store.LOCK) {
            Store.Invoice invoice = new Store.Invoice();
            invoice.reference = reference;
            invoice.amount = amount;
            invoice.date = date;
            invoice.paid = true;
            store().account(login).invoices.add(invoice);
        }
    }

    /** Test hook: sets a remote-config value (e.g. appVersionUpdate) that the app fetches at its next start. */
    public static void setRemoteConfig(String key, String value) {
        synchronized (Store.LOCK) {
            store().remoteConfig.addProperty(key, value);
        }
    }

    /** Test hook: the last one-time code sent to this e-mail or phone number, or null. */
    public static String sentCode(String destination) {
        synchronized (Store.LOCK) {
            return store().sentCodes.get(destination.trim().toLowerCase(Locale.ROOT));
        }
    }

    /** Test hook: the incident reports received, oldest first, each as its JSON body. */
    public static List<String> incidents() {
        synchronized (Store.LOCK) {
            return store().incidents.stream().map(Http.GSON::toJson).toList();
        }
    }

    /** Test hook: the images and files uploaded so far, each as its stored JSON (content in base64). */
    public static List<String> uploads() {
        synchronized (Store.LOCK) {
            return store().uploads.values().stream().map(Http.GSON::toJson).toList();
        }
    }

    public static void main(String[] args) {
        System.out.println(start());
    }

    private static void loadSeed() throws IOException {
        store = new Store(Path.of(System.getProperty("backend.data", "stubs/backend/data")));
    }

    static Store store() {
        if (store == null) throw new IllegalStateException("BackendServer is not started");
        return store;
    }

    static String baseUrl() {
        return baseUrl;
    }
}
