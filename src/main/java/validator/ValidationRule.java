package validator;

/**
 * One check on a field's text, with the message shown when the text fails it.
 */
public abstract class ValidationRule {

    private String message;

    public abstract boolean isValid(String text);

    public ValidationRule message(String message) {
        this.message = message;
        return this;
    }

    public String getMessage() {
        return message;
    }
}
