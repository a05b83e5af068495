// Stand-in for Firebase Auth: a signed-in user.
package com.google.firebase.auth;

import androidx.annotation.Nullable;

public abstract class FirebaseUser {
    @Nullable
    public abstract String getEmail();
}
