/*
 * Holds a login and its credentials in final fields filled from a Builder; nothing checks that a
 * password or a token is present, so any getter may return null.
 */
package com.velbemex.resaclient.login;

/**
 * The credentials of a login: the login with either its password or a token.
 */
public final class LoginQuery {
    private final String login;
    private final String password;
    private final String token;

    private LoginQuery(Builder builder) {
        this.login = builder.login;
        this.password = builder.password;
        this.token = builder.token;
    }

    public String getLogin() {
        return login;
    }

    public String getPassword() {
        return password;
    }

    public String getToken() {
        return token;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String login;
        private String password;
        private String token;

        private Builder() {
        }

        public Builder login(String login) {
            this.login = login;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        /**
         * Each call builds a new query from the builder's current values, so the builder can be
         * reused, and setting a field again replaces its earlier value.
         */
        public LoginQuery build() {
            return new LoginQuery(this);
        }
    }
}
