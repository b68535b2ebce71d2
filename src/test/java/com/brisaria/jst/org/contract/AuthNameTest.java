/*
 * Covers the real-name step: three ID pictures, name, ID number and validity dates, then submit
 * into ConfirmInfoActivity. Pictures are supplied by opening each card's picture menu and
 * answering the album request with a freshly written PNG, using Robolectric's activity shadow.
 * `openAuthName` saves an AGENT session for seed user 2 before the screen opens. The second test
 * checks the order of the validation messages: missing pictures are reported before a malformed ID
 * number.
 */
package com.brisaria.jst.org.contract;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.PopupWindow;

import com.brisaria.jst.org.AppTestBase;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.contract.view.activity.AuthNameActivity;
import com.brisaria.jst.org.contract.view.activity.ConfirmInfoActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Contract flow step 1: real-name auth (ID pictures, name, number, validity) → the confirm-info steps show it. */
public class AuthNameTest extends AppTestBase {

    /** Taps a picture card, then 相册 in its menu, and answers the album's pick with a picture file. */
    private void choosePicture(String card) throws Exception {
        // Tapping the card opens its picture menu, a PopupWindow that `pickFromAlbum` then looks
        // up.
        click(card);
        // `pickFromAlbum` is static and package-visible, so EditSettlementTest and SettlementTest
        // reuse it for bank-card pictures.
        pickFromAlbum(current(), card);
        device.waitFor(300);
    }

    /** 相册 in the open picture menu; the album answers with a picture file. */
    static void pickFromAlbum(Activity activity, String name) throws Exception {
        // The latest popup is taken from the application shadow, so this must run right after the
        // tap that opened the menu.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.album).performClick();
        ShadowActivity screen = shadowOf(activity);
        // Pops the pending album request; its intent is passed back below so the result reaches
        // the request that started it.
        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        // The file is named after the card, so the three cards get three files in the cache dir;
        // calling again with the same name overwrites the file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 60×40 PNG is written, so the screen has decodable image data behind the Uri.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers RESULT_OK with the file Uri as data, which is the form of an album pick.
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private void openAuthName() throws Exception {
        OrgMainTest.saveSession(2, "agent01", "AGENT");
        device.open(new Intent(RuntimeEnvironment.getApplication(), AuthNameActivity.class));
        // `settle` runs the tasks already queued on the main looper without waiting a fixed time.
        device.settle();
    }

    @Test
    public void realNameAuthThenConfirmInfoShowsIt() throws Exception {
        openAuthName();
        choosePicture("authname_cardFront_ql");
        choosePicture("authname_cardBack_ql");
        choosePicture("authname_cardHand_ql");
        type("authname_name_et", "王小明");
        // The ID ends in lowercase x; the ConfirmInfoActivity check expects uppercase X, so the
        // number is upper-cased on its way there.
        type("authname_cardid_et", "31010119900101123x");
        click("authname_startTime_ll");
        // Confirms the date wheel without scrolling, accepting its initial date.
        OrgMainTest.latestDialog().findViewById(R.id.wheel_confirm).performClick();
        // Marks the ID as long-term, which fills the end-date field checked next.
        click("basicinfo_cardLong");
        assertEquals("长期", text("authname_endTime_tv"));
        click("authname_btn");
        device.waitFor(500);

        assertEquals(ConfirmInfoActivity.class, current().getClass());
        assertEquals("王小明", text("daily_return_head"));
        assertEquals("31010119900101123X", text("daily_return_et"));
    }

    @Test
    public void missingPicturesAndBadIdNumberAreRefused() throws Exception {
        openAuthName();
        // With an empty form, the first refusal is about the ID pictures.
        click("authname_btn");
        assertEquals("请上传身份证正反面照片", ShadowToast.getTextOfLatestToast());
        choosePicture("authname_cardFront_ql");
        choosePicture("authname_cardBack_ql");
        choosePicture("authname_cardHand_ql");
        type("authname_name_et", "王小明");
        // Ten digits is too short for an ID number, so the number check refuses even though the
        // pictures and name are present.
        type("authname_cardid_et", "3101011990");
        click("authname_btn");
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        assertEquals(AuthNameActivity.class, current().getClass());
    }
}
