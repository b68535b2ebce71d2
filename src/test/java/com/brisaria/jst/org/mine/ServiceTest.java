/*
 * Opens the customer service screen as an agent and checks that its WebView was pointed at the
 * server's service page for that account.
 */
package com.brisaria.jst.org.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.brisaria.jst.org.mine.view.activity.ServiceActivity;

import org.junit.Test;

/** The customer service screen loads the service page address the server gives for the user. */
public class ServiceTest extends MineTestBase {

    @Test
    public void servicePageOfTheUserIsLoaded() {
        openFromMineTab("agent01", "Agent123", "AGENT", "mine_service");
        assertEquals(ServiceActivity.class, current().getClass());
        device.waitFor(500);
        WebView page = view("web_view");
        String url = shadowOf(page).getLastLoadedUrl();
        // The address must start with the test server's base and name the logged-in account, here
        // agent01.
        assertTrue(url, url.startsWith(server.baseUrl()) && url.contains("h5/service?account=agent01"));
    }
}
