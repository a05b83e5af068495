// Stand-in for Firebase Auth: there is no Firebase project here, so sign-in with a provider fails through the Task's failure listeners.
package com.google.firebase.auth;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApiNotAvailableException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    @NonNull
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    @NonNull
    public Task<AuthResult> startActivityForSignInWithProvider(@NonNull Activity activity, @NonNull OAuthProvider provider) {
        return Tasks.forException(new FirebaseApiNotAvailableException(
                "Sign-in with " + provider.getProviderId() + " is not available in this build"));
    }

    /** No one is ever signed in, so there is nothing to sign out. */
    public void signOut() {
    }
}
