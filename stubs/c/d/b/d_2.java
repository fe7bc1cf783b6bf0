// Stand-in for the Firebase app initialisation (not served by Maven Central): it only keeps the
// application context, which the remote config stand-in needs before getInstance() can answer.
package c.d.b;

import android.content.Context;

public class d_2 {
    public static Context applicationContext;

    public static void a(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
