package net.garrobex;

/**
 * A call that the server answered with an error code (other than the logged-out one).
 */
public class ApiException extends RuntimeException {

    private final String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
