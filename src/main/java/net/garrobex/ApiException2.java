/*
 * Unchecked API error that keeps its message; LoginRedirect treats it as the signal to open login.
 */
package net.garrobex;

public class ApiException2 extends RuntimeException {

    /*显示信息*/
    private String message;

    public ApiException2(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
