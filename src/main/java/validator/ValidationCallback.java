package validator;

public interface ValidationCallback {
    void onError(ValidationError error, String msg);
}
