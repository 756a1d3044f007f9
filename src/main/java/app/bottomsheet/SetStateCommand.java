/*
 * Accessibility action that moves a BottomSheetBehavior to a fixed state when the action is
 * performed. The view and arguments are ignored, and perform always reports the action as handled.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

/**
 * 切换BottomSheetBehavior状态的命令
 *
 */
public final class SetStateCommand implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int targetState;

    public SetStateCommand(BottomSheetBehavior behavior, int targetState) {
        this.behavior = behavior;
        this.targetState = targetState;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // targetState is fixed at construction, so one command instance drives exactly one state.
        behavior.setState(targetState);
        return true;
    }
}
