package com.valnorio.strepg;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Page opened by DisplayAvtivity's buttons: the title from the "upper" extra and, below it, the
 * string resource that the "name" extra names.
 */
public class OpenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.open_activity);
        TextView title = findViewById(R.id.title);
        TextView text = findViewById(R.id.text);
        title.setText(getIntent().getStringExtra("upper"));
        // A name with no matching string resource gives id 0, and setText(0) throws
        // Resources.NotFoundException.
        text.setText(getResources().getIdentifier(getIntent().getStringExtra("name"), "string", getPackageName()));
    }
}
