/*
 * Part of the backend stand-in (see BackendServer): the in-memory state that stands in for the
 * service's database, seeded from the JSON files under stubs/backend/data. Everything a request
 * changes lives here until reset() reloads the seed.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    /** Every request and every test hook runs under this lock. */
    static final Object LOCK = new Object();

    static final class Bike {
        String name;
        String dock;
        boolean electric;
        boolean available = true;
        String battery;
        String rate;
        String rateDate;
    }

    static final class Station {
        long id;
        String code;
        String name;
        String state;
        Long dueDate;
        double lat;
        double lon;
        int docks;
        int eDocks;
        boolean creditCard;
        boolean humanized;
        final List<Bike> bikes = new ArrayList<>();

        int count(boolean electric) {
            int n = 0;
            for (Bike b : bikes) if (b.electric == electric && b.available) n++;
            return n;
        }

        int freeDocks(boolean electric) {
            int used = 0;
            for (Bike b : bikes) if (b.electric == electric) used++;
            return Math.max(0, (electric ? eDocks : docks) - used);
        }

        boolean open() {
            return "Operative".equals(state);
        }
    }

    static final class Invoice {
        String reference;
        double amount;
        String date;
        String dueDate;
        String orderNumber;
        String rejected;
        boolean paid;
    }

    static final class Subscription {
        String offerId;
        long start;
        long end;
        int bikeCount;
    }

    static final class Quotation {
        String id;
        String offerId;
        int quantity;
        double amount;
        Account account;
    }

    static final class Otp {
        String destination;
        String code;
        int failures;
    }

    static final class Account {
        String login;
        String password;
        /** Issued by a password reset and sent to the user; valid until the password is changed. */
        String temporaryPassword;
        String code;
        JsonObject user;
        final List<JsonObject> trips = new ArrayList<>();
        final List<Invoice> invoices = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final LinkedHashSet<String> favorites = new LinkedHashSet<>();
        final Map<String, Otp> otps = new HashMap<>();
        final List<JsonObject> files = new ArrayList<>();
        Subscription subscription;
    }

    final JsonObject offers;
    final JsonObject faq;
    final JsonObject terms;
    final JsonObject remoteConfig;
    final JsonObject crc;
    final String systemName;
    final List<Station> stations = new ArrayList<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> tokens = new HashMap<>();
    final Map<String, Quotation> quotations = new HashMap<>();
    final Set<String> paidReferences = new HashSet<>();
    final Map<String, String> sentCodes = new HashMap<>();
    final Map<String, JsonObject> uploads = new HashMap<>();
    final Map<String, JsonObject> itineraries = new HashMap<>();
    final List<JsonObject> contactRequests = new ArrayList<>();
    final List<JsonObject> incidents = new ArrayList<>();
    final List<JsonObject> bikeRates = new ArrayList<>();
    final List<JsonObject> resetRequests = new ArrayList<>();
    final List<JsonObject> deletionRequests = new ArrayList<>();
    private int sequence = 100;

    Store(Path dir) throws IOException {
        offers = read(dir, "offers.json");
        faq = read(dir, "faq.json");
        terms = read(dir, "terms.json");
        remoteConfig = read(dir, "remoteconfig.json");
        crc = read(dir, "crc.json");
        JsonObject stationSeed = read(dir, "stations.json");
        systemName = stationSeed.get("systemName").getAsString();
        for (JsonElement e : stationSeed.getAsJsonArray("stations")) stations.add(station(e.getAsJsonObject()));
        for (JsonElement e : read(dir, "accounts.json").getAsJsonArray("accounts")) seedAccount(e.getAsJsonObject());
    }

    private static JsonObject read(Path dir, String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(name))).getAsJsonObject();
    }

    /** Bikes are generated from the seeded counts: names are station id * 100 + n (e-bikes from 51). */
    private static Station station(JsonObject o) {
        Station s = new Station();
        s.id = o.get("id").getAsLong();
        s.code = String.valueOf(s.id);
        s.name = o.get("name").getAsString();
        s.lat = o.get("lat").getAsDouble();
        s.lon = o.get("lon").getAsDouble();
        s.docks = o.get("docks").getAsInt();
        s.eDocks = o.get("eDocks").getAsInt();
        s.state = o.has("state") ? o.get("state").getAsString() : "Operative";
        s.dueDate = o.has("dueDate") ? Instant.parse(o.get("dueDate").getAsString()).getEpochSecond() : null;
        s.creditCard = !o.has("creditCard") || o.get("creditCard").getAsBoolean();
        s.humanized = o.has("humanized") && o.get("humanized").getAsBoolean();
        String[] levels = {"3_SUR_3", "2_SUR_3", "1_SUR_3"};
        for (int i = 1; i <= o.get("bikes").getAsInt(); i++) {
            Bike b = new Bike();
            b.name = String.valueOf(s.id * 100 + i);
            b.dock = String.format(Locale.ROOT, "%04d", i);
            s.bikes.add(b);
        }
        for (int i = 1; i <= o.get("ebikes").getAsInt(); i++) {
            Bike b = new Bike();
            b.name = String.valueOf(s.id * 100 + 50 + i);
            b.dock = String.format(Locale.ROOT, "%02d", i);
            b.electric = true;
            b.battery = levels[i % 3];
            s.bikes.add(b);
        }
        int unavailable = o.has("unavailable") ? o.get("unavailable").getAsInt() : 0;
        for (int i = 0; i < unavailable && i < s.bikes.size(); i++) s.bikes.get(s.bikes.size() - 1 - i).available = false;
        return s;
    }

    private void seedAccount(JsonObject o) {
        Account a = new Account();
        a.login = o.get("login").getAsString();
        a.password = o.get("password").getAsString();
        a.code = o.get("customerInternalCode").getAsString();
        a.user = Users.newUserDto(a.code, a.login, a.login, Http.str(o, "mobile"), Http.str(o, "title"),
                Http.str(o, "firstName"), Http.str(o, "lastName"), Http.str(o, "birthDate"), Http.str(o, "pinCode"),
                Http.str(o, "language"), Instant.parse(Http.str(o, "createdDate")).toEpochMilli());
        a.user.getAsJsonObject("customerDetails").add("address", o.getAsJsonObject("address"));
        a.user.getAsJsonObject("customerDetails").addProperty("accessType", Http.str(o, "accessType"));
        a.user.getAsJsonObject("customerDetails").addProperty("accessId", Http.str(o, "accessId"));
        a.user.getAsJsonObject("customerControls").addProperty("automaticRenewSubscriptionTag",
                o.get("automaticRenewal").getAsBoolean() ? "yes" : "no");
        for (JsonElement e : o.getAsJsonArray("cards")) a.cards.add(e.getAsJsonObject());
        for (JsonElement e : o.getAsJsonArray("favorites")) a.favorites.add(e.getAsString());
        for (JsonElement e : o.getAsJsonArray("trips")) a.trips.add(Content.walletOperation(this, e.getAsJsonObject()));
        for (JsonElement e : o.getAsJsonArray("invoices")) {
            JsonObject i = e.getAsJsonObject();
            Invoice inv = new Invoice();
            inv.reference = Http.str(i, "reference");
            inv.amount = i.get("amount").getAsDouble();
            inv.date = Http.str(i, "date");
            inv.dueDate = Http.str(i, "dueDate");
            inv.orderNumber = Http.str(i, "orderNumber");
            inv.rejected = Http.str(i, "rejected");
            inv.paid = i.get("paid").getAsBoolean();
            a.invoices.add(inv);
        }
        JsonObject sub = o.getAsJsonObject("subscription");
        if (sub != null) {
            a.subscription = Billing.subscription(this, Http.str(sub, "offerId"),
                    System.currentTimeMillis() - sub.get("startDaysAgo").getAsLong() * 86_400_000L, sub.get("bikeCount").getAsInt());
        }
        accounts.put(a.login.toLowerCase(Locale.ROOT), a);
    }

    String nextId(String prefix) {
        return prefix + (++sequence);
    }

    String newToken(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a);
        return token;
    }

    Account userForToken(String token) {
        Account a = tokens.get(token);
        return a != null && accounts.containsValue(a) ? a : null;
    }

    /** Finds an account by login or by e-mail, ignoring case. */
    Account account(String loginOrEmail) {
        if (loginOrEmail == null) return null;
        Account a = accounts.get(loginOrEmail.toLowerCase(Locale.ROOT));
        if (a != null) return a;
        for (Account each : accounts.values()) {
            if (loginOrEmail.equalsIgnoreCase(Http.str(each.user, "customerDetails.contactDetails.email"))) return each;
        }
        return null;
    }

    Station station(String codeOrId) {
        for (Station s : stations) if (s.code.equals(codeOrId.trim())) return s;
        return null;
    }

    static long daysFrom(long startMillis, int days) {
        return Instant.ofEpochMilli(startMillis).plus(days, ChronoUnit.DAYS).toEpochMilli();
    }
}
