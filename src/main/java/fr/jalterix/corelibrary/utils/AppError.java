/*
 * Describes an application error as a Code naming the failure, plus an optional Throwable. Both
 * are set through setters and stay null until then. The codes fall into numbered blocks: 0 and 1
 * for general errors, 200s for HTTP status errors, 800s for web-service transport errors, a
 * BOC-prefixed block, and 1000-1007 for the APP_ERROR_WS counterparts.
 */
package fr.jalterix.corelibrary.utils;

public class AppError {

    /**
     * Each constant carries a fixed integer, returned by getValue; the numbers are all distinct,
     * so a value identifies exactly one constant.
     */
    public enum Code {
        /** Globals error code **/
        APP_ERROR_NONE(0),
        APP_ERROR_INTERNAL(1),

        /** Http Status error code **/
        APP_ERROR_HTTP_UNAUTHORIZED(200),
        APP_ERROR_HTTP_BAD_REQUEST(201),
        APP_ERROR_HTTP_NOT_FOUND(202),
        APP_ERROR_HTTP_INTERNAL(203),

        /** WebService error code **/
        APP_ERROR_WS_CONNECTION_ERROR(800),
        APP_ERROR_WS_RESPONSE_FROM_SERVER_ERROR(801),
        APP_ERROR_WS_REQUEST_CANCELLED_ERROR(802),
        APP_ERROR_WS_REQUEST_PARSE_ERROR(803),

        /** BOC WebService error code **/
        //User
        BOC_ERROR_WS_LOGIN_ALREADY_EXISTS(26),
        BOC_ERROR_WS_CHANGE_PASSWORD_ERROR(91),
        //User Favorites
        BOC_ERROR_WS_FAVORITES_TECHNIC(134),
        BOC_ERROR_WS_FAVORITES_TOO_MUCH(135),
        BOC_ERROR_WS_FAVORITES_DELETE_ERROR(136),
        //Offer
        BOC_ERROR_WS_OFFER_UPGRADE_ALREADY_EXISTS(140),
        BOC_ERROR_WS_OFFER_MAX(141),

        /** WebService error code **/
        //User
        APP_ERROR_WS_LOGIN_ALREADY_EXISTS(1000),
        APP_ERROR_WS_CHANGE_PASSWORD_ERROR(1001),
        //User Favorites
        APP_ERROR_WS_FAVORITES_TECHNIC(1002),
        APP_ERROR_WS_FAVORITES_TOO_MUCH(1003),
        APP_ERROR_WS_FAVORITES_DELETE_ERROR(1004),
        //User account
        APP_ERROR_WS_INVALID_EMAIL_DOMAIN(1005),
        //Offer
        APP_ERROR_WS_OFFER_UPGRADE_ALREADY_EXISTS(1006),
        APP_ERROR_WS_OFFER_MAX(1007);

        int value;

        Code(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


    /**
     * Null until setCode runs, so callers should not assume APP_ERROR_NONE by default.
     */
    private Code code;

    /**
     * Underlying cause when there is one; it can stay null for errors with no exception.
     */
    private Throwable throwable;


    // Properties
    public Code getCode() {
        return code;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setCode(Code code) {
        this.code = code;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

}
