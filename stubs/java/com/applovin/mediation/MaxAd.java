// Stand-in for AppLovin MaxAd.
package com.applovin.mediation;

public class MaxAd {
}
