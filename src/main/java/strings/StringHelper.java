package strings;

import android.widget.EditText;

/**
 * Small text helpers.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * The field's text without leading and trailing blanks.
     */
    public static String textOf(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * concat("Page ", 3) gives "Page 3"; a negative value keeps its minus sign.
     */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
