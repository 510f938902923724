// Stand-in for Facebook AdError.
package com.facebook.ads;

public class AdError {
    public String getErrorMessage() {
        return "error";
    }
}
