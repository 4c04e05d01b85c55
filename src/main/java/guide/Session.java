package guide;

/**
 * What the current login learned of the account.
 */
public final class Session {
    /**
     * Starts null; being static, one value serves the whole process.
     */
    public static String expDate;
}
