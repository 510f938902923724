/*
 * Saves the app-settings list from a settings request in shared preferences as JSON and uses its
 * first entry to start one ad SDK. The same type plays two roles: a lazily created singleton,
 * built from a Context, that owns the preferences and their editor, and a per-request callback,
 * built from an ApiClient and an Activity, that stores those in the same two fields. onResponse
 * runs on the callback object: it fetches the singleton with its activity, writes the serialized
 * list through the singleton's editor, reads the first entry back through AdManager.configStore to
 * choose a network, and posts a HideRunnable after 3.5 seconds. loadAppSettings parses the stored
 * JSON back into AdConfig objects with the shared Gson, which only getInstance creates, so
 * getInstance must run before any read.
 */
package com.landato.ebook.utils;

import api.ApiClient;
import tasks.HideRunnable;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.Toast;

import com.applovin.sdk.AppLovinSdk;
import com.landato.ebook.R;
import com.landato.ebook.activities.MyApplication;
import com.landato.ebook.models.AdConfig;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppSettingsCallback implements Callback {

    /**
     * Holds the SharedPreferences when built from a Context, but the ApiClient when built as a
     * callback; the type is Object so that both fit.
     */
    public final Object prefs;
    /**
     * Holds the preferences editor for the singleton and the Activity for a callback object;
     * onResponse and onFailure cast it to Activity, so only callback objects can handle responses.
     */
    public final Object editor;

    /**
     * Created by the first getInstance call; later calls return it and ignore the Context they are
     * given.
     */
    public static AppSettingsCallback instance;

    /**
     * Static and shared by all objects but assigned only inside getInstance, so it stays null
     * until getInstance has run once.
     */
    public static Gson gson;

    public AppSettingsCallback(Context context) {
        this.prefs = context.getSharedPreferences("app_prefs",
                Context.MODE_PRIVATE);
        // The editor is fetched once and reused for every later write.
        this.editor = ((SharedPreferences) this.prefs).edit();
    }

    /**
     * synchronized so that two threads racing on first use cannot create two instances or two Gson
     * objects.
     */
    public static synchronized AppSettingsCallback getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettingsCallback(context);
            gson = new Gson();
        }
        return instance;
    }

    /**
     * Returns null when nothing is stored or the stored string is empty, otherwise the parsed
     * list; for example, a stored "[]" gives an empty ArrayList, while "[] []" throws
     * JsonSyntaxException at the trailing-content check.
     */
    public ArrayList<AdConfig> loadAppSettings() {
        SharedPreferences prefs = (SharedPreferences) this.prefs;
        Object result = null;
        String json = prefs.getString("appSettingsList", null);
        // The anonymous subclass keeps the generic element type, so the elements are read as
        // AdConfig objects.
        TypeToken token = new TypeToken<ArrayList<AdConfig>>() {};
        Gson gson = AppSettingsCallback.gson;
        if (json != null) {
            JsonReader reader = new JsonReader(new StringReader(json));
            boolean lenient = reader.isLenient();
            boolean emptyDocument = true;
            // Forced to true for this read. The finally block restores the reader's own value
            // even when parsing throws.
            reader.setLenient(true);
            try {
                reader.peek();
                // Cleared only after peek succeeds, so an EOFException from peek means the
                // document was empty, while one from the adapter means it was cut short.
                emptyDocument = false;
                result = gson.getAdapter(token).read(reader);
            } catch (EOFException e) {
                // an empty document yields null
                if (!emptyDocument) {
                    throw new JsonSyntaxException(e);
                }
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                throw new AssertionError("AssertionError (GSON 2.10.1): " + e.getMessage(), e);
            } finally {
                reader.setLenient(lenient);
            }
            if (result != null) {
                try {
                    // Runs after lenient mode is restored, so any content after the list fails
                    // here, either as a token other than END_DOCUMENT or as malformed JSON.
                    if (reader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonSyntaxException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                }
            }
        }
        return (ArrayList) result;
    }

    @Override
    public void onResponse(Call call, Response response) {
        int network = 1;
        // The null check comes before the cast used by isEmpty; a successful but empty list takes
        // the toast branch.
        if (response.body() != null && response.isSuccessful() && !((List) response.body()).isEmpty()) {

            // In a callback object, editor is the Activity, and getInstance uses it as a Context
            // only on the first call.
            AppSettingsCallback settings = getInstance((Activity) this.editor);
            List list = (List) response.body();
            Gson gson = AppSettingsCallback.gson;
            String json;
            if (list == null) {
                StringWriter writer = new StringWriter();
                try {
                    gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(writer));
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                }
                json = writer.toString();
            } else {
                // Gson is given the list's runtime class as the type to write.
                Class listClass = list.getClass();
                StringWriter writer = new StringWriter();
                try {
                    JsonWriter jsonWriter = gson.newJsonWriter(writer);
                    gson.toJson(list, listClass, jsonWriter);
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                }
                json = writer.toString();
            }
            SharedPreferences.Editor editor = (SharedPreferences.Editor) settings.editor;
            editor.putString("appSettingsList", json);
            // apply updates the in-memory preferences at once and writes them to disk in the
            // background.
            editor.apply();

            AdManager.getInstance((Activity) this.editor);
            MyApplication application;
            synchronized (MyApplication.class) {
                application = MyApplication.instance;
            }
            // Only the first stored entry drives ad setup. The status is matched
            // case-insensitively; any value other than "on" skips every ad SDK.
            if (AdManager.configStore.loadAppSettings().get(0).getAdStatus().equalsIgnoreCase("on")) {
                String adNetwork = AdManager.configStore.loadAppSettings().get(0).getAdNetwork();
                // Names are matched exactly, unlike the status: "facebook" keeps the starting
                // value 1, "admob" gives 0, and "AdMob" or any unknown name gives -1, which
                // initializes no SDK.
                switch (adNetwork) {
                    case "admob":
                        network = 0;
                        break;
                    case "facebook":
                        break;
                    case "applovin":
                        network = 2;
                        break;
                    case "startapp":
                        network = 3;
                        break;
                    default:
                        network = -1;
                        break;
                }
                switch (network) {
                    // AdMob and AppLovin also set up Audience Network; StartApp does not.
                    case 0:
                        MobileAds.initialize(application, new PlaceholderConsentListener());
                        AudienceNetworkAds.initialize(application);
                        break;
                    case 1:
                        AudienceNetworkAds.initialize(application);
                        break;
                    case 2:
                        AppLovinSdk.getInstance(application).setMediationProvider("max");
                        AppLovinSdk.initializeSdk(application, new AppLovinInitListener());
                        AppLovinSdk.getInstance(application).getSettings()
                                .setTestDeviceAdvertisingIds(Arrays.asList(new String[]{"YOUR_TEST_DEVICE_ADVERTISING_ID"}));
                        AudienceNetworkAds.initialize(application);
                        break;
                    case 3:
                        StartAppSDK.setUserConsent(application, "pas", System.currentTimeMillis(), false);
                        // The app id comes from the same first stored entry as the status and
                        // network name.
                        StartAppSDK.init(application, AdManager.configStore.loadAppSettings().get(0).getStartappAppId(), false);
                        StartAppAd.disableSplash();
                        break;
                    default:
                        break;
                }
            }

            // Posted on every accepted response, even when ads are off or the network is unknown;
            // the no-argument Handler binds to the calling thread's looper.
            new Handler().postDelayed(new HideRunnable((Activity) this.editor, 28), 3500L);

        } else {
            // A failed, bodiless or empty response only shows a toast: nothing is stored and no
            // delayed task is posted.
            Context context = (Activity) this.editor;
            Toast.makeText(context, context.getString(R.string.general_error), Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onFailure(Call call, Throwable t) {
        // A transport failure shows an alert through ApiClient instead of the toast used for a
        // rejected response.
        Activity activity = (Activity) this.editor;
        ApiClient.showAlert(activity, "Error!", activity.getString(R.string.general_error));
    }

    /**
     * The callback constructor opens no preferences, so onResponse reaches them through
     * getInstance.
     */
    public AppSettingsCallback(ApiClient apiClient, Activity activity) {
        this.prefs = apiClient;
        this.editor = activity;
    }
}
