package com.brisaria.jst.org.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.jst.org.workbench.view.activity.MchInfoAcctivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** W3: merchant detail from the merchant list: rate parameters edited, a terminal bound by its typed SN. */
public class MerchantDetailTest extends WorkbenchTestBase {

    private void openMerchant(String keyword) {
        openEntry("agent01", "Agent123", "AGENT", "/jst/org/merchant");
        EditText search = view("merchant_et");
        search.setText(keyword);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        device.settle();
        device.waitFor(800);
        RecyclerView list = view("rev_merchant");
        list.getChildAt(0).findViewById(id("container_item_merchant_info")).performClick();
        device.settle();
        device.waitFor(1000);
    }

    private void confirm(Dialog dialog, String idName) {
        dialog.findViewById(id(idName)).performClick();
        device.settle();
        device.waitFor(800);
    }

    @Test
    public void rateEditAndTerminalBinding() {
        openMerchant("西湖");
        assertEquals(MchInfoAcctivity.class, current().getClass());
        assertEquals("杭州西湖茶馆", text("mchinfo_name"));
        // settlement tab: the account the server keeps for the merchant, loaded when the tab is chosen
        ((android.view.ViewGroup) view("mchinfo_tab")).getChildAt(2).performClick();
        device.settle();
        device.waitFor(800);
        assertEquals("招商银行", text("mchsettlement_btn"));
        assertEquals("招商银行杭州分行营业部", text("mchsettlement_bank_subname_tv"));

        // rate tab: the credit T1 rate, shown in hundredths as the form formats it, is changed and submitted
        type("fieldThree", "65.00");
        click("formFooterText");
        confirm(ShadowDialog.getLatestDialog(), "submit");
        assertEquals("✓ 信息已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("65.00", text("fieldThree"));

        // terminal tab: bind a terminal in stock by typing its SN
        ListView terminals = view("mchterminal_lv");
        int before = terminals.getAdapter().getCount();
        click("mchterminal_btn");
        Dialog snDialog = ShadowDialog.getLatestDialog();
        ((TextView) snDialog.findViewById(id("sn_edt_sif_did"))).setText("JST202400010");
        confirm(snDialog, "confirm_btn");
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest != snDialog && latest.findViewById(id("titleText")) != null) {
            confirm(latest, "titleText"); // join the terminal's activation policy
        }
        assertEquals("✓ 添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, ((ListView) view("mchterminal_lv")).getAdapter().getCount());
    }

    /** Rules the detail rests on: a rate out of the allowed range is refused by the server; an SN is required. */
    @Test
    public void rateOutOfRangeAndEmptySnAreRefused() {
        openMerchant("西湖");
        type("fieldThree", "90.00");
        click("formFooterText");
        confirm(ShadowDialog.getLatestDialog(), "submit");
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("须在0.5~0.7之间"));

        click("mchterminal_btn");
        Dialog snDialog = ShadowDialog.getLatestDialog();
        confirm(snDialog, "confirm_btn");
        assertEquals("请输入SN号", ShadowToast.getTextOfLatestToast());
        assertTrue(snDialog.isShowing());
    }
}
