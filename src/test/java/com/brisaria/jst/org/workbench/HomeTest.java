/*
 * Robolectric tests check the workbench home after logging in as an agent: the grid entries,
 * zeroed daily counts, a banner opening its notice page in a WebView, and the merchant entry. A
 * second login as a sales user then checks that the grid changes by role. firstBannerPage finds
 * the banner's pager and returns its first page, so it can be clicked.
 */
package com.brisaria.jst.org.workbench;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.brisaria.jst.org.AppTestBase;
import com.brisaria.jst.org.login.view.activity.LoginActivity;
import com.brisaria.jst.org.workbench.view.activity.BannerActivity;
import com.brisaria.jst.org.workbench.view.activity.MerchantActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The workbench home: banners open their page, today's counts, the entry grid by role. */
public class HomeTest extends AppTestBase {

    /** The first page of the banner pager (its pages are added current first). */
    private View firstBannerPage() {
        ViewGroup banner = view("workbench_banner");
        ViewPager pager = null;
        // The pager is found among the banner's children by type. If none is a ViewPager, the
        // measure call below fails on null.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) pager = (ViewPager) banner.getChildAt(i);
        }
        // The pager is only measured, not laid out, before its first child is read.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        return pager.getChildAt(0);
    }

    @Test
    public void bannersCountsAndGridByRole() {
        logIn("agent01", "Agent123", "AGENT");
        device.waitFor(500);
        assertEquals(View.VISIBLE, view("workbench_facilitator").getVisibility());
        assertEquals(View.VISIBLE, view("workbench_selfmachine").getVisibility());
        // the seed binds, activates and admits nothing today
        assertEquals("0", text("mch_add_num"));
        assertEquals("0", text("dev_bind_num"));
        assertEquals("0", text("activate_device_text"));

        firstBannerPage().performClick();
        device.waitFor(500);
        assertEquals(BannerActivity.class, current().getClass());
        // The banner's page URL is checked on the shadow WebView rather than by loading it.
        assertEquals(server.baseUrl() + "jpos-open/h5/notice?id=1",
                shadowOf((WebView) view("banner_wv")).getLastLoadedUrl());
        // Finishing the banner screen returns to the home, where the merchant entry is clicked
        // next.
        current().finish();
        device.settle();

        click("open_merchant_layout");
        device.waitFor(500);
        assertEquals(MerchantActivity.class, current().getClass());

        // a second log-in: the agreement stays ticked from the first one
        device.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        click("login_sales");
        type("login_account_et", "sales01");
        type("login_account_pws", "Sales123");
        // The agreement is clicked only when not already ticked, because a second click would
        // untick it and block login.
        if (!view("login_agree").isSelected()) click("login_agree");
        click("login_btn");
        device.waitFor(1000);
        assertEquals(View.VISIBLE, view("workbench_manage_mch").getVisibility());
        // For a sales login the agent-only entries are INVISIBLE rather than GONE, so they keep
        // their grid space.
        assertEquals(View.INVISIBLE, view("workbench_facilitator").getVisibility());
        assertEquals(View.INVISIBLE, view("workbench_selfmachine").getVisibility());
    }
}
