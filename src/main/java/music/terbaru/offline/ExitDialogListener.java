package music.terbaru.offline;

import lagudj.terbaru.offline.dialog.ExitDialog;

/**
 * Yes on the exit dialog quits the song list.
 */
class ExitDialogListener implements ExitDialog.ExitListener {
    final MainActivity activity;

    ExitDialogListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onExit() {
        activity.finish();
    }
}
