/*
 * Drives the AuthenticationActivity onboarding flow and checks which of its four ViewPager pages
 * is shown after each step. openOnboarding must run first in every test: it grants storage
 * permissions, logs in as an agent and opens the flow from the home grid. fillBasicInfo completes
 * page 0 and the agreement signature and leaves the pager on page 1, so the full-submission test
 * and the draft test both build on it. choosePicture stands in for the album by answering the
 * screen's pick request with a generated PNG. All screen access goes through the shared device and
 * current() of the base class.
 */
package com.brisaria.jst.org.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brisaria.jst.org.R;
import com.brisaria.jst.org.workbench.view.activity.AuthenticationActivity;
import com.brisaria.jst.org.workbench.view.activity.MerchantActivity;
import com.brisaria.jst.org.workbench.view.activity.ProtocolActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Onboarding a merchant in four steps from the home grid (basic info with the MCC and city pickers and the
 * agreement e-signature; settlement card with a hand-typed branch; qualification photos; rates), then the
 * merchant in the merchant list; resuming a draft; a required field left empty.
 */
public class OnboardTest extends WorkbenchTestBase {

    /**
     * Granting storage read and write on the application's shadow makes permission checks report
     * them as granted, so no permission request stops the flow later. The final assert fails the
     * test at once if the grid does not lead to AuthenticationActivity.
     */
    private void openOnboarding() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        logIn("agent01", "Agent123", "AGENT");
        click("workbench_add_mch");
        device.waitFor(800);
        assertEquals(AuthenticationActivity.class, current().getClass());
    }

    /**
     * The pager index is the step: 0 basic info, 1 settlement card, 2 qualification photos, 3
     * rates, as the asserts in the tests expect.
     */
    private int page() {
        return ((ViewPager) view("authentication_vp")).getCurrentItem();
    }

    /** Taps a picture tile, 相册 in its menu, and answers the album's pick with a picture file. */
    private void choosePicture(String tile) throws Exception {
        click(tile);
        // The menu is read as the application's latest popup window, so this must run right after
        // the tile click, before anything else opens a popup.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.album).performClick();
        ShadowActivity screen = shadowOf(current());
        // The album intent is taken from the screen's queue of started-for-result activities;
        // handing that same intent back to receiveResult lets the screen match the answer to its
        // request.
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        // Each tile gets its own 60×40 PNG in the cache directory, named after the tile (for
        // example img_card_front_ql.png), so the three ID photos are three separate files.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), tile + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        device.waitFor(400);
    }

    /** Step 1 for an individual merchant: ID, MCC and city from their pickers, phone; signs the agreement. */
    private void fillBasicInfo(String legalName) {
        type("basicinfo_name", legalName);
        type("basicinfo_card_id", "310101199001011234");
        click("basicinfo_card_long");
        click("basicinfo_mcc");
        device.waitFor(500);
        ListView mccs = view("mcc_lrev");
        mccs.getAdapter().getView(1, null, mccs).performClick(); // 便利店(5499)
        device.waitFor(300);
        click("basicinfo_mch_address");
        device.waitFor(500);
        ExpandableListView cities = view("city_lrev");
        // Clicks flat position 1 with id 0 in the city list; cityIsPickedAfterACitySearchIsCleared
        // expects this click to put 上海市上海市 in the address field.
        cities.performItemClick(null, 1, 0); // the first province's first city
        device.waitFor(300);
        type("basicinfo_phone", "13812345678");
        click("basicinfo_btn");
        device.waitFor(300);
        // the individual merchant signs the agreement first
        assertEquals(ProtocolActivity.class, current().getClass());
        click("protocol_btn");
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View pad = popup.getContentView().findViewById(R.id.signaturePad);
        // Until the pad is laid out it has no size; a 720×480 frame holds every touch point below,
        // which stay between 10 and 120 across and 10 and 60 down.
        pad.layout(0, 0, 720, 480); // the device lays the pad out
        long t = SystemClock.uptimeMillis();
        // One stroke: down at (10,10), a move to (80,40) 50 ms later, then up at (120,60) at 100
        // ms. All three events share the down time t, so they form a single gesture.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 80, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 120, 60, 0));
        popup.getContentView().findViewById(R.id.confirmButton).performClick();
        // The wait here is longer than elsewhere in the file, and it runs before the check that
        // the screen has returned to AuthenticationActivity.
        device.settle();
        device.waitFor(1500);
        assertEquals(AuthenticationActivity.class, current().getClass());
    }

    @Test
    public void cityIsPickedAfterACitySearchIsCleared() {
        openOnboarding();
        click("basicinfo_mch_address");
        device.waitFor(500);
        // Typing 苏 and then clearing the field should restore the unfiltered list, so the same
        // flat position 1 must again give 上海市上海市.
        type("city_et", "苏");
        type("city_et", "");
        ((ExpandableListView) view("city_lrev")).performItemClick(null, 1, 0);
        device.waitFor(300);
        assertEquals(AuthenticationActivity.class, current().getClass());
        assertEquals("上海市上海市", text("basicinfo_mch_address_tv"));
    }

    @Test
    public void onboardedMerchantShowsInMerchantList() throws Exception {
        openOnboarding();
        fillBasicInfo("林小雨");
        assertEquals(1, page());

        // step 2: the legal person's name is read back as the account name; branch typed by hand
        assertEquals("林小雨", text("phoneInput"));
        choosePicture("addressIcon");
        // The card number goes into the field with id birthdayInput. The 500 ms wait comes before
        // the bank name read from the card bin is checked.
        type("birthdayInput", "6222021234567890123");
        device.waitFor(500);
        assertEquals("中国工商银行", text("birthdayLabel")); // from the card bin
        click("cityRow");
        device.waitFor(500);
        ((ExpandableListView) view("city_lrev")).performItemClick(null, 1, 0);
        device.waitFor(300);
        click("genderRow");
        device.waitFor(500);
        click("frame_three"); // "+" on the branch list: type the branch
        device.waitFor(300);
        type("editsubbank_name_et", "中国工商银行上海市静安支行");
        type("editsubbank_code_et", "102290009999");
        click("editsubbank_btn");
        device.waitFor(300);
        assertEquals("中国工商银行上海市静安支行", text("genderLabel"));
        click("submitButton");
        device.waitFor(500);
        assertEquals(2, page());

        // step 3: ID photos; the signed agreement's three pages come from step 1
        choosePicture("img_card_front_ql");
        choosePicture("img_card_back_ql");
        choosePicture("img_card_head_ql");
        click("qualification_btn");
        device.waitFor(500);
        assertEquals(3, page());

        // step 4: the default rates, in percent, submit
        assertEquals("0.60", text("rate_settlement_credit_et"));
        click("settlement_btn");
        device.waitFor(800);
        assertEquals("✓ 信息已提交!", ShadowToast.getTextOfLatestToast());

        // the server passed the audit: the merchant is in the merchant list
        click("workbench_manage_mch");
        device.waitFor(800);
        assertEquals(MerchantActivity.class, current().getClass());
        RecyclerView list = view("rev_merchant");
        boolean found = false;
        // Only rows that are currently laid out are searched (getChildCount, not the adapter's
        // count), so the new merchant must appear among the visible rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(id("tv_item_merchant_name"));
            found |= name.getText().toString().contains("林小雨");
        }
        assertTrue(found);
    }

    @Test
    public void draftResumesWithItsSavedStep() {
        openOnboarding();
        fillBasicInfo("周明");
        assertEquals(1, page());
        // Finishing the activity leaves onboarding after step 1 without submitting. The test then
        // expects the audit list to offer that state as a draft.
        current().finish();
        device.settle();

        click("workbench_audit_mch");
        device.waitFor(800);
        RecyclerView drafts = view("rev_await_merchant");
        // Only the first row of the draft list is checked and opened.
        View row = drafts.getChildAt(0);
        assertTrue(((TextView) row.findViewById(id("mchNameText"))).getText().toString().contains("周明"));
        row.findViewById(id("itemView")).performClick();
        device.settle();
        device.waitFor(800);
        assertEquals(AuthenticationActivity.class, current().getClass());
        assertEquals("周明", text("basicinfo_name"));
        assertEquals("13812345678", text("basicinfo_phone"));
        click("basicinfo_btn");
        device.waitFor(500);
        assertEquals(1, page());
        assertEquals("周明", text("phoneInput"));
    }

    @Test
    public void emptyMerchantNameKeepsTheStep() {
        openOnboarding();
        click("basicinfo_card_long");
        click("basicinfo_btn");
        // Removing the ✗ prefix lets the check match the message text alone. The page must still
        // be 0 and the activity must be unchanged.
        assertEquals("请输入商户名称", ShadowToast.getTextOfLatestToast().replace("✗ ", ""));
        assertEquals(0, page());
        assertEquals(AuthenticationActivity.class, current().getClass());
    }
}
