/*
 * Copies the time chosen in a dialog into the wallpaper screen's selectedHour (0 to 23) and
 * selectedMinute fields, scheduling nothing itself.
 */
package music.terbaru.offline;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    final MusicWallpaper wallpaper;

    TimePickerListener(MusicWallpaper musicwallpaper) {
        wallpaper = musicwallpaper;
    }

    @Override
    public void onTimeSet(TimePicker timepicker, int hourOfDay, int minute) {
        wallpaper.selectedHour = hourOfDay;
        wallpaper.selectedMinute = minute;
    }
}
