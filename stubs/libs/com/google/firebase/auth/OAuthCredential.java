// Stand-in for Firebase Auth: the credential of an OAuth provider sign-in.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public abstract class OAuthCredential extends AuthCredential {
    @Nullable
    public abstract String getIdToken();
}
