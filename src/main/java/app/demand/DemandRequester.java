package app.demand;

/**
 * Requests {@code n} more.
 */
public interface DemandRequester {
    void request(long n);
}
