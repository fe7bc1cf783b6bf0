/*
 * A time picker whose chosen hours and minutes are read as a countdown length that pauses playback
 * when it runs out. The countdown label, the sleep-timer button, the timer itself and the active
 * flag all live on MusicWallpaper, so this class and the player share that state. The timer it
 * creates shows the remaining time every second, then hides the label and resets the shared fields
 * when it ends.
 */
package music.terbaru.offline;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;

/**
 * The sleep timer's picker. Its hour and minute are a duration: on OK, once TimePickerListener has
 * stored them, the countdown starts, and at zero playback pauses as the play button does.
 */
class SleepTimePicker extends TimePickerDialog {
    final MusicWallpaper wallpaper;

    SleepTimePicker(Context context, MusicWallpaper musicwallpaper, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);
        wallpaper = musicwallpaper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // super must run first: it hands the picked time to the listener, which fills selectedHour
        // and selectedMinute read below; in the other order the previous pick would be used.
        super.onClick(dialog, which);
        if (which == BUTTON_POSITIVE) {
            // Hours and minutes become milliseconds: a pick of 1:30 gives (60 + 30) × 60000 =
            // 5,400,000 ms.
            startSleepTimer((wallpaper.selectedHour * 60L + wallpaper.selectedMinute) * 60000L);
        }
    }

    private void startSleepTimer(long duration) {
        // Ticks once a second; the field keeps the timer so other code can reach it, and onFinish
        // sets it back to null.
        wallpaper.sleepTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                wallpaper.alarmTimeView.setText(wallpaper.timeFormat.format(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Pauses only when a track is actually playing, so a stopped or missing player
                // leaves the play button alone.
                if (wallpaper.mediaPlayer != null && wallpaper.mediaPlayer.isPlaying()) {
                    wallpaper.mediaPlayer.pause();
                    wallpaper.kenBurnsView.pause();
                    wallpaper.playButton.setImageResource(R.drawable.play_btn);
                }
                wallpaper.sleepTimerActive = false;
                wallpaper.sleepTimerButton.setImageResource(R.drawable.ring_info_alarmn);
                wallpaper.alarmTimeView.setVisibility(View.GONE);
                wallpaper.sleepTimer = null;
            }
        };
        wallpaper.sleepTimerActive = true;
        wallpaper.sleepTimerButton.setImageResource(R.drawable.ring_info_alarm_on);
        // The label shows the full duration at once, before the first tick updates it.
        wallpaper.alarmTimeView.setText(wallpaper.timeFormat.format(duration));
        wallpaper.alarmTimeView.setVisibility(View.VISIBLE);
        wallpaper.sleepTimer.start();
    }
}
