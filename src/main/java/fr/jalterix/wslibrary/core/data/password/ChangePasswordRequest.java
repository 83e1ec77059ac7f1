/*
 * Builds the JSON body for changing a password: the login and new password sit in a nested Login
 * object under the key "resetWithPassword", next to a fixed origin "MOBA". Because
 * setResetWithPassword is private, createChangePasswordRequest is how code outside the class
 * attaches that nested object; a request made with the plain constructor keeps it null.
 */
package fr.jalterix.wslibrary.core.data.password;

import com.google.gson.annotations.Expose;

public class ChangePasswordRequest {
    /**
     * Static methods
     */
    public static ChangePasswordRequest createChangePasswordRequest(String login, String newPassword) {
        // Builds the nested Login first, then attaches it; login and password are stored as given,
        // with no trimming or checks.
        ChangePasswordRequest request = new ChangePasswordRequest();
        ChangePasswordRequest.Login loginRequest = new Login();
        loginRequest.setLogin(login);
        loginRequest.setNewPassword(newPassword);
        request.setResetWithPassword(loginRequest);

        return request;
    }

    /**
     * Attributes
     */
    @Expose
    private final String origin = "MOBA";

    @Expose
    private Login resetWithPassword;

    /**
     * Constructor
     */
    public ChangePasswordRequest() {}

    /**
     * Getters
     */
    public Login getResetWithPassword() {
        return resetWithPassword;
    }

    public String getOrigin() {
        return this.origin;
    }

    /**
     * Setters
     */
    private void setResetWithPassword(Login resetWithPassword) {
        this.resetWithPassword = resetWithPassword;
    }

    /**
     * Internal class "Login"
     */
    public static class Login {
        /**
         * Attributes
         */
        @Expose
        private String login;

        @Expose
        private String newPassword;

        /**
         * Getters
         */
        public String getLogin() {
            return login;
        }

        public String getNewPassword() {
            return newPassword;
        }

        /**
         * Setters
         */
        public void setLogin(String login) {
            this.login = login;
        }

        public void setNewPassword(String newPassword) {
            this.newPassword = newPassword;
        }
    }
}
