package sn.ai.brarodex.ui.dialog.verificationCode;

/**
 * Called by PictureVerificationCodeDialog once the SMS code has been sent.
 */
public interface VerificationCallback {
    void onVerificationResult(String phone, String code);
}
