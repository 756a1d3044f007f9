package privacy;

/**
 * Hook for the moment the user accepts the privacy agreement.
 *
 * The consent itself is stored by the caller (SP "launcher_agreement"), and the SDKs that may
 * only start after consent (crash log, Bugly, push) are started by the caller right after this
 * call. None of the served libraries takes a separate consent call, so this does nothing.
 */
public final class PrivacyAgreementHelper {

    private PrivacyAgreementHelper() {
    }

    /**
     * The caller calls this before starting the SDKs, so a consent step added here would run in
     * time.
     */
    public static void accept() {
    }
}
