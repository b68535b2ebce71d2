package validator;

/**
 * A field whose text length lies between min and max, both included.
 */
public class DateRule {

    public static ValidationRule range(final int min, final int max) {
        return new ValidationRule() {
            @Override
            public boolean isValid(String text) {
                int length = text == null ? 0 : text.trim().length();
                return length >= min && length <= max;
            }
        };
    }
}
