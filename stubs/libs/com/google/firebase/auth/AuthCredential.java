// Stand-in for Firebase Auth: a credential handed back by a sign-in.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
