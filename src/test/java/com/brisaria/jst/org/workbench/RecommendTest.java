/*
 * Opens the recommend screen, decodes the poster's QR bitmap with ZXing and compares the link with
 * the server's base URL plus the register path. It then saves the poster and posts a registration
 * to that link over HTTP. Finally it opens the applicant list and lays the RecyclerView out so its
 * rows exist to be searched. register and decodeQr are static and package-visible, so other tests
 * in the package can call them.
 */
package com.brisaria.jst.org.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.jst.org.AppTestBase;
import com.brisaria.jst.org.workbench.view.activity.ApplyActivity;
import com.brisaria.jst.org.workbench.view.activity.RecommendActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The recommend poster's QR carries the server's invite link and the poster saves to the gallery; sign-ups through it list as applicants. */
public class RecommendTest extends AppTestBase {

    /**
     * If the current activity holds a view with the grid id, that entry is clicked. Otherwise the
     * screen is started directly with an Intent, and the same wait follows either way.
     */
    private void openFromHome(String gridId, Class<? extends Activity> screen) {
        logIn("agent01", "Agent123", "AGENT");
        Activity a = current();
        if (a != null && a.findViewById(a.getResources().getIdentifier(gridId, "id", a.getPackageName())) != null) {
            click(gridId);
        } else {
            device.open(new Intent(RuntimeEnvironment.getApplication(), screen));
        }
        device.waitFor(800);
    }

    /** Someone scans the poster and files the stand-in registration form. */
    static void register(String link, String name, String mobile) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(link).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // Only the name is URL-encoded as UTF-8. The mobile number is inserted as given, so it
        // must not need escaping.
        String body = "agentName=" + URLEncoder.encode(name, "UTF-8") + "&mobile=" + mobile;
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the body fails with an IOException when the server answers with an error status.
        // A 2xx reply also has to contain 提交成功.
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("提交成功"));
    }

    static String decodeQr(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // One ARGB int per pixel, with the stride equal to the width; for example, a 300×300
        // bitmap gives 90000 entries. RGBLuminanceSource turns these into luminance and
        // HybridBinarizer thresholds them for QRCodeReader. decode throws if no QR code is found.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void posterCarriesInviteLinkAndSignUpsShowAsApplicants() throws Exception {
        openFromHome("workbench_manage_recommend", RecommendActivity.class);
        assertEquals(RecommendActivity.class, current().getClass());
        String link = decodeQr(view("iv_recommend"));
        assertEquals(server.baseUrl() + "jpos-open/h5/register?inviter=A100002", link);
        click("btn_recommend_save");
        assertEquals("✓ 图片已保存！", toast());

        register(link, "周敏贸易", "13911112222");
        click("btn_recommend_apply");
        device.waitFor(800);
        assertEquals(ApplyActivity.class, current().getClass());
        RecyclerView list = view("recyclerView");
        // Measuring and laying the list out at 1080×1920 makes the RecyclerView create view
        // holders. Without this, findViewHolderForAdapterPosition finds no holder to read a row
        // from.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        boolean found = false;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            TextView name = item.findViewById(current().getResources().getIdentifier("agentNameText", "id", current().getPackageName()));
            found |= "周敏贸易".equals(name.getText().toString());
        }
        assertTrue(found);
    }
}
