/*
 * Stand-in for the OCR SDK's bank card scanning screen (cn.lansatec.libproject.LansatecBankCardOCRActivity).
 * The SDK's licence check stays in force: the licence (the "LICENCE" extra) is one that the SDK's vendor issues,
 * and this host has none, so whatever the key it answers as the SDK does for an invalid licence: the screen says
 * so and closes without a result (never resultCode 20), and the user types the card number by hand.
 */
package cn.lansatec.libproject;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class LansatecBankCardOCRActivity extends Activity {

    public static final int RESULT_LICENCE_INVALID = 21;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = "OCR授权无效，请手动输入卡号";
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(message);
        setContentView(text);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        setResult(RESULT_LICENCE_INVALID);
        finish();
    }
}
