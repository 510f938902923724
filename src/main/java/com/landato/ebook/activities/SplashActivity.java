/*
 * Starts the app: it shows a full-screen layout with the navigation bar hidden. When online, it
 * either runs AppCheckThread or requests the settings and hands the reply to an
 * AppSettingsCallback; when offline, it only shows a connection alert.
 */
package com.landato.ebook.activities;

import api.ApiClient;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.landato.ebook.R;
import com.landato.ebook.utils.AppCheckThread;
import com.landato.ebook.utils.AppSettingsCallback;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {
    public View contentView;
    public ApiClient appHelper;
    public AppSettingsCallback preferences;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        appHelper=new ApiClient(this, 1);
        preferences=AppSettingsCallback.getInstance(this);
        contentView=findViewById(R.id.fullscreen_content);
        contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        if (appHelper.isConnected()) {
            // A missing "app_check" preference reads as false, so while the flag was never stored
            // the check thread runs instead of the settings request.
            if (!((SharedPreferences) preferences.prefs).getBoolean("app_check", false)) {
                new AppCheckThread(appHelper, this).start();
            }
            else ApiClient.getApiService().getSettings("settings", "landato").enqueue(new AppSettingsCallback(appHelper,this));
        }
        else ApiClient.showAlert(this,  getString(R.string.connection_error), getString(R.string.internet_error));
    }
}
