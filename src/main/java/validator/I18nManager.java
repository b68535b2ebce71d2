package validator;

/**
 * Makes the common field rules.
 */
public class I18nManager {

    public static ValidationRule required() {
        return new ValidationRule() {
            @Override
            public boolean isValid(String text) {
                return text != null && !text.trim().isEmpty();
            }
        };
    }

    /** An 11-digit mainland mobile number. */
    public static ValidationRule mobile() {
        return new ValidationRule() {
            @Override
            public boolean isValid(String text) {
                return text != null && text.trim().matches("1\\d{10}");
            }
        };
    }
}
