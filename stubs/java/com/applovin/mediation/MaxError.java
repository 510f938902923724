// Stand-in for AppLovin MaxError.
package com.applovin.mediation;

public class MaxError {
}
