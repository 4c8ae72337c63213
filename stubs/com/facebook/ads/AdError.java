// Stand-in for the Facebook SDK (no ad server here).
package com.facebook.ads;

/** Why an ad failed; the stand-in never fails, so none is made. */
public class AdError {
}
