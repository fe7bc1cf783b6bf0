/*
 * Builds a quit confirmation whose content view is an AdMob banner, and reports only the positive
 * button to an ExitListener. Builder.build creates the AdView and the AlertDialog together and
 * hands both to the private constructor, so callers reach the dialog only through show and the
 * banner only through loadAd. Neither method calls the other, so the ad is requested only when a
 * caller asks for it.
 */
package lagudj.terbaru.offline.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import music.terbaru.offline.R;

/**
 * Asks whether to quit, over an AdMob banner: Yes tells the listener, No only closes the dialog.
 */
public class ExitDialog {

    /** Told when the user confirms that they want to quit. */
    public interface ExitListener {
        void onExit();
    }

    private final AlertDialog dialog;
    private final AdView adView;

    private ExitDialog(AlertDialog dialog, AdView adView) {
        this.dialog = dialog;
        this.adView = adView;
    }

    public void show() {
        dialog.show();
    }

    public void loadAd() {
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static class Builder {
        private final Activity activity;
        private final int theme;
        private final String adUnitId;
        private ExitListener listener;

        public Builder(Activity activity, int theme, String adUnitId) {
            this.activity = activity;
            this.theme = theme;
            this.adUnitId = adUnitId;
        }

        public Builder setListener(ExitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call makes a new AdView and dialog. The positive handler reads the Builder's
         * listener field at click time, so a listener set after build still takes effect, and with
         * none set Yes only dismisses the dialog.
         */
        public ExitDialog build() {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(adUnitId);
            adView.setAdSize(AdSize.BANNER);
            AlertDialog dialog = new AlertDialog.Builder(activity, theme)
                    .setMessage(R.string.exit_message)
                    .setView(adView)
                    .setPositiveButton(R.string.exit_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            if (listener != null) {
                                listener.onExit();
                            }
                        }
                    })
                    .setNegativeButton(R.string.exit_no, null)
                    .create();
            return new ExitDialog(dialog, adView);
        }
    }
}
