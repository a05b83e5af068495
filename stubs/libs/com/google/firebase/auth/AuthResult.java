// Stand-in for Firebase Auth: the result of a successful sign-in (never produced here).
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public interface AuthResult {
    @Nullable
    FirebaseUser getUser();

    @Nullable
    AuthCredential getCredential();
}
