package com.brisaria.jst.org.workbench;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.brisaria.jst.org.workbench.view.activity.InformationActivity;

import org.junit.Test;

/** A merchant's submitted onboarding data, opened from the merchant detail's head button. */
public class InformationTest extends WorkbenchTestBase {

    private void tab(int position) {
        ((ViewGroup) view("information_tab")).getChildAt(position).performClick();
        device.settle();
        device.waitFor(800);
    }

    @Test
    public void submittedDataShowsInThreeTabs() {
        openMerchant("浦东"); // a merchant no other test changes (the server lives for the whole run)
        click("frame_three");
        device.waitFor(800);
        assertEquals(InformationActivity.class, current().getClass());
        // basic data: names, masked phone, the MCC named from its code
        assertEquals("上海浦东便利店", text("seebasicinfo_mchname"));
        assertEquals("周杰", text("seebasicinfo_name"));
        assertEquals("137****0001", text("seebasicinfo_phone"));
        assertEquals("便利店", text("seebasicinfo_mcc_tv"));

        tab(1);
        assertEquals("中国工商银行", text("seesettlement_bank_name_tv"));
        assertEquals("中国工商银行上海市浦东分行", text("seesettlement_account_name"));

        tab(2);
        assertEquals("否", text("rate_settlement_credit_et")); // T1 settlement: no D0 rates
        assertEquals(View.GONE, view("rate_D0_ll").getVisibility());
        assertEquals("0.60", text("rate_settlement_debit_cost_D0_et")); // credit T1, in percent
    }
}
