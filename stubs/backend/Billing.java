/*
 * Part of the backend stand-in (see BackendServer): the commercial endpoints of the service's API
 * (offers, subscription, quotation, offer upgrade, invoices and their PDF, payment means, device
 * configuration) and a plain stand-in for the payment provider's hosted page. Billing is not
 * rebuilt: the page answers "unpaid" unless a test called BackendServer.setPaymentPaid.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Billing {
    private static final double VAT = 0.20;

    private Billing() {
    }

    /** One buyable offer code: a top-level offer or one of its monthly/yearly tariffs (arborescence). */
    record OfferInfo(String id, String family, String title, double price, int days, boolean isShort, boolean renewable) {
        double perDay() {
            return price / days;
        }
    }

    static Map<String, OfferInfo> offerIndex(Store store) {
        Map<String, OfferInfo> index = new LinkedHashMap<>();
        for (JsonElement e : store.offers.getAsJsonArray("offers")) {
            JsonObject o = e.getAsJsonObject();
            String id = Http.str(o, "id");
            String title = Http.str(o, "title");
            boolean isShort = o.get("isShort").getAsBoolean();
            boolean renewable = o.get("reabonnement").getAsBoolean();
            index.put(id, new OfferInfo(id, id, title, o.getAsJsonObject("details").get("prices").getAsDouble(),
                    o.get("_days").getAsInt(), isShort, renewable));
            JsonElement tree = o.getAsJsonObject("details").get("arborescence");
            if (tree == null || !tree.isJsonObject()) continue;
            for (Map.Entry<String, JsonElement> group : tree.getAsJsonObject().entrySet()) {
                for (String period : new String[]{"mensuelle", "annuelle"}) {
                    JsonObject tarif = group.getValue().getAsJsonObject().getAsJsonObject(period);
                    String tarifId = Http.str(tarif, "offre");
                    index.putIfAbsent(tarifId, new OfferInfo(tarifId, id, title, Double.parseDouble(Http.str(tarif, "prix")),
                            "annuelle".equals(period) ? 365 : 30, isShort, renewable));
                }
            }
        }
        return index;
    }

    static Store.Subscription subscription(Store store, String offerId, long startMillis, int bikeCount) {
        OfferInfo offer = offerIndex(store).get(offerId);
        if (offer == null) throw new Http.Bad("Unknown offer " + offerId);
        Store.Subscription s = new Store.Subscription();
        s.offerId = offerId;
        s.start = startMillis;
        s.end = Store.daysFrom(startMillis, offer.days());
        s.bikeCount = bikeCount;
        return s;
    }

    /**
     * GET /api/secured/offers/{language}: the seeded OfferDto list (keys starting with _ are the
     * stand-in's own), then each tariff of an arborescence as an offer of its own (the family's
     * texts, the tariff's id and price, no arborescence), as the service lists every offer code.
     */
    static Http.Res offers(Http.Req r) {
        language(r.param(0));
        List<JsonObject> result = new ArrayList<>();
        List<JsonObject> tariffs = new ArrayList<>();
        Map<String, OfferInfo> index = offerIndex(BackendServer.store());
        for (JsonElement e : BackendServer.store().offers.getAsJsonArray("offers")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.keySet().removeIf(k -> k.startsWith("_"));
            result.add(o);
            for (OfferInfo tariff : index.values()) {
                if (!tariff.family().equals(Http.str(o, "id")) || tariff.id().equals(tariff.family())) continue;
                JsonObject t = o.deepCopy();
                t.addProperty("id", tariff.id());
                t.getAsJsonObject("details").addProperty("prices", tariff.price());
                t.getAsJsonObject("details").add("arborescence", com.google.gson.JsonNull.INSTANCE);
                tariffs.add(t);
            }
        }
        result.addAll(tariffs);
        return Http.ok(result);
    }

    private static void language(String language) {
        if (!language.matches("[a-zA-Z]{2}([-_][a-zA-Z]{2})?")) throw new Http.Bad("Unknown language " + language);
    }

    /**
     * GET /api/private/subscription/{language}: SubscriptionDto of the user's subscription, or
     * 204 No Content when the user has none (SubscriptionServiceRemote maps "no subscription" to None).
     */
    static Http.Res subscription(Http.Req r) {
        language(r.param(0));
        Store.Subscription s = r.user.subscription;
        if (s == null) return new Http.Res(204, null, new byte[0]);
        OfferInfo offer = offerIndex(BackendServer.store()).get(s.offerId);
        return Http.ok(Http.obj("offre", s.offerId, "title", offer.title(), "terminationDate", s.end, "subscriptionDate", s.start,
                "renewable", offer.renewable(),
                "isShort", offer.isShort(), "nbVelo", s.bikeCount));
    }

    /**
     * POST /api/private/subscriptionValidation/{language} with QuotationRequestDto: prices the
     * offer for the quantity, applies the coupon (ERR156 invalid or expired, ERR159 unavailable,
     * as QuotationResponseDtoKt maps them) and stores the quotation for the payment and the upgrade.
     */
    static Http.Res quotation(Http.Req r) {
        language(r.param(0));
        Store store = BackendServer.store();
        JsonObject body = r.json();
        String offerId = Http.required(body, "offerCode");
        OfferInfo offer = offerIndex(store).get(offerId);
        if (offer == null) return Http.status(400, "Unknown offer " + offerId);
        int quantity = body.has("quantity") ? Math.max(1, body.get("quantity").getAsInt()) : 1;
        double amount = offer.price() * quantity;
        String couponCode = Http.str(body, "couponCode");
        String errorCode = null;
        Object coupon = null;
        if (couponCode != null && !couponCode.isBlank()) {
            JsonObject c = store.offers.getAsJsonObject("coupons").getAsJsonObject(couponCode.trim().toUpperCase(Locale.ROOT));
            if (c == null) errorCode = "ERR156";
            else if (c.has("errorCode")) errorCode = Http.str(c, "errorCode");
            else {
                amount = amount * (100 - c.get("percent").getAsDouble()) / 100;
                coupon = Http.obj("id", couponCode.trim().toUpperCase(Locale.ROOT), "description", Http.str(c, "description"));
            }
        }
        String previous = Http.str(body, "previousQuotationId");
        if (previous != null && store.quotations.containsKey(previous) && store.quotations.get(previous).account == r.user) {
            store.quotations.remove(previous);
        }
        Store.Quotation q = new Store.Quotation();
        q.id = store.nextId("DEV-");
        q.offerId = offerId;
        q.quantity = quantity;
        q.amount = round(amount);
        q.account = r.user;
        store.quotations.put(q.id, q);
        double withoutTaxes = round(q.amount / (1 + VAT));
        return Http.ok(Http.obj("status", errorCode == null ? "SUCCESS" : "ERROR", "errorCode", errorCode,
                "customerInternalCode", r.user.code, "coupon", coupon,
                "quotationDetails", Http.obj("quotationId", q.id, "quotationAmountWithTaxes", q.amount,
                        "quotationAmountWithoutTaxes", withoutTaxes, "quotationTaxesAmount", round(q.amount - withoutTaxes))));
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** Long-term offers (top-level ids) of another family that cost more per day than the current subscription. */
    private static List<String> upgrades(Store store, Store.Account a) {
        Map<String, OfferInfo> index = offerIndex(store);
        OfferInfo current = a.subscription == null ? null : index.get(a.subscription.offerId);
        List<String> allowed = new ArrayList<>();
        if (current == null || current.isShort()) return allowed;
        for (OfferInfo o : index.values()) {
            if (o.id().equals(o.family()) && !o.isShort() && !o.family().equals(current.family()) && o.perDay() > current.perDay()) {
                allowed.add(o.id());
            }
        }
        return allowed;
    }

    /** GET api/private/getOfferUpgrade: UpgradeOfferDto {isEligible, offerAllowed, reasonNotEligible}. */
    static Http.Res offerUpgrade(Http.Req r) {
        Store store = BackendServer.store();
        Store.Subscription s = r.user.subscription;
        List<String> allowed = upgrades(store, r.user);
        String reason = s == null ? "NO_SUBSCRIPTION"
                : offerIndex(store).get(s.offerId).isShort() ? "SHORT_TERM_OFFER"
                : allowed.isEmpty() ? "NO_HIGHER_OFFER" : null;
        return Http.ok(Http.obj("isEligible", reason == null, "offerAllowed", allowed, "reasonNotEligible", reason));
    }

    /** POST api/private/postOfferUpgrade {origin, offerUpgradeDetails {offerUpgradeCode, quotationId}}. */
    static Http.Res postOfferUpgrade(Http.Req r) {
        Store store = BackendServer.store();
        JsonObject body = r.json();
        String offerId = Http.required(body, "offerUpgradeDetails.offerUpgradeCode");
        Store.Quotation q = store.quotations.get(Http.required(body, "offerUpgradeDetails.quotationId"));
        if (q == null || q.account != r.user || !q.offerId.equals(offerId)) {
            return Http.status(400, "No quotation for this upgrade");
        }
        OfferInfo offer = offerIndex(store).get(offerId);
        if (!upgrades(store, r.user).contains(offer.family())) return Http.status(400, "Upgrade not allowed");
        r.user.subscription.offerId = offerId;
        store.quotations.remove(q.id);
        return new Http.Res(200, null, new byte[0]);
    }

    /** GET api/private/getPayments: PaidInvoiceInformationDto, newest first. */
    static Http.Res paidInvoices(Http.Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Invoice i : sorted(r.user)) {
            if (i.paid) list.add(Http.obj("amount", i.amount, "reference", i.reference, "transactionDate", i.date));
        }
        return Http.ok(Http.obj("customerPaymentDtoList", list));
    }

    /** GET /api/private/getUnpaidInvoices: UnpaidInvoiceInformationDto, newest first. */
    static Http.Res unpaidInvoices(Http.Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Invoice i : sorted(r.user)) {
            if (i.paid) continue;
            String due = i.dueDate != null ? i.dueDate : Users.ISO.format(Instant.parse(i.date).plusSeconds(30L * 86_400));
            list.add(Http.obj("amount", i.amount, "reference", i.reference, "transactionDate", i.date, "dueDate", due,
                    "rejectedPayment", i.rejected == null ? null : Http.obj("rejectedDescription", i.rejected),
                    "orderNumber", i.orderNumber));
        }
        return Http.ok(Http.obj("customerPaymentDtoList", list));
    }

    private static List<Store.Invoice> sorted(Store.Account a) {
        List<Store.Invoice> list = new ArrayList<>(a.invoices);
        list.sort(Comparator.comparing((Store.Invoice i) -> i.date).reversed());
        return list;
    }

    /** GET api/private/getPaymentDoc?paymentReference=&origin=: InvoiceFileDto with the invoice PDF in base64. */
    static Http.Res invoiceDocument(Http.Req r) {
        String reference = r.qRequired("paymentReference");
        r.qRequired("origin");
        for (Store.Invoice i : r.user.invoices) {
            if (i.reference.equals(reference)) {
                byte[] pdf = Pdf.invoice(r.user, i);
                return Http.ok(Http.obj("content", Base64.getEncoder().encodeToString(pdf),
                        "customerInternalCode", r.user.code, "metadata", "application/pdf"));
            }
        }
        return Http.status(404, "Unknown invoice " + reference);
    }

    /** GET /api/private/getPaymentList: CardResponseDto {paymentMethod: [CardDto]}. */
    static Http.Res cards(Http.Req r) {
        return Http.ok(Http.obj("paymentMethod", r.user.cards));
    }

    /** GET /api/secured/deviceconfiguration: where the payment page is, and the merchant id it expects. */
    static Http.Res deviceConfiguration(Http.Req r) {
        return Http.ok(Http.obj("ingenico.action", BackendServer.baseUrl() + "/payment/hosted",
                "ingenico.pspId", Http.str(BackendServer.store().offers, "pspId")));
    }

    /**
     * GET or POST /payment/hosted (the "ingenico.action" URL): the payment provider's page. The
     * order is read from ORDERID (or orderID); ACCEPTURL, DECLINEURL and CANCELURL are the return
     * URLs the app's PaymentService watches. An order marked by setPaymentPaid redirects to
     * ACCEPTURL with STATUS=9; any other order gets a page saying it is unpaid.
     */
    static Http.Res hostedPage(Http.Req r) {
        String order = first(r, "ORDERID", "orderID", "orderId");
        if (order == null) return Http.html(400, page("Payment", "<p>No order given.</p>"));
        String amount = first(r, "AMOUNT", "amount");
        String accept = first(r, "ACCEPTURL", "acceptUrl");
        if (BackendServer.store().paidReferences.contains(order)) {
            if (accept == null) return Http.html(200, page("Payment accepted", "<p id=\"status\">paid</p><p>Order " + escape(order) + "</p>"));
            Http.Res res = new Http.Res(302, null, new byte[0]);
            res.headers.put("Location", accept + (accept.contains("?") ? "&" : "?") + "orderID=" + order + "&STATUS=9");
            return res;
        }
        String cancel = first(r, "CANCELURL", "cancelUrl");
        return Http.html(200, page("Payment", "<p id=\"status\">unpaid</p><p>Order " + escape(order)
                + (amount == null ? "" : ", amount " + escape(amount) + " (cents)") + "</p>"
                + (cancel == null ? "" : "<p><a href=\"" + escape(cancel) + "\">Cancel</a></p>")));
    }

    private static String first(Http.Req r, String... names) {
        for (String n : names) if (r.q(n) != null && !r.q(n).isEmpty()) return r.q(n);
        return null;
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** What a confirmed payment changes: the invoice is paid, or the quoted offer starts if none is running. */
    static void markPaid(Store store, String reference) {
        store.paidReferences.add(reference);
        for (Store.Account a : store.accounts.values()) {
            for (Store.Invoice i : a.invoices) {
                if (!i.paid && (reference.equals(i.reference) || reference.equals(i.orderNumber))) {
                    i.paid = true;
                    i.date = Users.ISO.format(Instant.now());
                }
            }
        }
        Store.Quotation q = store.quotations.get(reference);
        if (q != null && (q.account.subscription == null || q.account.subscription.end < System.currentTimeMillis())) {
            q.account.subscription = subscription(store, q.offerId, System.currentTimeMillis(), q.quantity);
            store.quotations.remove(reference);
        }
    }
}
