/*
 * Stand-in for the OCR SDK's ID card scanning screen (cn.lansatec.libproject.OcrCameraActivity). The SDK's licence
 * check stays in force: without a licence (the "LICENCE" extra; the app's placeholder "OCR_LICENCE_PLACEHOLDER"
 * is none) it refuses as the SDK does. With one, it would open the camera and the native recogniser
 * (cloudwalksdk), a device SDK that this host has not: the card is "not recognized", the screen says so and
 * closes without the ID data (no "name"/"id" extras), so the user types the legal person's name and ID number.
 */
package cn.lansatec.libproject;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class OcrCameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean licensed = LansatecBankCardOCRActivity.licenceValid(getIntent().getStringExtra("LICENCE"));
        String message = licensed ? "未识别到身份证，请手动输入" : "OCR授权无效，请手动输入";
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(message);
        setContentView(text);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        setResult(licensed ? LansatecBankCardOCRActivity.RESULT_NOT_RECOGNIZED : LansatecBankCardOCRActivity.RESULT_LICENCE_INVALID);
        finish();
    }
}
