/*
 * Robolectric tests start the Web activity through its launcher intent, click its buttons, and
 * check the last URL its WebView was asked to load. Calling open() again inside a test builds a
 * new activity instance, standing in for a restart, so it shows what choice was saved and
 * reloaded.
 */
package telveto.WetherMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebTest {
    private static final String JMA = "http://www.jma.go.jp/jp/typh/";
    private static final String LIVEDOOR = "http://weather.livedoor.com/typhoon/";
    private static final String YAHOO = "http://typhoon.yahoo.co.jp/weather/jp/typhoon/";

    /**
     * Resolves the launcher intent for the app's own package, so tests start whichever activity a
     * launcher would.
     */
    private static Intent launchIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("telveto.WetherMap");
    }

    /** Opens the screen as a launcher does. */
    private static Web open() {
        return Robolectric.buildActivity(Web.class, launchIntent()).setup().get();
    }

    private static String loaded(Web web) {
        return shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void launcherOpensWebOnTheFirstPage() {
        assertEquals(Web.class.getName(), launchIntent().getComponent().getClassName());
        assertEquals(JMA, loaded(open()));
    }

    @Test
    public void chosenPageIsLoadedAndSurvivesRestart() {
        Web web = open();
        web.findViewById(R.id.btn_1).performClick();
        assertEquals(LIVEDOOR, loaded(web));
        // A new instance loading LIVEDOOR proves the btn_1 choice was stored, not only applied to
        // the current page.
        assertEquals(LIVEDOOR, loaded(open()));
    }

    @Test
    public void storedValueOtherThanZeroOrOnePicksTheThirdPage() {
        // btn_2 stores a value other than zero or one, so the next launch falls through to YAHOO.
        open().findViewById(R.id.btn_2).performClick();
        assertEquals(YAHOO, loaded(open()));
    }

    @Test
    public void backFinishesWithoutSaving() {
        Web web = open();
        web.findViewById(R.id.btn_3).performClick();
        assertTrue(web.isFinishing());
        // An absent "btn" key in the "map" preferences shows that btn_3 finished without writing a
        // choice.
        assertFalse(web.getSharedPreferences("map", Context.MODE_PRIVATE).contains("btn"));
    }
}
