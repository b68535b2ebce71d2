/*
 * Covers card-less activation screens, reached by route with a merchant number. takePhoto taps the
 * image, chooses the camera in the popup menu, writes a 40 by 40 grey JPEG to the cache and hands
 * its path back as the capture result, so the upload runs without a camera. One test submits after
 * the photo and expects the content layout to appear. The other opens a failed activation with its
 * reason and resubmits through a confirm dialog.
 */
package com.brisaria.jst.org.workbench;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.jst.org.workbench.view.activity.CardlessActivity;
import com.brisaria.jst.org.workbench.view.activity.CardlessFailActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Card-less activation of a merchant (face photo upload, submit); its failure detail and retry. */
public class CardlessTest extends WorkbenchTestBase {

    /** The camera (hardware) hands back a picture file, as the capture screen does. */
    private void takePhoto() throws Exception {
        Activity activity = current();
        view("imageView").performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(id("camera")).performClick();
        // The camera option starts an activity for result; its intent is taken so that the same
        // request is answered below.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = new File(activity.getCacheDir(), "face.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // A plain grey bitmap is enough to produce a valid JPEG file for the upload.
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries the file path under the url extra.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("url", photo.getPath()));
        device.settle();
        device.waitFor(800);
    }

    @Test
    public void cardlessActivationUploadsFaceAndSubmits() throws Exception {
        logIn("agent01", "Agent123", "AGENT");
        // the audit list's "立即认证" on a passed merchant that has terminals (seed: 上海浦东便利店)
        ARouter.getInstance().build("/jst/org/cardless").withString("mchNo", "M00000001").navigation(current());
        device.settle();
        assertEquals(CardlessActivity.class, current().getClass());
        takePhoto();
        click("firstButton");
        device.waitFor(800);
        // A visible content layout is the sign checked for an accepted submit.
        assertEquals(View.VISIBLE, view("contentLayout").getVisibility());
    }

    @Test
    public void retryOfFailedActivationSucceeds() {
        logIn("agent01", "Agent123", "AGENT");
        // the seed's failed activation (杭州西湖茶馆): its face photo is on file, so the retry needs no re-upload
        ARouter.getInstance().build("/jst/org/cardless_fail").withString("mchNo", "M00000002")
                .withString("result", "人脸比对超时，请确认资料后重新提交").withString("editable", "02").navigation(current());
        device.settle();
        assertEquals(CardlessFailActivity.class, current().getClass());
        // The reason passed in the route is shown as the subtitle.
        assertEquals("人脸比对超时，请确认资料后重新提交", text("subtitleText"));
        // Tapping the title text opens the confirm dialog whose submit button resubmits.
        click("titleText");
        ShadowDialog.getLatestDialog().findViewById(id("submit")).performClick();
        device.settle();
        device.waitFor(800);
        // The toast is read raw, check mark included.
        assertEquals("✓ 已提交", ShadowToast.getTextOfLatestToast());
    }
}
