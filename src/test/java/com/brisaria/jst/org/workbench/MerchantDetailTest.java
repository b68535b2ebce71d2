package com.brisaria.jst.org.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brisaria.jst.org.workbench.model.bean.Card;
import com.brisaria.jst.org.workbench.model.bean.Terminal;
import com.brisaria.jst.org.workbench.view.activity.AddCardActivity;
import com.brisaria.jst.org.workbench.view.activity.MchInfoAcctivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Merchant detail from the merchant list: rate parameters edited, the settlement card changed by a scan,
 * terminals bound, changed and unbound. The stand-in server lives for the whole run, so the SNs used here
 * (JST202400021-23) are used by no other test.
 */
public class MerchantDetailTest extends WorkbenchTestBase {

    private void confirm(Dialog dialog, String idName) {
        dialog.findViewById(id(idName)).performClick();
        device.settle();
        device.waitFor(800);
    }

    private void selectTab(int position) {
        ((ViewGroup) view("mchinfo_tab")).getChildAt(position).performClick();
        device.settle();
        device.waitFor(800);
    }

    /** The terminal tab's row for this SN, as its adapter draws it; null when the merchant has no such terminal. */
    private View terminalRow(String sn) {
        ListView list = view("mchterminal_lv");
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (sn.equals(((Terminal) adapter.getItem(i)).getDeviceSn())) return adapter.getView(i, null, list);
        }
        return null;
    }

    private void bindTerminal(String sn) {
        click("mchterminal_btn");
        Dialog snDialog = ShadowDialog.getLatestDialog();
        ((TextView) snDialog.findViewById(id("sn_edt_sif_did"))).setText(sn);
        confirm(snDialog, "confirm_btn");
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest != snDialog && latest.findViewById(id("titleText")) != null) {
            confirm(latest, "valueText"); // 参加: join the terminal's activation policy
        }
    }

    @Test
    public void rateEditedAndSettlementCardChanged() throws Exception {
        openMerchant("西湖");
        assertEquals(MchInfoAcctivity.class, current().getClass());
        assertEquals("杭州西湖茶馆", text("mchinfo_name"));

        // rate tab: the credit T1 rate, shown in percent (the server sends fractions), is changed and read back
        type("fieldThree", "0.65");
        click("formFooterText");
        confirm(ShadowDialog.getLatestDialog(), "submit");
        assertEquals("✓ 信息已提交", toast());
        assertEquals("0.65", text("fieldThree"));

        // settlement tab: the account the server keeps for the merchant, loaded when the tab is chosen
        selectTab(2);
        assertEquals("招商银行", text("mchsettlement_btn"));
        assertEquals("招商银行杭州分行营业部", text("mchsettlement_bank_subname_tv"));
        // a card of another bank, photographed, its number typed by hand (the card recogniser's licence check
        // refuses on this host): the bank follows the card, then the branch is picked from that bank's branches in
        // the account's city
        Activity activity = current();
        click("mchsettlement_bank_front");
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(id("camera")).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = new File(activity.getCacheDir(), "card.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("url", photo.getPath()));
        device.settle();
        type("mchsettlement_account_name", "6222020000004321");
        device.settle();
        device.waitFor(800);
        assertEquals("中国工商银行", text("mchsettlement_btn"));
        click("mchsettlement_bank_city_ll");
        device.waitFor(800);
        ListView branches = view("bank_lrev");
        branches.getAdapter().getView(0, null, branches).performClick();
        device.settle();
        device.waitFor(500);
        assertEquals(MchInfoAcctivity.class, current().getClass());
        click("mchsettlement_bank_city_tv");
        confirm(ShadowDialog.getLatestDialog(), "submit");
        assertEquals("✓ 信息已提交", toast());
        selectTab(0);
        selectTab(2); // loads the account again from the server
        assertEquals("6222020000004321", text("mchsettlement_account_name"));
        assertEquals("中国工商银行", text("mchsettlement_btn"));
        assertEquals("中国工商银行杭州西湖支行", text("mchsettlement_bank_subname_tv"));
    }

    @Test
    public void terminalBoundChangedAndUnbound() {
        openMerchant("西湖");
        selectTab(1);
        int before = ((ListView) view("mchterminal_lv")).getAdapter().getCount();
        bindTerminal("JST202400021");
        assertEquals("✓ 添加成功", toast());
        assertEquals(before + 1, ((ListView) view("mchterminal_lv")).getAdapter().getCount());

        // change its SN: pick a reason from the server's list, type the new SN
        terminalRow("JST202400021").findViewById(id("item_mchterminal_exchange")).performClick();
        device.settle();
        Dialog change = ShadowDialog.getLatestDialog();
        change.findViewById(id("reason_lay_sif_did")).performClick();
        device.settle();
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView options = reasons.getContentView().findViewById(id("option_list"));
        options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);
        ((TextView) change.findViewById(id("sn_edt_out_return"))).setText("JST202400022");
        confirm(change, "confirm_btn");
        assertEquals("✓ 更换成功", toast());
        assertNull(terminalRow("JST202400021"));
        assertNotNull(terminalRow("JST202400022"));

        // unbind it after the warning
        terminalRow("JST202400022").findViewById(id("item_mchterminal_unbind")).performClick();
        device.settle();
        confirm(ShadowDialog.getLatestDialog(), "submit");
        assertEquals("✓ 解绑成功", toast());
        assertNull(terminalRow("JST202400022"));
        assertEquals(before, ((ListView) view("mchterminal_lv")).getAdapter().getCount());
    }

    @Test
    public void creditCardAddedWithSmsCode() throws Exception {
        openMerchant("西湖");
        selectTab(3);
        ListView cards = view("card_lrev");
        int before = cards.getAdapter().getCount();
        click("card_btn");
        device.waitFor(800);
        assertEquals(AddCardActivity.class, current().getClass());
        assertEquals("吴磊", text("addcard_name")); // the merchant's legal person and reserved mobile
        assertEquals("13700000002", text("addcard_phone"));
        type("addcard_num", "6225750000001111");
        device.waitFor(500);
        click("addcard_timebtn");
        device.waitFor(800);
        assertEquals("✓ 验证码已发送", toast());
        String code;
        try (InputStream in = new URL(server.baseUrl() + "stub/sms?phone=13700000002").openStream()) {
            code = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        type("addcard_verify", code);
        click("addcard_btn");
        device.waitFor(800);
        assertEquals("✓ 信用卡添加成功", toast());
        assertEquals(MchInfoAcctivity.class, current().getClass());
        cards = view("card_lrev");
        assertEquals(before + 1, cards.getAdapter().getCount());
        assertEquals("6225750000001111", ((Card) cards.getAdapter().getItem(before)).getCardNo());
    }

    /** Rules the detail rests on: a rate out of the allowed range is refused by the server; an SN is required. */
    @Test
    public void rateOutOfRangeAndEmptySnAreRefused() {
        openMerchant("西湖");
        type("fieldThree", "0.90");
        click("formFooterText");
        confirm(ShadowDialog.getLatestDialog(), "submit");
        assertEquals("信用卡T1费率须在0.50~0.70之间", toast());

        click("mchterminal_btn");
        Dialog snDialog = ShadowDialog.getLatestDialog();
        confirm(snDialog, "confirm_btn");
        assertEquals("请输入SN号", toast());
        assertTrue(snDialog.isShowing());
    }
}
