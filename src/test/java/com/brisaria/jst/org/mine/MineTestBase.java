package com.brisaria.jst.org.mine;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.brisaria.jst.org.AppTestBase;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logs in and opens a row of the mine tab, and reads dialogs, list rows and sent SMS codes. */
public abstract class MineTestBase extends AppTestBase {
    /** Logs in, opens the mine tab of the main screen and taps one of its rows. */
    protected void openFromMineTab(String account, String password, String role, String rowId) {
        logIn(account, password, role);
        click("tab_mine");
        device.waitFor(500);
        click(rowId);
        device.waitFor(500);
    }

    protected Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        return d;
    }

    protected void type(Dialog dialog, String idName, String text) {
        ((TextView) dialog.findViewById(id(idName))).setText(text);
    }

    protected void click(Dialog dialog, String idName) {
        dialog.findViewById(id(idName)).performClick();
        device.waitFor(300);
    }

    /** The latest toast's text without the success mark ToastHelper puts in front. */
    protected static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.replaceFirst("^✓ ", "");
    }

    protected int id(String idName) {
        return current().getResources().getIdentifier(idName, "id", current().getPackageName());
    }

    /** Row `position` of a RecyclerView, laid out first. */
    protected View row(String listId, int position) {
        RecyclerView list = view(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " in " + listId, holder);
        return holder.itemView;
    }

    protected String rowText(String listId, int position, String idName) {
        return ((TextView) row(listId, position).findViewById(id(idName))).getText().toString();
    }

    /** The newest code the stand-in server sent to a phone. */
    protected static String smsCode(String phone) {
        try (InputStream in = new URL(server.baseUrl() + "stub/sms?phone=" + phone).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            throw new AssertionError("no code sent to " + phone, e);
        }
    }
}
