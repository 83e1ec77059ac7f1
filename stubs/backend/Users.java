/*
 * Part of the backend stand-in (see BackendServer): the account endpoints of the service's API
 * (login, registration, current user, profile update, one-time codes, password change and reset,
 * data deletion). Shapes follow feature/user/service/api and feature/resetpassword in the app.
 * The user's badge levels (trophies) are computed from the rides held for the account, against the
 * thresholds below, so a ride that is recorded can raise one.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.ZoneOffset;
import java.util.Locale;
import java.util.Map;

final class Users {
    private static final SecureRandom RANDOM = new SecureRandom();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);
    private static final int MAX_CODE_FAILURES = 3;
    /** Badge levels 1, 2 and 3 (trophies) are reached when the user's rides come to these figures. */
    private static final double[] YELLOW_JERSEY_TOTAL_KM = {5, 25, 100};
    private static final double[] BACKPACKER_LONGEST_RIDE_MINUTES = {20, 45, 90};
    private static final double[] SPRINTER_BEST_AVERAGE_KMH = {15, 20, 25};
    private static final double[] CAPTAIN_RIDES = {3, 10, 30};

    private Users() {
    }

    /** UserDto (feature/user/service/api/dto/UserDto.kt) without the parts computed per request. */
    static JsonObject newUserDto(String code, String login, String email, String mobile, String title, String firstName,
                                 String lastName, String birthDate, String pinCode, String language, long createdMillis) {
        Map<String, Object> user = Http.obj(
                "customerInternalCode", code,
                "createdDate", String.valueOf(createdMillis),
                "customerControls", Http.obj("emailValidationTag", "no", "phoneValidationTag", "no",
                        "certificatStatusValidationTag", "no", "identityDocValidationTag", "no", "bankDocValidationTag", "no",
                        "forcePasswordTag", "no", "temporaryPasswordTag", "no", "automaticRenewSubscriptionTag", "no",
                        "pendingUpgradingOfferTag", "no"),
                "customerDeviceDetails", Http.obj("deviceOperatingSystem", null, "deviceTokenValue", null),
                "customerPreferrences", Http.obj("preferredLanguage", language == null ? "fr" : language,
                        "preferredCardSupport", "", "preferredUsageNFC", "no", "allowObbezaSmsContact", "no",
                        "allowObbezaMailContact", "no", "allowPartnersSmsContact", "no", "allowPartnersEmailContact", "no",
                        "allowProofOfPaymentEmailContact", "yes"),
                "customerPreferencesMail", mailPreferences(),
                "customerPreferencesSms", Http.obj("allowSmsJourneyLongerThan", "yes", "allowSmsOvertaking", "yes",
                        "allowSmsBikeLockError", "yes"),
                "customerPreferencesPush", Http.obj("allowPushEndOfUsage", "yes", "allowPushRunningRace", "yes"),
                "customerGeneralTermsDetails", Http.obj("generalTermsStatus", "signed", "generalTermsVersion", "1",
                        "generalTermsUpdatedDate", Users.ISO.format(Instant.ofEpochMilli(createdMillis))),
                "customerDetails", Http.obj(
                        "name", Http.obj("title", title == null ? "CIVILITE" : title, "firstName", firstName, "lastName", lastName),
                        "login", login,
                        "contactDetails", Http.obj("email", email, "phone", null, "mobile", mobile),
                        "address", Http.obj("address1", null, "address2", null, "address3", null, "zipCode", null,
                                "city", null, "country", null, "state", null),
                        "pinCode", pinCode == null ? "0000" : pinCode,
                        "birthDate", birthDate,
                        "accessType", "code",
                        "accessId", null,
                        "accumNfc", "0"));
        return Http.GSON.toJsonTree(user).getAsJsonObject();
    }

    private static Map<String, Object> mailPreferences() {
        Map<String, Object> mail = Http.obj();
        for (String key : new String[]{"MigrationValidation", "EndOfUsage", "SubscriptionConfirmation", "PurchaseCardObbeza",
                "PaymentVoucherSubscribers", "BeforeEndSubscriptionJ1", "AfterEndSubscriptionJ1", "ExpirationSubscriptionJ7",
                "ExpirationSubscriptionJ45", "ExpirationBankCard", "ChangeLogin", "ReturnPassword", "InfoService", "Marketing",
                "SubscriptionUpgrade", "PmSepaValidated", "PmSepaReceived", "PmSepaModified", "PmSepaRefused"}) {
            mail.put("allowMail" + key, "Marketing".equals(key) ? "no" : "yes");
        }
        return mail;
    }

    /** POST /api/secured/login_check_client: TokenRequest {_username, _password} -> {token}. */
    static Http.Res login(Http.Req r) {
        JsonObject body = r.json();
        Store.Account a = BackendServer.store().account(Http.str(body, "_username"));
        String password = Http.str(body, "_password");
        boolean temporary = a != null && a.temporaryPassword != null && a.temporaryPassword.equals(password);
        // The app maps 401 and 404 to wrong credentials (UserServiceRemote.login); 401 is sent for both cases.
        if (a == null || !(a.password.equals(password) || temporary)) return Http.status(401, "Invalid credentials.");
        // Signed in with the temporary password: the user is told to change it.
        if (temporary) temporaryPasswordTag(a, "yes");
        return Http.ok(Http.obj("token", BackendServer.store().newToken(a)));
    }

    /**
     * POST /api/secured/register. Two versions of RegisterUserRequestDto exist in the app: the one
     * the current Compose code builds (onboarding/subscription/usecase/CreateAndLogUser.kt:
     * initialPassword, initialPin, contactDetails.phoneNumber, customerPreferences.interfaceLanguageCode,
     * ...) is read first; the older DTO file's names (password, pinCode, contactDetails.mobile, ...)
     * are read as a fallback. An existing login or e-mail gives ERR26 (LoginAlreadyExists).
     */
    static Http.Res register(Http.Req r) {
        Store store = BackendServer.store();
        JsonObject body = r.json();
        String login = Http.required(body, "login", "contactDetails.email");
        String email = Http.str(body, "contactDetails.email");
        if (email == null) email = login;
        String password = Http.required(body, "initialPassword", "password");
        if (!login.contains("@") && !email.contains("@")) throw new Http.Bad("An e-mail is expected");
        if (store.account(login) != null || store.account(email) != null) {
            return Http.error(400, "ERR26", "Login already exists");
        }
        Store.Account a = new Store.Account();
        a.login = login;
        a.password = password;
        a.code = store.nextId("C000");
        a.user = newUserDto(a.code, login, email, Http.str(body, "contactDetails.phoneNumber", "contactDetails.mobile"),
                Http.str(body, "name.title"), Http.required(body, "name.firstName"), Http.required(body, "name.lastName"),
                Http.required(body, "birthDate"), Http.str(body, "initialPin", "pinCode"),
                Http.str(body, "customerPreferences.interfaceLanguageCode", "customerPreferences.preferredLanguage"),
                System.currentTimeMillis());
        JsonObject prefs = a.user.getAsJsonObject("customerPreferrences");
        copy(body, prefs, "allowObbezaMailContact", "customerPreferences.emailContactAllowedIndicator", "customerPreferences.allowObbezaMailContact");
        copy(body, prefs, "allowObbezaSmsContact", "customerPreferences.smsContactAllowedIndicator", "customerPreferences.allowObbezaSmsContact");
        copy(body, prefs, "allowPartnersEmailContact", "customerPreferences.allowPartnersEmailContact");
        copy(body, prefs, "allowPartnersSmsContact", "customerPreferences.allowPartnersSmsContact");
        copy(body, a.user.getAsJsonObject("customerControls"), "automaticRenewSubscriptionTag", "automaticRenewSubscriptionTag");
        copy(body, a.user.getAsJsonObject("customerGeneralTermsDetails"), "generalTermsStatus",
                "customerGeneralTermsDetails.termsAndConditionsAcceptanceStatus", "customerGeneralTermsDetails.generalTermsStatus");
        if (body.get("customerDeviceDetails") instanceof JsonObject device) a.user.add("customerDeviceDetails", device);
        store.accounts.put(login.toLowerCase(Locale.ROOT), a);
        return Http.ok(Http.obj("status", "SUCCESS", "customerInternalCode", a.code, "errorDescription", null));
    }

    /** The badge level (0 to 3) a figure reaches: how many of the thresholds it comes to. */
    private static int level(double[] thresholds, double figure) {
        int level = 0;
        for (double threshold : thresholds) if (figure >= threshold) level++;
        return level;
    }

    private static void copy(JsonObject from, JsonObject to, String target, String... sources) {
        String v = Http.str(from, sources);
        if (v != null && !v.isEmpty()) to.addProperty(target, v);
    }

    /** GET /api/private/getCurrentUser: the stored UserDto plus what is derived from trips, invoices and subscription. */
    static Http.Res currentUser(Http.Req r) {
        return Http.ok(userView(BackendServer.store(), r.user));
    }

    static JsonObject userView(Store store, Store.Account a) {
        JsonObject user = a.user.deepCopy();
        double distance = 0, electric = 0, longest = 0, carbon = 0, seconds = 0, ebikeSpeed = 0, bonus = 0, longestSeconds = 0, topSpeed = 0;
        String lastTrip = null;
        for (JsonObject op : a.trips) {
            JsonObject d = op.getAsJsonObject("parameter3");
            double km = d.get("DISTANCE").getAsDouble();
            distance += km;
            longest = Math.max(longest, km);
            carbon += d.get("SAVED_CARBON_DIOXIDE").getAsDouble();
            seconds += op.get("quantity").getAsInt();
            longestSeconds = Math.max(longestSeconds, op.get("quantity").getAsInt());
            topSpeed = Math.max(topSpeed, d.get("AVERAGE_SPEED").getAsDouble());
            bonus += d.get("BONUS_EARNED").getAsDouble() - d.get("USED_BONUS").getAsDouble();
            if ("yes".equals(Http.str(op, "parameter1"))) {
                electric += km;
                ebikeSpeed = Math.max(ebikeSpeed, d.get("AVERAGE_SPEED").getAsDouble());
            }
            if (lastTrip == null || Http.str(op, "endDate").compareTo(lastTrip) > 0) lastTrip = Http.str(op, "endDate");
        }
        int count = a.trips.size();
        user.add("customerIndicators", Http.GSON.toJsonTree(Http.obj("ebikeSpeedMax", ebikeSpeed,
                "distanceGlobalCounter", distance, "distanceElectricalCounter", electric, "tripCounter", count,
                "tripAverageDuration", count == 0 ? 0.0 : seconds / count / 60.0, "tripHighestDistance", longest,
                "globalSavedCarbonDioxide", carbon, "trophies", Http.obj("yj", level(YELLOW_JERSEY_TOTAL_KM, distance / 1000),
                        "backpacker", level(BACKPACKER_LONGEST_RIDE_MINUTES, longestSeconds / 60),
                        "sprinter", level(SPRINTER_BEST_AVERAGE_KMH, topSpeed), "captain", level(CAPTAIN_RIDES, count)))));
        JsonArray suspensions = new JsonArray();
        for (Store.Invoice i : a.invoices) {
            if (!i.paid) {
                suspensions.add(Http.GSON.toJsonTree(Http.obj("suspensionType", "factures_impayees", "suspensionValue", "yes",
                        "suspensionUpdatedDate", i.date, "suspensionLiftingDate", null)));
                break;
            }
        }
        user.add("customerSuspensionDetails", suspensions);
        JsonArray bonusDetails = new JsonArray();
        if (lastTrip != null) {
            bonusDetails.add(Http.GSON.toJsonTree(Http.obj("bonusType", "BONUS_MINUTES", "bonusUpdatedDate", lastTrip,
                    "bonusValue", String.valueOf(Math.max(0, bonus)))));
        }
        user.add("customerBonusDetails", bonusDetails);
        Store.Subscription s = a.subscription;
        user.add("customerLastSubscriptionDetails", s == null ? null : Http.GSON.toJsonTree(Http.obj(
                "subscriptionEndingDate", ISO.format(Instant.ofEpochMilli(s.end)), "subscriptionOfferCode", s.offerId)));
        user.addProperty("origin", "MOBA");
        user.add("iosPkpassId", null);
        return user;
    }

    /**
     * POST api/private/profile/updateUser with a UserDto. The customer's details, preferences,
     * device and automatic-renewal choice are taken; login, code and counters stay server-owned.
     */
    static Http.Res updateUser(Http.Req r) {
        Store.Account a = r.user;
        JsonObject body = r.json();
        JsonObject details = Http.child(body, "customerDetails");
        String email = Http.str(details, "contactDetails.email");
        Store.Account owner = BackendServer.store().account(email);
        if (owner != null && owner != a) return Http.error(400, "ERR26", "E-mail already used");
        JsonObject stored = a.user.getAsJsonObject("customerDetails");
        for (String key : new String[]{"name", "contactDetails", "address"}) {
            if (details.get(key) instanceof JsonObject o) stored.add(key, o);
        }
        for (String key : new String[]{"pinCode", "birthDate", "accessType", "accessId", "accumNfc"}) {
            if (details.has(key)) stored.add(key, details.get(key));
        }
        for (String key : new String[]{"customerPreferrences", "customerPreferencesMail", "customerPreferencesSms",
                "customerPreferencesPush", "customerDeviceDetails"}) {
            if (body.get(key) instanceof JsonObject o) a.user.add(key, o);
        }
        String renew = Http.str(body, "customerControls.automaticRenewSubscriptionTag");
        if (renew != null) a.user.getAsJsonObject("customerControls").addProperty("automaticRenewSubscriptionTag", renew);
        return Http.ok(Http.obj("status", "SUCCESS"));
    }

    /**
     * POST api/private/changePassword {resetWithPassword {login, newPassword}, origin}. The DTO has
     * no current password: the app proves it by logging in first (CheckLoginAndChangePassword),
     * so here the login must be the token's own, and reusing the current password gives ERR91.
     */
    static Http.Res changePassword(Http.Req r) {
        Store.Account a = r.user;
        JsonObject body = r.json();
        String login = Http.required(body, "resetWithPassword.login");
        String newPassword = Http.required(body, "resetWithPassword.newPassword");
        if (BackendServer.store().account(login) != a) return Http.status(403, "Login does not match the token");
        if (newPassword.equals(a.password)) return Http.error(400, "ERR91", "Password already used");
        a.password = newPassword;
        a.temporaryPassword = null;
        temporaryPasswordTag(a, "no");
        return Http.ok(Http.obj("status", "SUCCESS", "description", "Password changed",
                "customerInternalCode", a.code, "customerExternalCode", a.login));
    }

    /** POST api/private/dataDeletionRequest: records the request and closes the account and its sessions. */
    static Http.Res deleteAccount(Http.Req r) {
        Store store = BackendServer.store();
        store.deletionRequests.add(Http.GSON.toJsonTree(Http.obj("customerInternalCode", r.user.code,
                "date", ISO.format(Instant.now()))).getAsJsonObject());
        store.accounts.values().remove(r.user);
        store.tokens.values().removeIf(a -> a == r.user);
        return new Http.Res(200, null, new byte[0]);
    }

    private static void temporaryPasswordTag(Store.Account a, String value) {
        a.user.getAsJsonObject("customerControls").addProperty("temporaryPasswordTag", value);
    }

    /**
     * POST api/secured/resetPassword {customerExternalCode, origin}: ERR15 (UnknownUser) for an unknown
     * login. A temporary password is sent to the user (sentCode(login)); it signs them in until they
     * change their password.
     */
    static Http.Res resetPassword(Http.Req r) {
        Store store = BackendServer.store();
        String login = Http.required(r.json(), "customerExternalCode");
        Store.Account a = store.account(login);
        if (a == null) return Http.error(400, "ERR15", "Unknown user");
        store.resetRequests.add(Http.GSON.toJsonTree(Http.obj("login", a.login, "date", ISO.format(Instant.now()))).getAsJsonObject());
        a.temporaryPassword = String.format(Locale.ROOT, "Tmp-%06d", RANDOM.nextInt(1_000_000));
        store.sentCodes.put(a.login.toLowerCase(Locale.ROOT), a.temporaryPassword);
        return new Http.Res(200, null, new byte[0]);
    }

    /** GET /api/private/email/sendToken?email= and /api/private/phone/sendToken?mobile=. 403: invalid number. */
    static Http.Res sendToken(Http.Req r, boolean phone) {
        String destination = r.qRequired(phone ? "mobile" : "email").trim();
        if (phone && !destination.matches("\\+?[0-9]{1,4}#?[0-9 ]{6,14}")) return Http.status(403, "Invalid phone number");
        if (!phone && !destination.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Http.Bad("Invalid e-mail");
        Store.Otp otp = new Store.Otp();
        otp.destination = destination;
        otp.code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        r.user.otps.put(destination.toLowerCase(Locale.ROOT), otp);
        BackendServer.store().sentCodes.put(destination.toLowerCase(Locale.ROOT), otp.code);
        return new Http.Res(200, null, new byte[0]);
    }

    /**
     * POST /api/private/email/checkToken {email, code, crossed} and /phone/checkToken {mobile, code,
     * crossed}. The code must be the one sent to that destination, or, when crossed is yes/true
     * (an e-mail confirmed by a code sent to the phone, or the reverse), one sent to another
     * destination of the same user. 400: wrong code; 429: too many failures (CheckServiceRemote).
     */
    static Http.Res checkToken(Http.Req r, boolean phone) {
        JsonObject body = r.json();
        String destination = Http.required(body, phone ? "mobile" : "email").trim().toLowerCase(Locale.ROOT);
        String code = Http.required(body, "code");
        boolean crossed = "yes".equalsIgnoreCase(Http.str(body, "crossed")) || "true".equalsIgnoreCase(Http.str(body, "crossed"));
        Store.Account a = r.user;
        Store.Otp otp = a.otps.get(destination);
        if (crossed) {
            for (Store.Otp each : a.otps.values()) if (each.code.equals(code) && each.failures < MAX_CODE_FAILURES) otp = each;
        }
        if (otp == null) return Http.status(400, "No code was sent");
        if (otp.failures >= MAX_CODE_FAILURES) return Http.status(429, "Too many failed attempts");
        if (!otp.code.equals(code)) {
            otp.failures++;
            return otp.failures >= MAX_CODE_FAILURES ? Http.status(429, "Too many failed attempts") : Http.status(400, "Wrong code");
        }
        a.otps.values().remove(otp);
        a.user.getAsJsonObject("customerControls").addProperty(phone ? "phoneValidationTag" : "emailValidationTag", "yes");
        return new Http.Res(200, null, new byte[0]);
    }
}
