/*
 * Starts from the ORG home for seed user 6. That user has a rejected audit, so the home shows a
 * notice whose submit button opens EditSettlementActivity. The form is filled in order: card
 * picture, card number (the bank name is then looked up), province and city through two list
 * dialogs, branch, then the account fields. Submitting returns to the home with a success toast
 * and no rejection notice. The second test checks two guards on an empty form.
 */
package com.brisaria.jst.org.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.brisaria.jst.org.AppTestBase;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.contract.view.activity.EditSettlementActivity;
import com.brisaria.jst.org.main.view.activity.OrgMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The ORG home's audit-rejection notice → fix the settlement account → the rejection is cleared. */
public class EditSettlementTest extends AppTestBase {

    /**
     * Taps a row, waits for its list dialog, picks the item at `index` in the latest AlertDialog,
     * and settles so the choice is applied.
     */
    private void chooseItem(String row, int index) {
        click(row);
        device.waitFor(200);
        // Relies on the row tap having opened the newest AlertDialog; any dialog opened later
        // would be picked instead.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        device.settle();
    }

    @Test
    public void fixSettlementAfterRejection() throws Exception {
        OrgMainTest.saveSession(6, "org01", "ORG");
        device.open(new Intent(RuntimeEnvironment.getApplication(), OrgMainActivity.class));
        device.waitFor(500);
        Dialog notice = OrgMainTest.latestDialog();
        assertEquals("审核驳回", OrgMainTest.dialogText(notice, R.id.title));
        // The notice's submit button leads to the settlement editor.
        notice.findViewById(R.id.submit).performClick();
        device.waitFor(300);
        assertEquals(EditSettlementActivity.class, current().getClass());

        click("edit_settlement_bankcard_rl");
        AuthNameTest.pickFromAlbum(current(), "bankcard");
        device.waitFor(300);
        // Typing the card number triggers the bank lookup, and the wait lets its answer fill the
        // bank name.
        type("edit_settlement_bank_num", "6222021234567890");
        device.waitFor(300);
        assertEquals("中国工商银行", text("edit_settlement_bank_name_tv"));
        // The province choice opens a second list for the city, which is answered directly on the
        // next line; both names are joined in the field.
        chooseItem("edit_settlement_bank_city_ll", 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("上海市上海市", text("edit_settlement_bank_city_tv"));
        // Index 1 of the branch list, the branch the assertion names.
        chooseItem("edit_settlement_bank_subname_ll", 1);
        assertEquals("中国工商银行上海市徐汇支行", text("edit_settlement_bank_subname_tv"));
        type("edit_settlement_account_name", "示例科技有限公司");
        type("edit_settlement_account_license_et", "91310000MA1FL0000X");
        type("edit_settlement_account_cardid_et", "310101199001011234");
        type("edit_settlement_account_phone_et", "13900000004");
        click("edit_settlement_btn");
        device.waitFor(500);

        assertEquals("✓ 提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(OrgMainActivity.class, current().getClass());
        // Passes only if the newest dialog is not showing, so a fresh rejection notice after
        // returning home would fail it.
        assertFalse(OrgMainTest.latestDialog().isShowing()); // the home asked again: no rejection now
    }

    @Test
    public void incompleteFormIsRefused() throws Exception {
        OrgMainTest.saveSession(6, "org01", "ORG");
        device.open(new Intent(RuntimeEnvironment.getApplication(), EditSettlementActivity.class));
        device.waitFor(300);
        // Asking for branches before any bank is known is refused with the choose-head-bank
        // message.
        click("edit_settlement_bank_subname_ll");
        assertEquals("请选择总行", ShadowToast.getTextOfLatestToast());
        // On an empty form, the card number is the first field the submit checks.
        click("edit_settlement_btn");
        assertEquals("请输入结算卡卡号", ShadowToast.getTextOfLatestToast());
    }
}
