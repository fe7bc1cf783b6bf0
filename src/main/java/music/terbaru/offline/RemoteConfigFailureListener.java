package music.terbaru.offline;

import android.util.Log;

class RemoteConfigFailureListener implements c.d.a.a.f.d_2 {
    final DJSplash splash;

    RemoteConfigFailureListener(DJSplash djSplashVar) {
        this.splash = djSplashVar;
    }

    /**
     * Only logs the failure and never moves the splash on.
     */
    public void a(Exception exception) {
        Log.d("RemoteConfigFragment", "onFailure : " + exception.getMessage());
    }
}
