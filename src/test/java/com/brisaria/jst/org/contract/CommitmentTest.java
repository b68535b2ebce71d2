package com.brisaria.jst.org.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;

import com.brisaria.jst.org.AppTestBase;
import com.brisaria.jst.org.common.utils.ImageFileUtils;
import com.brisaria.jst.org.contract.view.activity.CommitmentActivity;
import com.brisaria.jst.org.contract.view.activity.ConfirmInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

/**
 * Confirm info → commitment letter: the four confirm steps show the server's onboarding data;
 * "确认无误" opens the letter, whose pages are uploaded one by one after the reading countdown.
 */
public class CommitmentTest extends AppTestBase {

    @Test
    public void confirmInfoThenSignCommitmentLetter() throws Exception {
        OrgMainTest.saveSession(6, "org01", "ORG");
        device.open(new Intent(RuntimeEnvironment.getApplication(), ConfirmInfoActivity.class));
        device.waitFor(300);
        assertEquals("示例科技有限公司", text("daily_benefit_title"));
        assertEquals("企业", text("debit_collect_acount"));
        click("daily_benefit_vp");
        assertEquals("华东一级服务商", text("business_info_supname"));
        click("business_info_btn");
        assertEquals("80%", text("param_rebate_rate"));
        click("mini_content_protection");
        assertEquals("6月", text("protocol_assess"));
        click("protocol_confirm_btn"); // asks for storage; the user allows it and taps again
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click("protocol_confirm_btn");
        device.waitFor(500);
        assertEquals(CommitmentActivity.class, current().getClass());
        assertEquals(false, view("commitment_btn").isEnabled());

        Thread.sleep(3500); // the 3 s reading countdown runs in real time
        device.waitFor(100);
        assertTrue(view("commitment_btn").isEnabled());
        CommitmentActivity letter = (CommitmentActivity) current();
        click("commitment_btn");
        device.waitFor(500);
        String[] ids = letter.getOthers().split(",");
        assertEquals(2, ids.length);
        for (String id : ids) assertNotNull(server.filePath(id));
    }

    @Test
    public void pagesSavedWithinOneSecondEachKeepTheirOwnFile() throws Exception {
        // three saves in well under a second: at least two share the second of the time-based name
        Set<String> paths = new HashSet<>();
        for (int page = 1; page <= 3; page++) {
            Bitmap bitmap = Bitmap.createBitmap(page, 1, Bitmap.Config.ARGB_8888);
            paths.add(ImageFileUtils.saveBitmapToFile(RuntimeEnvironment.getApplication(), bitmap));
        }
        assertEquals(3, paths.size());
    }
}
