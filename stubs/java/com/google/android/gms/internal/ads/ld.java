// Stand-in for the ads SDK's obfuscated ad: g.h says whether it handles clicks, a() opens a URL.
package com.google.android.gms.internal.ads;

public class ld extends nd {
    public final Config g = new Config();
    public String lastUrl;

    public void a(String url, Object extras, int source) {
        lastUrl = url;
    }

    public static final class Config {
        public boolean h;
    }
}
