// Stand-in for StartApp Ad.
package com.startapp.sdk.adsbase;

public class Ad {
}
