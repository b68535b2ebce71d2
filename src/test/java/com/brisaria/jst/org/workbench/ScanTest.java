package com.brisaria.jst.org.workbench;

import static org.junit.Assert.assertEquals;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.brisaria.jst.org.workbench.view.activity.CodeScanActivity;
import com.brisaria.jst.org.workbench.view.activity.TransferActivity;

import org.junit.Test;

/** A screen that asks for an SN opens the scanner; the decoded code comes back into its field. */
public class ScanTest extends WorkbenchTestBase {

    @Test
    public void scannedSnFillsTheAskingField() {
        openEntry("agent01", "Agent123", "AGENT", "/jst/org/transfer");
        assertEquals(TransferActivity.class, current().getClass());
        click("transfer_start_et_scan");
        assertEquals(CodeScanActivity.class, current().getClass());
        // the camera is hardware this host has not: the scan view is handed the code a frame would show
        ZXingView scanner = view("zxingview");
        scanner.decode("JST202400009");
        device.settle();
        assertEquals(TransferActivity.class, current().getClass());
        assertEquals("JST202400009", text("transfer_start_et"));
    }
}
