// Stand-in for the Facebook SDK (no ad server here).
package com.facebook.ads;

/** An ad that is handed to its listener's callbacks. */
public interface Ad {
}
