/*
 * Checked IOException that keeps an HTTP status code; both shorter constructors delegate to the
 * three-argument one, which appends the code to the message.
 */
package app.option;

import java.io.IOException;

public final class HttpException extends IOException {

    private static final long serialVersionUID = 1L;

    private final int statusCode;

    public HttpException(int statusCode) {
        this("Http request failed", statusCode);
    }

    public HttpException(String message, int statusCode) {
        this(message, statusCode, null);
    }

    public HttpException(String message, int statusCode, Throwable cause) {
        // Example: message "Http request failed" with code 404 becomes "Http request failed,
        // status code: 404".
        super(message + ", status code: " + statusCode, cause);
        this.statusCode = statusCode;
    }

}
