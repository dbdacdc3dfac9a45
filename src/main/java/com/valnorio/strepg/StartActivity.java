package com.valnorio.strepg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * Launcher: loads the ad settings from Api.AdLoad into MyPreference off the main thread; its button
 * opens VachcheActivity and back opens ExitActivity.
 */
public class StartActivity extends Activity {
    /**
     * Package-private so tests can join it and wait for the load to end.
     */
    Thread loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);
        // Must come before the loader starts, because the thread stores into MyPreference.
        MyPreference.init(this);

        // A load that fails is only logged and leaves the stored settings as they were.
        loader = new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(Api.AdLoad).openStream()) {
                    // The "\\A" delimiter makes next() return the whole body as one token. An
                    // empty body throws NoSuchElementException, which the catch logs.
                    MyPreference.store(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
                } catch (Exception e) {
                    Log.e("StartActivity", "ad settings not loaded from " + Api.AdLoad, e);
                }
            }
        });
        loader.start();

        findViewById(R.id.btnstart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(StartActivity.this, VachcheActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ExitActivity.class));
        // ExitActivity is started first, and then this screen finishes and leaves the back stack.
        super.onBackPressed();
    }
}
