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
 * The ORG main screen. The login screen offers no ORG role and the program reaches OrgMainActivity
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
    public void homeTilesAskToFinishOnboardingAndMineShowsBasicData() throws Exception {
        saveSession(7, "org02", "ORG");
        device.open(new Intent(RuntimeEnvironment.getApplication(), OrgMainActivity.class));
        device.waitFor(500);

        click("mine_service");
        Dialog confirm = latestDialog();
        assertEquals("请确认您的开户信息，以免影响拓展业务。\n如有问题请及时反馈！", dialogText(confirm, R.id.content));
        assertEquals("立即确认", dialogText(confirm, R.id.submit));
        confirm.findViewById(R.id.cancel).performClick();
        click("mine_safety");
        assertEquals("请完善企业认证信息，以免影响拓展业务。\n如有问题请及时反馈！", dialogText(latestDialog(), R.id.content));
        latestDialog().findViewById(R.id.cancel).performClick();

        click("org_mine_tab");
        device.waitFor(500);
        assertEquals("新启商贸有限公司", text("mchsettlement_card_back_ql"));
        assertEquals("13900000006", text("mchsettlement_card_front_iv"));
        assertEquals("org02", text("mchsettlement_bank_name_tv"));
    }
}
