/*
 * Covers the guide pages, the login screen's two modes (password and SMS code) and password reset,
 * typing into views by id and tapping by id or text through the phone helper. Successful logins
 * are checked against SPUtils (username, token, userinfo) and against Backend.tokenValid, so the
 * stored token must be one the server issued. Refusals are checked by toast and by the screen
 * staying where it was. awaitToast is used where the answer comes from a network call; checks the
 * screen makes itself are read at once.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.rentenia.zhinongassistant.guide.GuideActivity;
import com.rentenia.zhinongassistant.login.LoginActivity;
import com.rentenia.zhinongassistant.login.ResetPasswordActivity;
import com.rentenia.zhinongassistant.main.MainActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import testing.AppTest;

/** J3 guide pages, J4 password login, J5 SMS-code login, J6 reset password from the login screen. */
public class LoginTest extends AppTest {

    private void awaitTop(Class<? extends Activity> type) {
        phone.waitFor(type.getSimpleName(), 5000, () -> phone.top() != null && phone.top().getClass() == type);
    }

    /**
     * Only the latest toast counts. A matching toast that a newer one has replaced no longer
     * satisfies the wait.
     */
    private void awaitToast(String text) {
        phone.waitFor("toast " + text, 5000, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void guideLastPageEntersLogin() {
        Activity guide = open(GuideActivity.class, null);
        // The banner must report 5 real pages. setCurrentItem(5, false) then jumps straight to
        // item 5 without animation, and the settle lets that page lay out before tvGetIntoApp is
        // tapped.
        Banner<?, ?> banner = guide.findViewById(com.rentenia.zhinongassistant.R.id.banner);
        assertEquals(5, banner.getRealCount());
        assertTrue(phone.shows("园区监测，地块情况一目了然"));
        banner.setCurrentItem(5, false);
        phone.settle(200);
        phone.tap("tvGetIntoApp");
        awaitTop(LoginActivity.class);
        // The default true in getBoolean makes this fail if entering the app never wrote the key,
        // so it proves guide was stored as false.
        assertFalse(SPUtils.getInstance().getBoolean("guide", true));
    }

    @Test
    public void passwordLoginStoresSessionAndOpensMain() {
        open(LoginActivity.class, null);
        phone.type("etAccount", "13800000003");
        phone.type("etPassword", "user123");
        phone.tap("cbAgreement");
        phone.tap("btnLogin");
        awaitTop(MainActivity.class);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13800000003", SPUtils.getInstance().getString("username"));
        assertTrue(Backend.tokenValid(SPUtils.getInstance().getString("token")));
        assertTrue(SPUtils.getInstance().getString("userinfo").contains("\"userId\":3,"));
    }

    @Test
    public void passwordLoginChecksAgreementPhoneAndPassword() {
        open(LoginActivity.class, null);
        phone.type("etAccount", "13800000003");
        phone.type("etPassword", "wrong");
        phone.tap("btnLogin");
        // Without the agreement ticked, login is stopped on the screen before the phone or
        // password is checked, and the prompt is shown as text.
        assertTrue(phone.shows("请先阅读并勾选用户协议和隐私政策"));

        phone.tap("cbAgreement");
        // A seven-digit number fails the local phone-format check, so its toast is there without
        // waiting.
        phone.type("etAccount", "1380000");
        phone.tap("btnLogin");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        phone.type("etAccount", "13800000003");
        phone.tap("btnLogin");
        // With a valid number but a wrong password, the server refuses. No token is stored and the
        // screen stays on login.
        awaitToast("用户名或密码错误");
        assertTrue(phone.top() instanceof LoginActivity);
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    public void codeLoginCountsDownAndOpensMain() {
        open(LoginActivity.class, null);
        phone.tap("rbAuthenticationCodeLogin");
        phone.type("etPhone", "13800000004");
        phone.tap("tvGetVerificationCode");
        awaitToast("短信发送成功");
        phone.settle(1500);
        TextView getCode = (TextView) phone.find("tvGetVerificationCode");
        // The check accepts 60s or 59s, so it holds whether or not a countdown tick has run in the
        // 1.5 s settle. The current text is passed as the assertion message.
        assertTrue(getCode.getText().toString(), getCode.getText().toString().matches("(60|59)s后重新获取"));
        assertFalse(getCode.isEnabled());

        phone.type("etVerificationCode", "123456");
        phone.tap("cbAgreement");
        phone.tap("btnLogin");
        // For 13800000004, 123456 is refused and the screen stays on login; 654321 below is
        // accepted.
        awaitToast("验证码错误");
        assertTrue(phone.top() instanceof LoginActivity);

        phone.type("etVerificationCode", "654321");
        phone.tap("btnLogin");
        awaitTop(MainActivity.class);
        assertEquals("13800000004", SPUtils.getInstance().getString("username"));
        assertTrue(Backend.tokenValid(SPUtils.getInstance().getString("token")));
    }

    @Test
    public void forgotPasswordResetsItAndBackToLogin() {
        open(LoginActivity.class, null);
        phone.tap("tvRetrievePassword");
        awaitTop(ResetPasswordActivity.class);
        phone.type("etPhone", "13800000001");
        phone.tap("tvGetVerificationCode");
        awaitToast("短信发送成功");
        phone.type("etVerificationCode", "123456");
        phone.type("etPassword", "new456");
        phone.type("etPasswordAgain", "new456");
        phone.tap("btnConfirmModification");
        awaitTop(LoginActivity.class);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The server now holds new456, so the old password admin123 is refused at the next login.
        assertEquals("new456", Backend.passwordOf("13800000001"));

        phone.type("etAccount", "13800000001");
        phone.type("etPassword", "admin123");
        phone.tap("cbAgreement");
        phone.tap("btnLogin");
        awaitToast("用户名或密码错误");
    }

    @Test
    public void resetRefusesDifferentPasswordsWrongCodeAndUnknownPhone() {
        open(ResetPasswordActivity.class, null);
        phone.type("etPhone", "13900000000");
        phone.tap("tvGetVerificationCode");
        // An unregistered number is refused by the server, and the code button is reset to "重新获取"
        // instead of counting down.
        awaitToast("该手机号未注册");
        assertEquals("重新获取", ((TextView) phone.find("tvGetVerificationCode")).getText().toString());

        phone.type("etPhone", "13800000001");
        phone.type("etVerificationCode", "000000");
        phone.type("etPassword", "new456");
        phone.type("etPasswordAgain", "new789");
        phone.tap("btnConfirmModification");
        // Mismatched passwords are caught on the screen before any request is sent, so the toast
        // is read at once.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        phone.type("etPasswordAgain", "new456");
        phone.tap("btnConfirmModification");
        awaitToast("验证码错误");
        assertTrue(phone.top() instanceof ResetPasswordActivity);
        // A refused code must leave the stored password unchanged at admin123.
        assertEquals("admin123", Backend.passwordOf("13800000001"));
    }
}
