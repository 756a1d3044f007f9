/*
 * Forwards each selection change in the radio group to LoginActivity.switchFragment, passing the
 * held activity and the newly checked button's id, so the login screen swaps its displayed
 * fragment.
 */
package app.login;

import android.widget.RadioGroup;

import com.rentenia.zhinongassistant.login.LoginActivity;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

	public final LoginActivity activity;

	public CheckedChangeListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		// checkedId is the id of the newly checked button.
		LoginActivity.switchFragment(activity, checkedId);
	}
}
