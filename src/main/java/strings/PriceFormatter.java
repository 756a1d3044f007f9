package strings;

/**
 * Starts the builders that price and address texts are assembled in.
 */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * startBuilder("12", ".", "50") returns a builder holding "12.50", ready for more appends.
     */
    public static StringBuilder startBuilder(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }
}
