/*
 * Opens OpenActivity with name and upper extras and checks that the title shows upper and the text
 * shows the string resource named by the name extra.
 */
package com.valnorio.strepg;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OpenActivityTest {

    @Test
    public void showsTheTitleAndTheTextThatNameNames() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenActivity.class)
                .putExtra("name", "datafive").putExtra("upper", "Escanner QR");
        OpenActivity screen = Robolectric.buildActivity(OpenActivity.class, intent).setup().get();
        assertEquals("Escanner QR", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        // The expected text comes from R.string.datafive, so the lookup by the name "datafive"
        // must land on that same resource.
        assertEquals(screen.getString(R.string.datafive), ((TextView) screen.findViewById(R.id.text)).getText().toString());
    }
}
