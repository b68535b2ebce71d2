package validator;

import android.view.View;

/**
 * The field that failed a rule.
 */
public class ValidationError {

    private final View view;
    private final ValidationRule rule;

    public ValidationError(View view, ValidationRule rule) {
        this.view = view;
        this.rule = rule;
    }

    public View getView() {
        return view;
    }
}
