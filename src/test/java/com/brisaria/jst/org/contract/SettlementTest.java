package com.brisaria.jst.org.contract;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.ListView;

import com.brisaria.jst.org.AppTestBase;
import com.brisaria.jst.org.contract.view.activity.CommitmentActivity;
import com.brisaria.jst.org.contract.view.activity.ContractActivity;
import com.brisaria.jst.org.contract.view.activity.SettlementActivity;
import com.brisaria.jst.org.main.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The contract flow, commitment letter → settlement account with daily settlement → the three daily-settlement letters → the
 * server's next step (main screen for an agent whose contract is signed). The server takes the account only with
 * the ID number and the three signed letters.
 */
public class SettlementTest extends AppTestBase {

    /** Waits out a letter's 3 s reading countdown (real time), confirms it and lets `after` ms pass. */
    private void readAndConfirm(String button, long after) throws Exception {
        for (long end = System.currentTimeMillis() + 5000; !view(button).isEnabled() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            device.settle();
        }
        click(button);
        device.waitFor(after);
    }

    private void chooseItem(int index) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        device.settle();
    }

    @Test
    public void settlementWithDailyLettersLeadsToESign() throws Exception {
        OrgMainTest.saveSession(5, "agent03", "AGENT");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        device.open(new Intent(RuntimeEnvironment.getApplication(), CommitmentActivity.class));
        device.waitFor(300);
        readAndConfirm("commitment_btn", 2100); // the letter opens the next step after 2 s
        assertEquals(SettlementActivity.class, current().getClass());

        click("settlement_btn");
        assertEquals("请输入结算卡卡号", ShadowToast.getTextOfLatestToast());
        click("settlement_bankcard_rl");
        AuthNameTest.pickFromAlbum(current(), "settle-card");
        device.waitFor(300);
        type("settlement_bank_num", "6222021234567890");
        device.waitFor(300);
        assertEquals("中国工商银行", text("settlement_bank_name_tv"));
        click("settlement_bank_city_ll");
        chooseItem(0);
        chooseItem(0);
        assertEquals("上海市上海市", text("settlement_bank_city_tv"));
        click("settlement_bank_subname_ll");
        device.waitFor(300);
        ListView branches = view("bank_lrev");
        branches.getAdapter().getView(1, null, branches).performClick();
        device.waitFor(300);
        assertEquals("中国工商银行上海市徐汇支行", text("settlement_bank_subname_tv"));
        type("settlement_account_name", "刘洋");
        type("settlement_account_license_et", "91310000MA1FL0001X");
        type("settlement_account_cardid_et", "310101199001011234");
        type("settlement_account_phone_et", "13900000005");
        click("settlement_share_iv");
        click("settlement_btn");
        device.waitFor(300);

        for (String title : new String[] {"日结申请书", "授权委托书", "日结付款委托函"}) {
            assertEquals(ContractActivity.class, current().getClass());
            assertEquals(title, text("label_text"));
            readAndConfirm("contract_btn", 300);
        }
        assertEquals(MainActivity.class, current().getClass()); // the agent had signed the agency contract before
        click("tab_management");
        click("statusText");
        device.waitFor(300);
        assertEquals("6222021234567890", text("withdraw_bank")); // withdrawals now go to the new settlement card
    }
}
