/*
 * Lets the user apply the tune held in AllKeyStore.myRing2 as the phone's ringtone, notification
 * sound or alarm, or as one contact's ringtone. Each choice goes through setTune, which copies the
 * tune's raw resource to a file on external storage. setUserCustomVoice then adds or updates that
 * file's MediaStore row, flags it for the chosen type and makes it the system default. The contact
 * choice first opens the contact picker and continues in onActivityResult under request code 100,
 * which is also passed on as the type.
 */
package com.galrinor.setcallertune.jiotune;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView ringtone, notification, alaram, contact, mBack;
    Activity activity;
    private MyRing myRing2;
    LinearLayout adViewContainer, MainContainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);


        FullScreen.FullScreenAdShow(this);


        adViewContainer = (LinearLayout) findViewById(R.id.banner_container);

        MainContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        Nativebanner.NativeBannerAdd(this, MainContainer);


        activity = this;
        // myRing2 is read once here and every later action uses this snapshot, so it must be set
        // before this screen opens, or the first button tap throws NullPointerException.
        myRing2 = AllKeyStore.myRing2;

        ringtone = (ImageView) findViewById(R.id.ringtone);
        notification = (ImageView) findViewById(R.id.notification);
        alaram = (ImageView) findViewById(R.id.alaram);
        contact = (ImageView) findViewById(R.id.contact);
        mBack = (ImageView) findViewById(R.id.back);

        ringtone.setOnClickListener(this);
        notification.setOnClickListener(this);
        alaram.setOnClickListener(this);
        contact.setOnClickListener(this);
        mBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                return;
            case R.id.ringtone:
                // The type also selects which MediaStore flag is set.
                setTune(this.myRing2.getName(), RingtoneManager.TYPE_RINGTONE, "", "");
                return;
            case R.id.notification:
                setTune(this.myRing2.getName(), RingtoneManager.TYPE_NOTIFICATION, "", "");
                return;
            case R.id.alaram:
                setTune(this.myRing2.getName(), RingtoneManager.TYPE_ALARM, "", "");
                return;
            case R.id.contact:
                // Nothing is set until the picker returns RESULT_OK to onActivityResult.
                startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), 100);
                return;
            default:
                return;
        }
    }

    /**
     * Copies the tune's raw resource into external storage under system/picx, using the tune's
     * name as the file name. It then registers the copy. contactId and str3 pass through unchanged.
     */
    void setTune(String name, int type, String contactId, String str3) {

        // The copy goes into the external storage root plus system/picx, and both folder levels
        // are created when absent.
        final String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/system/";


        File file = new File(absolutePath);
        if (!file.exists()) {
            file.mkdirs();
        }

        file = new File(absolutePath + "/picx");
        if (!file.exists()) {
            file.mkdirs();
        }

        // Copy the raw ringtone resource to external storage once
        File file2 = new File(absolutePath + "/picx", this.myRing2.getName());
        // A file of the same name that already exists is not copied again; the existing file is
        // registered as it is.
        if (!file2.exists()) {
            try (InputStream inputStream = activity.getResources().openRawResource(this.myRing2.getId());
                 FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    // read returns -1 at the end of the stream, and stopping on 0 as well ends the
                    // copy there. For a 2500-byte tune the loop writes 1024, then 1024, then 452
                    // bytes.
                    if (read <= 0) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                fileOutputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // A partial copy is not kept or registered.
                file2.delete();
                return;
            }
        }
        // This path is rebuilt from name rather than from file2. It points at the copied file only
        // while name equals myRing2.getName(), which every call in this class passes.
        setUserCustomVoice(absolutePath + "picx/" + name, type, contactId, str3, name);
    }

    /**
     * Registers the file at path in MediaStore and makes it the default for type. message arrives
     * as the file name and becomes the toast text.
     */
    @SuppressLint("WrongConstant")
    private void setUserCustomVoice(String path, int type, String contactId, String str3, String message) {
        File file = new File(path);
        ContentValues contentValues = new ContentValues();
        contentValues.put("_data", file.getAbsolutePath());
        contentValues.put("title", file.getName());
        contentValues.put("mime_type", "audio/*");
        switch (type) {
            case RingtoneManager.TYPE_RINGTONE:
                contentValues.put("is_ringtone", true);
                // Drops the last four characters, the extension, so "Tune.mp3" becomes "Tune is
                // set as your default Ringtone". A name shorter than four characters throws
                // StringIndexOutOfBoundsException.
                message = message.substring(0, message.length() - 4) + " is set as your default Ringtone";
                break;
            case RingtoneManager.TYPE_NOTIFICATION:
                contentValues.put("is_notification", true);
                message = message.substring(0, message.length() - 4) + " is set as your default Notification";
                break;
            case RingtoneManager.TYPE_ALARM:
                // For an alarm, message stays unchanged, so the toast shows the file name. Type
                // 100 from the contact path falls to default and is flagged as a ringtone.
                contentValues.put("is_alarm", true);
                break;
            default:
                contentValues.put("is_ringtone", true);
                break;
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
        if (activity.getContentResolver() != null) {
            Uri uri = null;
            // Looks for an existing row with this file path. If one is found, it is updated in
            // place and its id is parsed from the cursor's first column; otherwise a new row is
            // inserted. If the query returns null, uri stays null.
            Cursor query = activity.getContentResolver().query(contentUriForPath, null, "_data=?", new String[]{file.getAbsolutePath()}, null);
            if (query != null) {
                if (query.getCount() > 0) {
                    query.moveToFirst();
                    uri = ContentUris.withAppendedId(contentUriForPath, Long.parseLong(query.getString(0)));
                    activity.getContentResolver().update(contentUriForPath, contentValues, "_data=?", new String[]{file.getAbsolutePath()});
                } else {
                    uri = activity.getContentResolver().insert(contentUriForPath, contentValues);
                }
                query.close();
            }
            if (message != null) {
                if (type == 100) {
                    // For a contact, the same values, now with custom_ringtone set to the audio
                    // uri, are written to the contact row whose _id is the picked id.
                    contentValues.put("custom_ringtone", String.valueOf(uri));
                    activity.getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, contentValues, "_id = ?", new String[]{String.valueOf(contactId)});
                }

                RingtoneManager.setActualDefaultRingtoneUri(activity, type, uri);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked contact's id is the last segment of the URI that the contact picker returns.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // data.getData() is used without a null check, so the picker must return a URI
            // together with RESULT_OK.
            setTune(this.myRing2.getName(), 100, data.getData().getLastPathSegment(), "");
        }
    }

    @Override
    public void onBackPressed() {
        // Shared alternating back rule through the static AllKeyStore.flag, then finish.
        if (AllKeyStore.flag) {
            StartAppAd.onBackPressed(this);
            AllKeyStore.flag = false;
        } else {
            AllKeyStore.flag = true;
        }

        finish();
    }
}
