/*
 * Checks the ringtone actions against two DeviceProvider instances under the media and contacts
 * authorities, with track 3 playing. For ringtone, notification and alarm, a click first opens the
 * write-settings screen when that access is missing, then asks for storage permission, and only
 * with both copies the track to external storage, registers it in the media provider and makes it
 * the default for its type. The contact action asks for contacts permission, opens the contact
 * picker and writes the registered track's Uri into the picked contact's row.
 */
package music.terbaru.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.os.Environment;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Setting the playing track as ringtone, notification, alarm or a contact's ringtone. */
public class RingtoneTest extends AppTest {
    private DeviceProvider media;
    private DeviceProvider contacts;
    private MusicWallpaper player;
    private String title;

    @Before
    public void device() {
        media = Robolectric.setupContentProvider(DeviceProvider.class, MediaStore.AUTHORITY);
        contacts = Robolectric.setupContentProvider(DeviceProvider.class, ContactsContract.AUTHORITY);
        ContentValues contact = new ContentValues();
        // The contact's _id is the string "7", which the provider matches against a picked Uri
        // ending in 7.
        contact.put("_id", "7");
        contact.put("lookup", "lookup-7");
        contact.put("display_name", "Ann");
        contacts.rows.add(contact);
        player = player(3);
        title = new SongData().titles[3];
    }

    private void canWriteSettings(boolean allowed) {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Allowed or errored mode switches the app's write-settings access for its own uid and
        // package.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private void answerPermission(boolean granted) {
        // Answers the last permission request with a single grant or denial, so only its first
        // requested permission gets a result.
        ShadowActivity.PermissionsRequest request = shadowOf(player).getLastRequestedPermission();
        player.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    @Test
    public void eachTypeAsksForAccessThenCopiesRegistersAndSetsTheDefault() {
        int[] buttons = {R.id.ring_info_phone, R.id.ring_info_notifill, R.id.ring_info_alerm};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        String[] flags = {MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_NOTIFICATION, MediaStore.Audio.Media.IS_ALARM};
        String[] toasts = {" is set as ringtone", " is set as notification sound", " is set as alarm"};
        // Index i pairs each button with its RingtoneManager type, media flag column and toast
        // ending.
        for (int i = 0; i < types.length; i++) {
            canWriteSettings(false);
            shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            click(player, buttons[i]);
            ShadowActivity.IntentForResult writeSettings = shadowOf(player).getNextStartedActivityForResult();
            assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, writeSettings.intent.getAction());
            // The request code is the ringtone type itself, which lets the result be matched back
            // to the pending action.
            assertEquals(types[i], writeSettings.requestCode);

            canWriteSettings(true);
            // Even with RESULT_CANCELED the player checks access again and, now allowed, asks for
            // storage under the same request code.
            shadowOf(player).receiveResult(writeSettings.intent, Activity.RESULT_CANCELED, null);
            assertEquals(types[i], shadowOf(player).getLastRequestedPermission().requestCode);
            answerPermission(false);
            // A denied storage permission ends the action with the failure toast.
            assertEquals("Authorization failed", ShadowToast.getTextOfLatestToast());

            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            click(player, buttons[i]);
            // The copy is named by the track title under system/picx on external storage.
            File copy = new File(Environment.getExternalStorageDirectory(), "system/picx/" + title);
            assertTrue(copy.isFile());
            // Only row 0 is read and the final count is 1, so all three actions reuse one
            // registered row, each adding its own flag.
            ContentValues row = media.rows.get(0);
            assertEquals(copy.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
            assertEquals(Boolean.TRUE, row.getAsBoolean(flags[i]));
            assertEquals(title + toasts[i], ShadowToast.getTextOfLatestToast());
            // The default is the internal media Uri plus id 1, the id DeviceProvider.insert gave
            // that row.
            assertEquals(MediaStore.Audio.Media.INTERNAL_CONTENT_URI + "/1",
                    RingtoneManager.getActualDefaultRingtoneUri(app, types[i]).toString());
        }
        assertEquals(1, media.rows.size());
    }

    @Test
    public void aPickedContactGetsTheTrackAsCustomRingtone() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS);
        click(player, R.id.ring_info_contactr);
        // Contacts use request code 100 both for the permission request and for the picker.
        assertEquals(100, shadowOf(player).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        answerPermission(true);
        ShadowActivity.IntentForResult picker = shadowOf(player).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, picker.intent.getData());
        assertEquals(100, picker.requestCode);

        // A result without data leaves the contact's custom ringtone unset.
        shadowOf(player).receiveResult(picker.intent, Activity.RESULT_OK, null);
        assertNull(contacts.rows.get(0).getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE));

        Intent picked = new Intent().setData(ContactsContract.Contacts.CONTENT_URI.buildUpon().appendPath("7").build());
        shadowOf(player).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        // The contact gets the same internal media Uri as the registered track; the update writes
        // the ringtone column and not the file path.
        assertEquals(MediaStore.Audio.Media.INTERNAL_CONTENT_URI + "/1",
                contacts.rows.get(0).getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE));
        assertFalse(contacts.rows.get(0).containsKey(MediaStore.MediaColumns.DATA));
        assertEquals("successful assinged ringtone " + title + " to Ann", ShadowToast.getTextOfLatestToast());
    }
}
