/*
 * Captures the generic type ArrayList<AdConfig> so that Gson can convert lists of ad settings.
 */
package com.landato.ebook.utils;

import com.landato.ebook.models.AdConfig;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class Prefs$1 extends TypeToken<ArrayList<AdConfig>> {
    public Prefs$1() {
    }
}
