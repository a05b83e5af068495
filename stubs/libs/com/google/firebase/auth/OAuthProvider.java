// Stand-in for Firebase Auth: a sign-in provider such as "apple.com" (scopes and parameters are not used: sign-in is unavailable).
package com.google.firebase.auth;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Scopes and custom parameters are dropped here, while Firebase Auth sends them to the provider at
 * sign-in.
 */
public class OAuthProvider {
    private final String providerId;

    private OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    @NonNull
    public String getProviderId() {
        return providerId;
    }

    @NonNull
    public static Builder newBuilder(@NonNull String providerId) {
        return new Builder(providerId);
    }

    public static class Builder {
        private final String providerId;

        private Builder(String providerId) {
            this.providerId = providerId;
        }

        @NonNull
        public Builder setScopes(@NonNull List<String> scopes) {
            return this;
        }

        @NonNull
        public Builder addCustomParameter(@NonNull String paramKey, @NonNull String paramValue) {
            return this;
        }

        @NonNull
        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
