package validator;

/**
 * A field whose number ({@link #range}) or text length ({@link #length}) lies between min and max,
 * both included.
 */
public class DateRule {

    public static ValidationRule range(final int min, final int max) {
        return new ValidationRule() {
            @Override
            public boolean isValid(String text) {
                try {
                    double value = Double.parseDouble(text == null ? "" : text.trim());
                    return value >= min && value <= max;
                } catch (NumberFormatException e) {
                    return false;
                }
            }
        };
    }

    public static ValidationRule length(final int min, final int max) {
        return new ValidationRule() {
            @Override
            public boolean isValid(String text) {
                int length = text == null ? 0 : text.trim().length();
                return length >= min && length <= max;
            }
        };
    }
}
