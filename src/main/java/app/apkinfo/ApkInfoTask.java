/*
 * Builds an AppInfo2 for one APK as a Callable: call() takes the AppEntry from getEntry(), which
 * subclasses such as ApkFileInfoLoader override to parse the archive, then copies the entry's
 * fields and adds the file size and an MD5 digest. The result is null when getEntry() returns
 * null.
 */
package app.apkinfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.Callable;

import appinfo.AppInfo2;
import entry.AppEntry;
import hashing.FileHasher;

public class ApkInfoTask implements Callable {

    /**
     * Entry shared with getEntry(); subclasses fill it in place rather than making a new one.
     */
    public AppEntry info;

    public ApkInfoTask(AppEntry info) {
        this.info = info;
    }

    public AppEntry getEntry() {
        return info;
    }

    /**
     * 计算签名证书的SHA1摘要
     *
     * @param signature 签名数据
     * @return 十六进制的SHA1摘要, 失败时返回空字符串
     */
    public static String certificateSha1(byte[] signature) {
        // Parses the bytes as an X.509 certificate and hashes its DER encoding from getEncoded.
        // Any exception, including a parse failure, falls through to the empty-string return.
        try {
            final CertificateFactory certFactory = CertificateFactory.getInstance("X509");
            final X509Certificate cert = (X509Certificate)
                    certFactory.generateCertificate(new ByteArrayInputStream(signature));
            final MessageDigest md = MessageDigest.getInstance("SHA1");
            return CertificateHasher.toHex(md.digest(cert.getEncoded()));
        } catch (CertificateException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }
        return "";
    }

    @Override
    public Object call() throws Exception {

        long start = System.currentTimeMillis();

        String threadName = Thread.currentThread().getName();
        String apkName = info.apkPath;

        AppEntry appEntry = getEntry();

        AppInfo2 ai = null;

        // With a null entry, ai stays null and call() returns null.
        if (appEntry != null) {
            ai = new AppInfo2(appEntry.packageName);
            String apkFilePath = appEntry.apkPath;
            // With no path, ai carries only the package name.
            if (apkFilePath != null && !apkFilePath.isEmpty()) {
                File file = new File(apkFilePath); // apkFile
                // ====== 计算必要的参数 ====== //
                String md5 = appEntry.md5;
                // An MD5 already on the entry is reused; otherwise the file is hashed with an 8
                // KiB buffer, and a failed read leaves an empty string rather than null.
                if (md5 == null) {
                    try {
                        md5 = FileHasher.hashFile(file, "MD5",
                                8 * 1024);
                    } catch (Exception e) {
                        e.getStackTrace();
                        file.getAbsolutePath();
                        md5 = "";
                    }
                }
                ai.md5 = md5;
                ai.certificateSha1 = appEntry.certificateSha1;
                // File.length() gives 0 for a missing file, so size can be 0 even when a path is
                // set.
                ai.size = file.length();
                // ====== 计算必要的参数 ====== //
                ai.apkPath = apkFilePath;
                ai.versionCode = appEntry.versionCode;
                ai.versionName = appEntry.versionName;
                ai.certificateSha1 = appEntry.certificateSha1;
                ai.isSystemApp = appEntry.isSystemApp;
                ai.label = appEntry.label;
            }
        }
        String endThreadName = Thread.currentThread().getName();
        String endApkName = info.apkPath;
        String packageName = ai != null ? ai.packageName : null;
        long sizeMb = info.apkPath != null ? new File(info.apkPath).length() / 1024L / 1024L : 0L;
        long end = System.currentTimeMillis();
        return ai;
    }

}
