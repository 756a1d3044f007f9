package app.result.contract;

import androidx.activity.result.e_2;

/**
 * Supplies an activity result launcher on demand.
 */
public interface ResultLauncherProvider<I, O> {
    e_2 apply();
}
