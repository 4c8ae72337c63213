package com.galrinor.setcallertune.jiotune;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Ad keys and the state that the screens share.
 */
public class AllKeyStore {

    // Placeholder ad keys: the ad SDKs in stubs/ accept any value.
    public static final String BG_Native_Banner = "native-placement";
    public static final String BG_Intertitial_KEY = "interstitial-placement";
    public static final String startAppKey = "startapp-app-id";

    /**
     * Flips on each back press of the inner screens; the StartApp back ad shows when it is true.
     */
    public static boolean flag = false;

    /**
     * The tune chosen in the ringtone list, which SettingActivity applies.
     */
    public static MyRing myRing2;

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
