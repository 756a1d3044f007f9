/*
 * Callback told when a view becomes visible or hidden; ActionDispatcher implements it.
 */
package app.player.callbacks;

import android.view.View;

public interface ViewVisibilityCallback {
    void onViewVisibilityChanged(View view, boolean isVisible);
}
