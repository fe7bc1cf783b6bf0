/*
 * Pauses the wallpaper screen's song when a call starts ringing and puts the play image back on
 * its button, working on that screen's player and button directly.
 */
package music.terbaru.offline;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class CallPauseListener extends PhoneStateListener {
    /**
     * Screen whose player and button are read on every call-state change.
     */
    final MusicWallpaper wallpaper;

    CallPauseListener(MusicWallpaper musicwallpaper) {
        super();
        wallpaper = musicwallpaper;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        // pause playback while the phone is ringing
        if (state == TelephonyManager.CALL_STATE_RINGING && wallpaper.mediaPlayer != null && wallpaper.mediaPlayer.isPlaying()) {
            wallpaper.mediaPlayer.pause();
            wallpaper.playButton.setImageResource(R.drawable.play_btn);
        }
    }
}
