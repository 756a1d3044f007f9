package errors;

import android.content.Context;
import android.widget.Toast;

import com.rentenia.zhinongassistant.R;

/**
 * Tells the user that a request failed (no network, timeout or a server fault).
 */
public final class ErrorHandler {

    /**
     * No instances; only the static handle is used.
     */
    private ErrorHandler() {
    }

    /**
     * Shows the same network_error text whatever the cause.
     */
    public static void handle(Context context) {
        Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}
