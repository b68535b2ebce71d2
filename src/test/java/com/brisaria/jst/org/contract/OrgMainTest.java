package com.brisaria.jst.org.contract;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brisaria.jst.org.AppTestBase;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.common.bean.User;
import com.brisaria.jst.org.common.utils.UserUtils;
import com.brisaria.jst.org.main.view.activity.OrgMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * C1: the ORG main screen. The login screen offers no ORG role and the program reaches OrgMainActivity
 * only at the end of the contract flow, so an ORG session (as that flow leaves it) is saved first.
 */
public class OrgMainTest extends AppTestBase {

    /** Saves a session of the seed user with this id, as a login would. */
    static void saveSession(long userId, String account, String appType) throws Exception {
        User user = new User();
        user.setAccount(account);
        user.setAppType(appType);
        user.setToken(server.newSession(userId));
        UserUtils.saveObject(user);
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsRejectionNoticeAndMineShowsBasicData() throws Exception {
        saveSession(6, "org01", "ORG");
        device.open(new Intent(RuntimeEnvironment.getApplication(), OrgMainActivity.class));
        device.waitFor(500);

        Dialog notice = latestDialog();
        assertEquals("审核驳回", dialogText(notice, R.id.title));
        assertEquals("结算账户信息有误：开户支行与卡号不符，请修改结算信息", dialogText(notice, R.id.content));
        notice.findViewById(R.id.cancel).performClick();
        device.settle();

        click("org_mine_tab");
        device.waitFor(500);
        assertEquals("示例科技有限公司", text("mchsettlement_card_back_ql"));
        assertEquals("13900000004", text("mchsettlement_card_front_iv"));
        assertEquals("org01", text("mchsettlement_bank_name_tv"));
    }
}
