/*
 * Opens PolicyTemplateActivity by template number and reads the rows of its list. An AGENT sees
 * three policies of PT001, with deposit and cash-back amounts formatted by the screen. An ORG
 * reaches the same screen from confirm-info step 2 and sees one row. An unknown number ends in a
 * toast carrying the server's message.
 */
package com.brisaria.jst.org.contract;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.brisaria.jst.org.AppTestBase;
import com.brisaria.jst.org.R;
import com.brisaria.jst.org.contract.view.activity.ConfirmInfoActivity;
import com.brisaria.jst.org.contract.view.activity.PolicyTemplateActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** From confirm-info step 2: a policy template's policies, deposits and the template's cash-back amounts, from the server. */
public class PolicyTemplateTest extends AppTestBase {

    /**
     * The template is chosen only by the `policyTemplateNo` extra; the wait lets the list load
     * from the server.
     */
    private void openTemplate(String no) {
        device.open(new Intent(RuntimeEnvironment.getApplication(), PolicyTemplateActivity.class).putExtra("policyTemplateNo", no));
        device.waitFor(500);
    }

    /**
     * Builds the row view straight from the adapter with a null convertView, so rows can be read
     * without the ListView laying them out.
     */
    private static String rowText(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void agentSeesEachPolicyOfTheTemplate() throws Exception {
        OrgMainTest.saveSession(2, "agent01", "AGENT");
        openTemplate("PT001");
        ListView list = view("policy_lv");
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("服务商标准模板", rowText(list, 0, R.id.item_contract_activity_nam));
        assertEquals("标准政策（押金99元）", rowText(list, 0, R.id.item_contract_policy_name));
        // Amounts are shown with two decimals followed by 元, as in 99.00元.
        assertEquals("99.00元", rowText(list, 0, R.id.item_contract_policy_pledge));
        assertEquals("150.00元", rowText(list, 0, R.id.item_contract_policy_amount));
        assertEquals("260.00元", rowText(list, 2, R.id.item_contract_policy_amount));
    }

    @Test
    public void orgOpensTemplateFromConfirmInfoAndSeesOneRow() throws Exception {
        OrgMainTest.saveSession(6, "org01", "ORG");
        device.open(new Intent(RuntimeEnvironment.getApplication(), ConfirmInfoActivity.class));
        device.waitFor(300);
        click("daily_benefit_vp");
        assertEquals("展业助手", text("business_info_brand_name"));
        // The user has no audit pictures, so the grid's adapter is empty.
        assertEquals(0, ((GridView) view("business_info_gv")).getAdapter().getCount()); // no audit pictures
        click("business_info_policy");
        device.waitFor(300);
        assertEquals(PolicyTemplateActivity.class, current().getClass());
        ListView list = view("policy_lv");
        // The same template gives this ORG user one row, not the three the agent sees.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("服务商标准模板", rowText(list, 0, R.id.item_contract_activity_nam));
    }

    @Test
    public void unknownTemplateIsReported() throws Exception {
        OrgMainTest.saveSession(2, "agent01", "AGENT");
        openTemplate("PT999");
        // The message includes the requested number, PT999.
        assertEquals("政策模板不存在: PT999", ShadowToast.getTextOfLatestToast());
    }
}
