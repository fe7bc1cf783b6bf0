/*
 * Logs the message of a failed remote config task under the tag "RemoteConfigFragment". It holds
 * the splash but never uses it.
 */
package music.terbaru.offline;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class RemoteConfigFailureListener implements OnFailureListener {
    final DJSplash splash;

    RemoteConfigFailureListener(DJSplash splash) {
        this.splash = splash;
    }

    public void onFailure(Exception exception) {
        Log.d("RemoteConfigFragment", "onFailure : " + exception.getMessage());
    }
}
