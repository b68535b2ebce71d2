package validator;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Checks form fields in the order they were added and reports the first rule that fails.
 */
public class FormValidator {

    private final Map<View, List<ValidationRule>> fields = new LinkedHashMap<>();
    private ValidationCallback callback;

    public FormValidator add(View view, ValidationRule... rules) {
        List<ValidationRule> list = fields.get(view);
        if (list == null) {
            list = new ArrayList<>();
            fields.put(view, list);
        }
        for (ValidationRule rule : rules) {
            list.add(rule);
        }
        return this;
    }

    public void setCallback(ValidationCallback callback) {
        this.callback = callback;
    }

    public boolean validate() {
        for (Map.Entry<View, List<ValidationRule>> field : fields.entrySet()) {
            String text = ((TextView) field.getKey()).getText().toString();
            for (ValidationRule rule : field.getValue()) {
                if (!rule.isValid(text)) {
                    if (callback != null) {
                        callback.onError(new ValidationError(field.getKey(), rule), rule.getMessage());
                    }
                    return false;
                }
            }
        }
        return true;
    }
}
