// Stand-in for the Firebase app initialisation (not served by Maven Central): it only keeps the
// application context, which the remote config stand-in needs before getInstance() can answer.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static Context applicationContext;

    public static void initializeApp(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
