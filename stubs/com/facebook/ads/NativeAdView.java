// Stand-in for the Facebook SDK (no ad server here). It renders a plain placeholder.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd) {
        return Placeholder.view(context, 300);
    }
}
