package music.terbaru.offline;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Fetch callback of every screen that fetches: a successful fetch activates the fetched values on
 * the shared remote config instance; it never touches the activity field.
 */
class RemoteConfigFetchListener implements OnCompleteListener<Void> {
  final Activity activity;

  RemoteConfigFetchListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete(Task<Void> task) {
    if (task.isSuccessful()) {
      Log.d("RemoteConfigFragment", "onComplete Succeeded");
      FirebaseRemoteConfig.getInstance().activateFetched();
      return;
    }
    Log.d("RemoteConfigFragment", "onComplete failed");
  }
}
