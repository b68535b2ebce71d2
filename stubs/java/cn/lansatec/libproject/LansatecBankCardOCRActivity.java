/*
 * Stand-in for the OCR SDK's bank card scanning screen (cn.lansatec.libproject.LansatecBankCardOCRActivity).
 * The SDK's licence check stays in force: without a licence (the "LICENCE" extra; the app's placeholder
 * "YOUR_OCR_LICENCE" is none) it refuses as the SDK does. With one, it would open the camera and the native
 * recogniser (cloudwalksdk), a device SDK that this host has not: the card is "not recognized", the screen
 * says so and closes without a result (never resultCode 20), so the user types the card number by hand.
 */
package cn.lansatec.libproject;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class LansatecBankCardOCRActivity extends Activity {

    public static final int RESULT_LICENCE_INVALID = 21;
    public static final int RESULT_NOT_RECOGNIZED = 22;

    static boolean licenceValid(String licence) {
        return licence != null && !licence.trim().isEmpty() && !"YOUR_OCR_LICENCE".equals(licence)
                && !"OCR_LICENCE_PLACEHOLDER".equals(licence);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean licensed = licenceValid(getIntent().getStringExtra("LICENCE"));
        String message = licensed ? "未识别到银行卡，请手动输入卡号" : "OCR授权无效，请手动输入卡号";
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(message);
        setContentView(text);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        setResult(licensed ? RESULT_NOT_RECOGNIZED : RESULT_LICENCE_INVALID);
        finish();
    }
}
