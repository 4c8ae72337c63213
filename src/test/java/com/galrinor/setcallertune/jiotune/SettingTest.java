/*
 * Robolectric tests of the screen that applies AllKeyStore.myRing2. Table providers registered for
 * the media and contacts authorities record inserts and updates. The tests click the ringtone,
 * notification, alarm and contact buttons, then check the copied file, the recorded columns, the
 * default sound settings and the toast text.
 */
package com.galrinor.setcallertune.jiotune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /** The host's part: a table of MediaStore (which takes _data when an app targets 22) or contacts. */
    public static class Table extends ContentProvider {
        /**
         * Rows are kept in insert order, and the id in each returned URI is the row's 1-based
         * index.
         */
        final List<ContentValues> rows = new ArrayList<>();
        ContentValues updated;
        String[] updatedArgs;

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The first insert returns a URI ending in /1, which is why ROW ends in 1.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            for (int i = 0; i < rows.size(); i++) {
                // Matches only on _data equal to the first argument and ignores the selection
                // text. Each match yields its 1-based id, so a lookup by file path finds the row
                // that the first insert made.
                if (rows.get(i).getAsString("_data").equals(args[0])) {
                    cursor.addRow(new Object[]{i + 1});
                }
            }
            return cursor;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Only the last update is kept, so the tests read the most recent values and
            // arguments.
            updated = values;
            updatedArgs = args;
            // Reports one row changed, whatever the arguments.
            return 1;
        }

        @Override
        public String getType(Uri uri) {
            return "audio/mpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public boolean onCreate() {
            return true;
        }
    }

    // The host's external storage lies outside /storage, so MediaStore files the copy in its
    // internal table.
    private static final String ROW = "content://media/internal/audio/media/1";

    private final Table media = new Table();
    private final Table contacts = new Table();
    private Activity setting;

    @Before
    public void openSetting() {
        // Binds each Table to an authority so the activity's content resolver reaches it in place
        // of the platform providers.
        ShadowContentResolver.registerProviderInternal("media", media);
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, contacts);
        // The activity reads its tune from this static field, so it must be set before the
        // activity is built.
        AllKeyStore.myRing2 = new MyRing("Morning Bell.mp3", R.raw.ringtone_1, "1:1");
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void ringtoneCopiesTheTuneRegistersItAndMakesItTheDefault() {
        setting.findViewById(R.id.ringtone).performClick();

        File copy = new File(Environment.getExternalStorageDirectory(), "system/picx/Morning Bell.mp3");
        // Comparing lengths checks that the whole raw resource was copied into the file named
        // after the tune.
        assertEquals(setting.getResources().openRawResourceFd(R.raw.ringtone_1).getLength(), copy.length());
        assertEquals(1, media.rows.size());
        assertEquals(copy.getAbsolutePath(), media.rows.get(0).getAsString("_data"));
        assertTrue(media.rows.get(0).getAsBoolean("is_ringtone"));
        // The default ringtone must point at the row's content URI, not at the file path.
        assertEquals(ROW, RingtoneManager.getActualDefaultRingtoneUri(setting, RingtoneManager.TYPE_RINGTONE).toString());
        assertEquals("Morning Bell is set as your default Ringtone", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationAndAlarmSetTheirOwnFlagOnTheSameRow() {
        setting.findViewById(R.id.notification).performClick();
        assertTrue(media.rows.get(0).getAsBoolean("is_notification"));
        assertEquals("Morning Bell is set as your default Notification", ShadowToast.getTextOfLatestToast());

        setting.findViewById(R.id.alaram).performClick();
        assertEquals(1, media.rows.size());
        // The second click updates the existing row instead of inserting a new one, so the alarm
        // flag arrives through update.
        assertTrue(media.updated.getAsBoolean("is_alarm"));
        assertEquals(ROW, RingtoneManager.getActualDefaultRingtoneUri(setting, RingtoneManager.TYPE_ALARM).toString());
    }

    @Test
    public void pickedContactGetsTheTuneAsItsRingtone() {
        setting.findViewById(R.id.contact).performClick();
        Intent pick = shadowOf(setting).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The picked contact's URI ends in 42, and the test expects that last segment as the
        // update's first argument.
        shadowOf(setting).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/contacts/lookup/key/42")));
        assertEquals(ROW, contacts.updated.getAsString("custom_ringtone"));
        assertEquals("42", contacts.updatedArgs[0]);
    }
}
