package com.torvolia.ketaiyeston.util.apputils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Checks that the app is signed with the certificate it was released with: the digest of the
 * signing certificate (colon-separated upper-case hex) must equal the expected one.
 */
public class SignCheckUtil {
    /**
     * The digest of the release certificate. These sources do not hold it, so no certificate
     * matches it and {@link #check()} fails.
     */
    private static final String EXPECTED_DIGEST = "";

    private final Context context;
    private final String algorithm;

    public SignCheckUtil(Context context, String algorithm) {
        this.context = context;
        this.algorithm = algorithm;
    }

    /** The digest of the app's signing certificate, or null when it can't be read. */
    @SuppressWarnings("deprecation")
    public String getCertificateDigest() {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance(algorithm.equalsIgnoreCase("SHA1") ? "SHA-1" : algorithm)
                    .digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** True only when the signing certificate's digest equals the expected one. */
    public boolean check() {
        String digest = getCertificateDigest();
        return digest != null && !EXPECTED_DIGEST.isEmpty() && EXPECTED_DIGEST.equalsIgnoreCase(digest);
    }
}
