package app.result.contract;

import androidx.activity.result.ActivityResultRegistry;

/**
 * Supplies the activity result registry on demand.
 */
public interface ResultLauncherProvider<I, O> {
    ActivityResultRegistry apply();
}
